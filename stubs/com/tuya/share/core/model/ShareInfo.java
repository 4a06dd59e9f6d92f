// Share library replacement: shared content, text only.
package com.tuya.share.core.model;

public class ShareInfo {
    public String text;
}
