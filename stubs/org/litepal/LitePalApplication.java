/*
 * Replacement of LitePal (not served): the application class that hands the database its context.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * Returns null until onCreate has run, while LitePal's getContext throws when its context is
     * null.
     */
    public static Context getContext() {
        return context;
    }
}
