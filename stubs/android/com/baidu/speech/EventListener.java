// Stand-in for the speech SDK's EventListener (not served): receives the engine's callback events by name.
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
