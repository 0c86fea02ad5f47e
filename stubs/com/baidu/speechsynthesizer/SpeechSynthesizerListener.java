/*
 * Stand-in for Baidu's speech engine (not rebuilt): the synthesizer's listener.
 */
package com.baidu.speechsynthesizer;

import com.baidu.speechsynthesizer.publicutility.SpeechError;

public interface SpeechSynthesizerListener {

    void onStartWorking(SpeechSynthesizer synthesizer);

    void onSpeechProgressChanged(SpeechSynthesizer synthesizer, int progress);

    void onSpeechFinish(SpeechSynthesizer synthesizer);

    void onSpeechStart(SpeechSynthesizer synthesizer);

    void onError(SpeechSynthesizer synthesizer, SpeechError error);

    void onBufferProgressChanged(SpeechSynthesizer synthesizer, int progress);

    void onNewDataArrive(SpeechSynthesizer synthesizer, byte[] data, boolean isLastData);

    void onCancel(SpeechSynthesizer synthesizer);

    void onSpeechPause(SpeechSynthesizer synthesizer);

    void onSpeechResume(SpeechSynthesizer synthesizer);
}
