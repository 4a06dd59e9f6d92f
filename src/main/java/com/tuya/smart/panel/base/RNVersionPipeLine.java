/*
 * Pipeline step that copies the app RN version from RNAPIUtil into a static field of
 * TuyaSmartNetWork.
 */
package com.tuya.smart.panel.base;

import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.api.start.AbstractPipeLineRunnable;
import com.tuya.smart.rnplugin.rnpluginapi.RNAPIUtil;

public class RNVersionPipeLine extends AbstractPipeLineRunnable {
    @Override
    public void run() {
        // Each run overwrites the shared static value, and readers see its earlier value until
        // this runs.
        TuyaSmartNetWork.mAppRNVersion = RNAPIUtil.getAPPRNVersion();
    }
}
