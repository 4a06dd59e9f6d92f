// Share library replacement: keeps each platform's app key.
package com.tuya.share;

import android.content.Context;

import com.tuya.share.core.model.SharePlatform;

import java.util.Map;

public enum TuyaShare {
    INSTANCE;

    public Map<SharePlatform, String> appKeys;

    public void init(Context context, Map<SharePlatform, String> infos) {
        appKeys = infos;
    }
}
