// Stand-in for Baidu speech's event callback (com.baidu.speech.EventListener); see EventManagerFactory.
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
