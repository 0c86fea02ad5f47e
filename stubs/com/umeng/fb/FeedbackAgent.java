/*
 * Stand-in for Umeng's feedback service (not rebuilt): there is no service to talk to, so it opens
 * nothing. f() and c() are the obfuscated forms the code calls (sync and open the conversation).
 */
package com.umeng.fb;

import android.content.Context;

public class FeedbackAgent {

    public FeedbackAgent(Context context) {
    }

    public void f() {
    }

    public void c() {
    }
}
