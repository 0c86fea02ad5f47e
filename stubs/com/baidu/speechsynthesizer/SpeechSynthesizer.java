/*
 * Stand-in for Baidu's speech engine (not rebuilt): there is no engine here, so each synthesis
 * starts and then reports an error through the listener, with no speech data.
 */
package com.baidu.speechsynthesizer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.speechsynthesizer.publicutility.SpeechError;

public class SpeechSynthesizer {

    private final SpeechSynthesizerListener listener;

    public SpeechSynthesizer(Context context, String holder, SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here; Baidu's engine applies the parameter to later synthesis.
     */
    public void setParam(String key, String value) {
    }

    public int synthesize(String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStartWorking(SpeechSynthesizer.this);
                listener.onError(SpeechSynthesizer.this, new SpeechError(-1, "No speech engine available"));
            }
        });
        return 0;
    }
}
