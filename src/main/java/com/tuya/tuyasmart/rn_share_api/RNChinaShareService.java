/*
 * Abstract MicroService contract that shares ShareData to a target named by a type string and
 * reports through ShareCallback.
 */
package com.tuya.tuyasmart.rn_share_api;

import android.app.Activity;

import com.tuya.smart.api.service.MicroService;

public abstract class RNChinaShareService extends MicroService {
    public abstract void share(Activity activity,String type, ShareData shareData, ShareCallback shareCallback);
    /**
     * Reports whether the target app for this type is installed.
     */
    public abstract boolean hasInstalled(String type);
}
