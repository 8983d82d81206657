// Stand-in for the XXPermissions library's XXPermissions (not served): checks each permission with the platform and asks
// the missing ones through the activity's result registry; without an activity the missing ones are reported denied.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger sRequestKey = new AtomicInteger();
    private final Context mContext;
    private final List<IPermission> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static boolean isGrantedPermission(Context context, IPermission permission) {
        return ContextCompat.checkSelfPermission(context, permission.getPermissionName()) == PackageManager.PERMISSION_GRANTED;
    }

    public XXPermissions permission(IPermission permission) {
        mPermissions.add(permission);
        return this;
    }

    public XXPermissions permissions(IPermission[] permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * Every missing permission, special ones included, is asked through the runtime dialog, so
     * permissions the library grants through a settings page come back denied. Nothing checks that
     * the permissions are declared in the manifest, which the library does in debug builds.
     */
    public void request(OnPermissionCallback callback) {
        List<IPermission> missing = new ArrayList<>();
        for (IPermission permission : mPermissions) {
            if (!isGrantedPermission(mContext, permission)) {
                missing.add(permission);
            }
        }
        Activity activity = findActivity(mContext);
        if (missing.isEmpty() || !(activity instanceof ComponentActivity)) {
            report(callback, missing, false);
            return;
        }
        String[] names = new String[missing.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = missing.get(i).getPermissionName();
        }
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + sRequestKey.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher.get(0).unregister();
                    List<IPermission> denied = new ArrayList<>();
                    boolean doNotAskAgain = false;
                    for (IPermission permission : missing) {
                        if (!Boolean.TRUE.equals(result.get(permission.getPermissionName()))) {
                            denied.add(permission);
                            // After a refusal the system offers no rationale only when it will not ask again.
                            doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getPermissionName());
                        }
                    }
                    report(callback, denied, doNotAskAgain);
                }));
        launcher.get(0).launch(names);
    }

    private void report(OnPermissionCallback callback, List<IPermission> denied, boolean doNotAskAgain) {
        List<IPermission> granted = new ArrayList<>(mPermissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, doNotAskAgain);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
