/*
 * Stand-in for Umeng's feedback service (not rebuilt): there is no service to talk to, so it opens
 * nothing: sync() and startFeedbackActivity() do nothing.
 */
package com.umeng.fb;

import android.content.Context;

public class FeedbackAgent {

    public FeedbackAgent(Context context) {
    }

    public void sync() {
    }

    public void startFeedbackActivity() {
    }
}
