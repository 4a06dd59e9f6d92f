/*
 * Plays the host app in a Robolectric test and serves as its own share callback. It registers
 * receiving activities for WeChat, mailto and smsto, sends each share type to the China or local
 * service, and returns the intent the activity started. The run test sets up the SDK and the
 * version start-up step, then prints, for four types, whether each is installed, the callback
 * outcome and the started intent, unwrapping any chooser. ShareLibraryTest reuses these fields and
 * helpers, so activity must be set before share, and result keeps only the latest callback.
 */
package com.tuya.tuyasmart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.panel.base.RNVersionPipeLine;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.tuyasmart.rn_china_share.ChinaShareServiceImpl;
import com.tuya.tuyasmart.rn_local_share.LocalShareServiceImpl;
import com.tuya.tuyasmart.rn_share_api.ShareCallback;
import com.tuya.tuyasmart.rn_share_api.ShareData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The host app's part. Input: -Drn.version, -Dtitle, -Dmessage, -Drecipients=a@x,b@y. */
@RunWith(RobolectricTestRunner.class)
public class ShareExample implements ShareCallback {
    final ChinaShareServiceImpl china = new ChinaShareServiceImpl();
    final LocalShareServiceImpl local = new LocalShareServiceImpl();
    final ShareData data = new ShareData();
    Activity activity;
    /**
     * Overwritten by each callback; run resets it to "not called" before each share, so a share
     * that never calls back shows up.
     */
    String result;

    @Override
    public void onSuccess() {
        result = "success";
    }

    @Override
    public void onError(String code, String message) {
        // Joins code and message, e.g. "ESHAREWECHAT: WeChat is not installed", the form the tests
        // compare against.
        result = code + ": " + message;
    }

    @Override
    public void onCancel() {
        result = "cancel";
    }

    /** Puts WeChat and apps for mailto: and smsto: on the device. */
    static void installApps() throws Exception {
        install("com.tencent.mm", new IntentFilter(Intent.ACTION_SEND, "text/plain"));
        install("mailto", new IntentFilter(Intent.ACTION_SENDTO));
        install("smsto", new IntentFilter(Intent.ACTION_SENDTO));
    }

    private static void install(String app, IntentFilter filter) {
        // The package is the app name and the class adds ".Share", e.g. "mailto" gives
        // mailto/mailto.Share.
        ComponentName share = new ComponentName(app, app + ".Share");
        // Implicit intents passed to startActivity only resolve to filters that declare the
        // default category.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The WeChat filter already has the text/plain type; the SENDTO filters have none, so the
        // app name becomes their scheme and they match mailto: and smsto: URIs.
        if (filter.countDataTypes() == 0) {
            filter.addDataScheme(app);
        }
        // The activity is added to the package manager first, then the filter is attached to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(share);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(share, filter);
    }

    /** Returns the intent that the share started. */
    Intent share(String type) {
        // Only "wechat" goes to the China service; every other type, including unknown ones such
        // as "fax", goes to the local service.
        if ("wechat".equals(type)) {
            china.share(activity, type, data, this);
        } else {
            local.share(activity, type, data, this);
        }
        // Takes the oldest intent the shadow recorded and removes it, so each share sees only its
        // own; null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void run() throws Exception {
        TuyaSdk.init(RuntimeEnvironment.getApplication());
        new RNVersionPipeLine().run();
        System.out.println("React Native version: " + TuyaSmartNetWork.mAppRNVersion);
        installApps();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        data.title = System.getProperty("title");
        data.message = System.getProperty("message");
        String recipients = System.getProperty("recipients");
        // Unset properties leave null fields; "a@x,b@y" splits into [a@x, b@y].
        data.recipients = recipients == null ? null : Arrays.asList(recipients.split(","));

        for (String type : new String[] {"wechat", "email", "message", "more"}) {
            // The China service checks by type alone; the local one needs the activity as its
            // context.
            boolean installed = "wechat".equals(type) ? china.hasInstalled(type) : local.hasInstalled(activity, type);
            System.out.println(type + " installed: " + installed);
            result = "not called";
            Intent started = share(type);
            // A chooser carries the real intent in EXTRA_INTENT; when the started intent has none,
            // inner is null and the extra line is left out.
            Intent inner = started == null ? null : started.<Intent>getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("  callback: " + result + "\n  started: " + (started == null ? null : started.toUri(0))
                    + (inner == null ? "" : "\n  chooser around: " + inner.toUri(0)));
        }
    }
}
