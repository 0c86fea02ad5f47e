/*
 * Declares what a host must offer: mapping an index, showing a message, and starting an activity
 * with or without a bundle.
 */
package me.drakeet.seashell.utils;

import android.app.Activity;
import android.os.Bundle;

public interface GlobalHandlable {
    int mapIndex(int origin);

    void showMessage(String msg);

    void startActivity(Class<? extends Activity> clazz);
    void startActivityWithBundle(Class<? extends Activity> clazz, Bundle bundle);

}
