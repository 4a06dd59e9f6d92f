// Share library replacement: the result callback.
package com.tuya.share.core;

public interface ShareCallback {
    void onSuccess();

    void onError(int errCode, String errMsg);

    void onCancel();
}
