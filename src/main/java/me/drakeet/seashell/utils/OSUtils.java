/*
 * Tells whether the device maker matches one name, ignoring case.
 */
package me.drakeet.seashell.utils;

import android.os.Build;

public class OSUtils {

    public static boolean isMiuiDevice() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
