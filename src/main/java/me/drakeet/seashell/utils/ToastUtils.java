/*
 * Shows short and long toasts; all but showCustomToast use App.context, so callers need no
 * context.
 */
package me.drakeet.seashell.utils;

import android.content.Context;
import android.widget.Toast;

import me.drakeet.seashell.App;

public class ToastUtils {

    public static void showToast(String message) {
        Toast.makeText(App.context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(String message) {
        showToast(message);
    }

    public static void showLongToast(String message) {
        Toast.makeText(App.context, message, Toast.LENGTH_LONG).show();
    }

    public static void showLong(String message) {
        showLongToast(message);
    }

    public static void showCustomToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows a hint the first time only; the hint's text is the key that remembers it.
     */
    public static void showFeatureHintOnce(Context context, MySharedPreferences preferences, String hint) {
        // Changing the hint's text gives a new key, so the new text shows once again; two hints
        // with equal hash codes share one flag.
        String key = "hint_shown_" + hint.hashCode();
        if (!preferences.getBoolean(key)) {
            // Marked before showing, so the hint counts as shown once this runs.
            preferences.putBoolean(key, true);
            showCustomToast(context, hint);
        }
    }
}
