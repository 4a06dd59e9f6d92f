/*
 * Same share contract as RNChinaShareService, but its install check also receives the calling
 * Activity.
 */
package com.tuya.tuyasmart.rn_share_api;

import android.app.Activity;

import com.tuya.smart.api.service.MicroService;

public abstract class RNLocalShareService extends MicroService {
    public abstract void share(Activity activity,String type, ShareData shareData, ShareCallback shareCallback);
    public abstract boolean hasInstalled(Activity activity,String type);
}
