package com.ixdavo.ihome.voice;

/**
 * Recognition events passed on by VoiceRecognize: engine started, a partial text, the final text,
 * and the engine stopped without a final text.
 */
public interface VoiceRecognizeCallback {
    void onStart();

    void onResult(String text);

    void onFinalResult(String text);

    void onEnd();
}
