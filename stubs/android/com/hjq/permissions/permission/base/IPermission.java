// Stand-in for the XXPermissions library's IPermission (not served): one Android permission, by its manifest name.
package com.hjq.permissions.permission.base;

public interface IPermission {
    String getPermissionName();
}
