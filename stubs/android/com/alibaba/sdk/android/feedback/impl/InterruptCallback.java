// Stand-in for the Alibaba EMAS feedback SDK's InterruptCallback (not served): lets an interrupted permission request
// go on or stop.
package com.alibaba.sdk.android.feedback.impl;

public interface InterruptCallback {
    void goOnRequest();

    void stopRequest();
}
