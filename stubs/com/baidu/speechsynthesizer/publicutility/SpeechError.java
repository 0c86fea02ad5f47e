/*
 * Stand-in for Baidu's speech engine (not rebuilt): its error.
 */
package com.baidu.speechsynthesizer.publicutility;

public class SpeechError {

    public final int errorCode;
    public final String errorDescription;

    public SpeechError(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }
}
