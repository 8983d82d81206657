// Stand-in for the Alibaba EMAS feedback SDK's IPermissionRequestInterrupt (not served): called before the feedback
// page asks for a permission.
package com.alibaba.sdk.android.feedback.impl;

import android.content.Context;

public interface IPermissionRequestInterrupt {
    void interrupt(Context context, String permissionName, String[] permissions, InterruptCallback callback);
}
