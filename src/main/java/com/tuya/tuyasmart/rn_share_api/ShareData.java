/*
 * Holds share content in public mutable fields; any field left unset stays null.
 */
package com.tuya.tuyasmart.rn_share_api;

import java.util.List;

public class ShareData {
    public String title;
    public String message;
    public List<String> recipients;

}
