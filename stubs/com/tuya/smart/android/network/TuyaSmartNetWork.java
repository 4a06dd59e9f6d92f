// Stand-in for the host SDK's network layer.
package com.tuya.smart.android.network;

public class TuyaSmartNetWork {
    public static String mAppRNVersion;
}
