// Share library replacement: the platforms.
package com.tuya.share.core.model;

public enum SharePlatform {
    WECHAT_SESSION
}
