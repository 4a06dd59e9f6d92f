/*
 * Reports whether the package com.tencent.mm is installed: getPackageInfo throws
 * NameNotFoundException for a missing package, which becomes false.
 */
package com.tuya.tuyasmart.rn_china_share;

import android.content.Context;
import android.content.pm.PackageManager;

public class ShareUtil {
    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
