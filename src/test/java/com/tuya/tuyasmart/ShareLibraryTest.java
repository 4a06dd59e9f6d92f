/*
 * Checks the share services through ShareExample acting as host. Each test gets a fresh activity,
 * an initialized SDK, the title "Title" and the message "Hello", and no apps until installApps is
 * called. The tests cover the React Native version recorded at start-up, install detection, the
 * intents built for wechat, email, message and more, and the error codes reported when the
 * activity, the app or a known type is missing.
 */
package com.tuya.tuyasmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.panel.base.RNVersionPipeLine;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.tuyasmart.rn_china_share.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShareLibraryTest {
    /**
     * JUnit creates a new instance for each test, so china, local, data and result start fresh
     * every time.
     */
    private final ShareExample host = new ShareExample();

    @Before
    public void setUp() {
        TuyaSdk.init(RuntimeEnvironment.getApplication());
        host.activity = Robolectric.buildActivity(Activity.class).setup().get();
        host.data.title = "Title";
        host.data.message = "Hello";
    }

    @Test
    public void startUpRecordsTheHostsReactNativeVersion() {
        // Set before the start-up step runs, because the assertion expects this value to reach
        // mAppRNVersion.
        System.setProperty("rn.version", "0.59.10");
        new RNVersionPipeLine().run();
        assertEquals("0.59.10", TuyaSmartNetWork.mAppRNVersion);
    }

    @Test
    public void appsAreInstalledOnlyWhenOnTheDevice() throws Exception {
        // Before installApps the package manager has no matching apps, so both checks are false.
        assertFalse(host.china.hasInstalled("wechat"));
        assertFalse(host.local.hasInstalled(host.activity, "email"));
        ShareExample.installApps();
        assertTrue(host.china.hasInstalled("wechat"));
        assertTrue(host.local.hasInstalled(host.activity, "email"));
        assertTrue(host.local.hasInstalled(host.activity, "message"));
        // Even with the apps present, the China service reports false for any type but wechat.
        assertFalse(host.china.hasInstalled("email"));
        assertFalse(host.local.hasInstalled(host.activity, "more"));
        // A null context gives false instead of an exception.
        assertFalse(host.local.hasInstalled(null, "email"));
    }

    @Test
    public void wechatGetsTheMessageOrTitleAndAppKey() throws Exception {
        ShareExample.installApps();
        Intent sent = host.share("wechat");
        assertEquals("success", host.result);
        assertEquals("Hello", sent.getStringExtra(Intent.EXTRA_TEXT));
        // The app key on the intent comes from the wxAppKey string resource of the China share
        // module.
        assertEquals(host.activity.getString(R.string.wxAppKey), sent.getStringExtra("appKey"));
        // An empty message makes WeChat fall back to the title.
        host.data.message = "";
        assertEquals("Title", host.share("wechat").getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emailOffersAMailtoToEachRecipient() {
        host.data.recipients = Arrays.asList("a@x", "b@y");
        Intent mail = host.share("email").getParcelableExtra(Intent.EXTRA_INTENT);
        // Each recipient is followed by ";", so [a@x, b@y] becomes "mailto:a@x;b@y;", with the
        // title as subject and the message as text, all inside the chooser.
        assertEquals("mailto:a@x;b@y;#Intent;action=android.intent.action.SENDTO;"
                + "S.android.intent.extra.SUBJECT=Title;S.android.intent.extra.TEXT=Hello;end", mail.toUri(0));
    }

    @Test
    public void smsCarriesTheMessageOrTitle() {
        // SMS starts the smsto: intent directly with no chooser, so toUri is read from the started
        // intent itself.
        assertEquals("smsto:#Intent;action=android.intent.action.SENDTO;S.sms_body=Hello;end", host.share("message").toUri(0));
        // A null message also falls back to the title in sms_body.
        host.data.message = null;
        assertEquals("Title", host.share("message").getStringExtra("sms_body"));
    }

    @Test
    public void moreOffersPlainTextToTheChooser() {
        // Only the message travels as EXTRA_TEXT; the wrapped SEND intent carries no subject.
        Intent send = host.share("more").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("#Intent;action=android.intent.action.SEND;type=text/plain;"
                + "S.android.intent.extra.TEXT=Hello;end", send.toUri(0));
    }

    @Test
    public void errorsReachTheCallerAndStartNothing() {
        // A null activity ends in EUNSUPPORTED with "shared fail" before anything is started.
        host.china.share(null, "wechat", host.data, host);
        assertEquals("EUNSUPPORTED: shared fail", host.result);
        // With no apps installed, the library's "WeChat is not installed" message arrives under
        // the code ESHAREWECHAT.
        assertNull(host.share("wechat"));
        assertEquals("ESHAREWECHAT: WeChat is not installed", host.result);
        // An unknown type reaches the local service and is rejected as EUNSUPPORTED.
        assertNull(host.share("fax"));
        assertEquals("EUNSUPPORTED: shared fail", host.result);
        // Cleared so the next assertion shows that the local service itself called back for the
        // null activity.
        host.result = null;
        host.local.share(null, "email", host.data, host);
        assertEquals("EUNSUPPORTED: shared fail", host.result);
    }
}
