package com.ixdavo.ihome.voice;

/**
 * Wake-up events passed on by VoiceRecognize: the wake word was heard, the engine stopped.
 */
public interface VoiceWakeUpCallback {
    void onWakeUp();

    void onEnd();
}
