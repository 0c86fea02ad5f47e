/*
 * Stand-in for Baidu's speech engine (not rebuilt): the player's listener.
 */
package com.baidu.speechsynthesizer.publicutility;

public interface SpeechPlayerListener {

    void onFinished(SpeechPlayer player);

    void onError(SpeechPlayer player, SpeechError error);
}
