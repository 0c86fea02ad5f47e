/*
 * Stand-in for badoo's WeakHandler (not served): a main-thread Handler. The one-letter forms are
 * the obfuscated names the code calls: a(Runnable, long) postDelayed, a(Message) sendMessage.
 */
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class WeakHandler {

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

    public boolean a(Runnable runnable, long delayMillis) {
        return postDelayed(runnable, delayMillis);
    }

    public boolean a(Message message) {
        return handler.sendMessage(message);
    }
}
