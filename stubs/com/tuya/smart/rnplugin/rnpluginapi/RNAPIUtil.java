// Stand-in for the host's React Native API: the version is the system property the host sets.
package com.tuya.smart.rnplugin.rnpluginapi;

public class RNAPIUtil {
    public static String getAPPRNVersion() {
        return System.getProperty("rn.version");
    }
}
