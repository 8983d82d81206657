// Stand-in for the NIM IM SDK's Observer (not served): receives the events an observer was registered for.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {

    void onEvent(T t);
}
