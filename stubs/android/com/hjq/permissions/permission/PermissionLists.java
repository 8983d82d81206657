// Stand-in for the XXPermissions library's PermissionLists (not served): the permissions the app asks for.
package com.hjq.permissions.permission;

import android.Manifest;

import com.hjq.permissions.permission.base.IPermission;

/**
 * Getters build a new object giving only the manifest name; the library's permission objects also
 * carry version and grant checks.
 */
public final class PermissionLists {

    private PermissionLists() {
    }

    public static IPermission getCameraPermission() {
        return () -> Manifest.permission.CAMERA;
    }

    public static IPermission getRecordAudioPermission() {
        return () -> Manifest.permission.RECORD_AUDIO;
    }

    public static IPermission getReadExternalStoragePermission() {
        return () -> Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static IPermission getWriteExternalStoragePermission() {
        return () -> Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    public static IPermission getReadCalendarPermission() {
        return () -> Manifest.permission.READ_CALENDAR;
    }

    public static IPermission getWriteCalendarPermission() {
        return () -> Manifest.permission.WRITE_CALENDAR;
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return () -> Manifest.permission.ACCESS_COARSE_LOCATION;
    }

    public static IPermission getAccessFineLocationPermission() {
        return () -> Manifest.permission.ACCESS_FINE_LOCATION;
    }
}
