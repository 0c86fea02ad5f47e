/*
 * Stores the application context in a static field when the app starts, for code that has no
 * context of its own.
 */
package me.drakeet.seashell;

import org.litepal.LitePalApplication;
import android.content.Context;

public class App extends LitePalApplication {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
