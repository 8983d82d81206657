// Stand-in for the XXPermissions library's OnPermissionCallback (not served): the outcome of a permission request.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {

    /** allGranted is false when some of the requested permissions were refused. */
    void onGranted(List<IPermission> permissions, boolean allGranted);

    /** doNotAskAgain is true when the system will not ask again, so only the settings page can grant it. */
    void onDenied(List<IPermission> permissions, boolean doNotAskAgain);
}
