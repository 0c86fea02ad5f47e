/*
 * Stand-in for badoo's WeakHandler (not served): a main-thread Handler.
 */
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class WeakHandler {

    /**
     * Holds runnables strongly, unlike badoo's WeakHandler, which references them weakly.
     */
    private final Handler handler;

    public WeakHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    public WeakHandler(Handler.Callback callback) {
        handler = new Handler(Looper.getMainLooper(), callback);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(runnable, delayMillis);
    }

    public boolean sendMessage(Message message) {
        return handler.sendMessage(message);
    }
}
