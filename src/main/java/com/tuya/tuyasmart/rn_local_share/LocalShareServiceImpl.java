/*
 * Opens Android system screens so a React Native share API can send text by email, SMS or the
 * general share sheet. hasInstalled asks the package manager whether any activity handles a SENDTO
 * intent for the mailto or smsto scheme. share builds the matching intent from ShareData and
 * starts it for result, and it reports a null activity or an unknown target through the callback.
 */
package com.tuya.tuyasmart.rn_local_share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tuya.tuyasmart.rn_share_api.RNLocalShareService;
import com.tuya.tuyasmart.rn_share_api.ShareCallback;
import com.tuya.tuyasmart.rn_share_api.ShareData;

public class LocalShareServiceImpl extends RNLocalShareService {
    @Override
    public boolean hasInstalled(Activity activity, String snsType) {
        if (activity == null) {
            return false;
        }
        Intent intent = null;
        // Any other snsType, including null and "more", leaves intent null, so the method returns
        // false.
        if ("email".equals(snsType)) {
            intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
        } else if ("message".equals(snsType)) {
            intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("smsto:"));
        }

        if (intent != null) {
            return intent.resolveActivity(activity.getPackageManager()) != null;
        }
        return false;
    }

    @Override
    public void share(Activity activity, String target, ShareData shareData, ShareCallback callback) {
        // The callback must be non-null on this path, and shareData must be non-null for all three
        // known targets.
        if (activity == null) {
            callback.onError("EUNSUPPORTED", "shared fail");
            return;
        }
        Intent intent = null;
        if ("email".equals(target)) {
            StringBuilder recipient = new StringBuilder();
            // A semicolon follows each recipient, so ["a@x", "b@y"] gives "mailto:a@x;b@y;". With
            // no recipients the URI is just "mailto:".
            if (shareData.recipients != null && shareData.recipients.size() > 0) {
                for (String sr : shareData.recipients) {
                    recipient.append(sr).append(";");
                }
            }
            intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + recipient));
            intent.putExtra(Intent.EXTRA_SUBJECT, shareData.title);
            intent.putExtra(Intent.EXTRA_TEXT, shareData.message);
            intent = Intent.createChooser(intent, "email");
        } else if ("message".equals(target)) {
            intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("smsto:"));
            intent.putExtra("sms_body", getShareContent(shareData));
        } else if ("more".equals(target)) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, getShareContent(shareData));
            intent.setType("text/plain");
            intent = Intent.createChooser(intent, "more");
        } else {
            // An unknown target leaves intent null, so the error is reported and nothing is
            // started.
            callback.onError("EUNSUPPORTED", "shared fail");
        }

        if (intent != null) {
            // 1001: request code for the share activity
            activity.startActivityForResult(intent, 1001);
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so the title may be returned even when
     * it is null.
     */
    private String getShareContent(ShareData shareData) {
        //分享内容优先取message，若无，才取title
        return TextUtils.isEmpty(shareData.message) ? shareData.title : shareData.message;
    }
}
