/*
 * Share targets named as string constants; the services take type as a plain String, so other
 * values still compile.
 */
package com.tuya.tuyasmart.rn_share_api;

public class ShareType {
    public static final String WECHAT = "wechat";
    public static final String EMAIL = "email";
    public static final String MESSAGE = "message";
    public static final String MORE = "more";
}
