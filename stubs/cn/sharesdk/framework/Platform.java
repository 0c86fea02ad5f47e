/*
 * Stand-in for ShareSDK's third-party sign-in (a sign-in service, not rebuilt): a platform that
 * never authorises; asking for the user reports an error through the listener.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    /**
     * This always returns false in this stub, whereas ShareSDK's isValid reports whether the
     * platform holds a valid authorisation.
     */
    public boolean isValid() {
        return false;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disabled) {
    }

    public void showUser(String account) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(Platform.this, 8,
                            new IllegalStateException(name + " sign-in is not available"));
                }
            }
        });
    }
}
