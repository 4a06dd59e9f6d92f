// Share library replacement: hands the text and the app key given to TuyaShare to WeChat.
package com.tuya.share.core;

import android.app.Activity;
import android.content.Intent;

import com.tuya.share.TuyaShare;
import com.tuya.share.core.model.ShareInfo;
import com.tuya.share.core.model.SharePlatform;

public enum ShareHelper {
    INSTANCE;

    public void shareWechat(Activity activity, ShareInfo info, ShareCallback callback) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm")
                .putExtra(Intent.EXTRA_TEXT, info.text)
                .putExtra("appKey", TuyaShare.INSTANCE.appKeys.get(SharePlatform.WECHAT_SESSION));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            callback.onError(1, "WeChat is not installed");
        } else {
            activity.startActivity(intent);
            callback.onSuccess();
        }
    }
}
