// Share library replacement: WeChat text content.
package com.tuya.share.core.model;

public class WechatShareInfo extends ShareInfo {
    public static ShareInfo createTextInfo(boolean timeline, String text) {
        ShareInfo info = new WechatShareInfo();
        info.text = text;
        return info;
    }
}
