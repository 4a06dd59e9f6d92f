/*
 * Receives a share call's outcome: success, cancellation, or an error with a code and message.
 */
package com.tuya.tuyasmart.rn_share_api;

public interface ShareCallback {
    void onSuccess();
    void onError(String code, String message);
    void onCancel();
}
