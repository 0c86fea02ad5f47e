/*
 * Reads the accent setting as a yes or no.
 */
package me.drakeet.seashell.utils;

import android.content.Context;

import me.drakeet.seashell.R;

public class SharepreferenceUtils {

    /** The accent setting: British ("英式", the default) unless set to American ("美式"). */
    public static boolean isBritishPronunciation(Context context) {
        // Only the exact value 美式 means American; any other stored text also counts as British.
        return !new MySharedPreferences(context)
                .getString(context.getString(R.string.key_preference_accent_type), "英式").equals("美式");
    }
}
