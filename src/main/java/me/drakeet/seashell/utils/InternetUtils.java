/*
 * Another name for AndroidUtils.isNetworkAvailable, with the same result.
 */
package me.drakeet.seashell.utils;

import android.content.Context;

public class InternetUtils {

    public static boolean isNetworkConnected(Context context) {
        return AndroidUtils.isNetworkAvailable(context);
    }
}
