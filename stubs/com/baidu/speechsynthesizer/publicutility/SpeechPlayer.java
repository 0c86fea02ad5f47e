/*
 * Stand-in for Baidu's speech engine (not rebuilt): there is no engine here to play its audio
 * data, so every play reports an error through the listener.
 */
package com.baidu.speechsynthesizer.publicutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechPlayer {

    private final SpeechPlayerListener listener;

    public SpeechPlayer(Context context, SpeechPlayerListener listener) {
        this.listener = listener;
    }

    public void playAudioData(byte[] data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(SpeechPlayer.this, new SpeechError(-1, "No speech engine available"));
            }
        });
    }
}
