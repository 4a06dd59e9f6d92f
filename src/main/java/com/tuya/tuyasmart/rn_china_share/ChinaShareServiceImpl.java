/*
 * Shares text to WeChat for the React Native China share service. hasInstalled reports
 * availability only for the "wechat" type. share sets up the share library with the app's WeChat
 * key on every call, builds a text message and passes the library's result to the caller's
 * callback.
 */
package com.tuya.tuyasmart.rn_china_share;

import android.app.Activity;
import android.text.TextUtils;

import com.tuya.share.TuyaShare;
import com.tuya.share.core.ShareHelper;
import com.tuya.share.core.model.ShareInfo;
import com.tuya.share.core.model.SharePlatform;
import com.tuya.share.core.model.WechatShareInfo;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.tuyasmart.rn_share_api.RNChinaShareService;
import com.tuya.tuyasmart.rn_share_api.ShareCallback;
import com.tuya.tuyasmart.rn_share_api.ShareData;

import java.util.HashMap;
import java.util.Map;

public class ChinaShareServiceImpl extends RNChinaShareService {

    @Override
    public boolean hasInstalled(String type) {
        if ("wechat".equals(type)){
            return ShareUtil.isWeixinAvilible(TuyaSdk.getApplication());
        }
        // Any type other than "wechat", including null, reports not installed.
        return false;
    }

    @Override
    public void share(Activity activity, String shareType, ShareData shareData, final ShareCallback shareCallback) {
        if (activity == null){
            // A null activity ends the call with an error before any library setup.
            shareCallback.onError("EUNSUPPORTED","shared fail");
            return;
        }
        Map<SharePlatform, String> infos = new HashMap<>();
        infos.put(SharePlatform.WECHAT_SESSION, activity.getString(R.string.wxAppKey));
        TuyaShare.INSTANCE.init(activity, infos);
        // The message is sent when present; the title is used only when the message is null or
        // empty, and shareType is never consulted.
        ShareInfo wechatShareInfo =  WechatShareInfo.createTextInfo(false,TextUtils.isEmpty(shareData.message) ? shareData.title : shareData.message);
        ShareHelper.INSTANCE.shareWechat(activity, wechatShareInfo, new com.tuya.share.core.ShareCallback() {
            @Override
            public void onSuccess() {
                shareCallback.onSuccess();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // The library's numeric code is dropped, so callers always see the fixed code
                // ESHAREWECHAT with the library's message.
                shareCallback.onError("ESHAREWECHAT",errMsg);
            }

            @Override
            public void onCancel() {
                shareCallback.onCancel();
            }
        });
    }
}
