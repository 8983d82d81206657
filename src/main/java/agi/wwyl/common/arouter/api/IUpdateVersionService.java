/*
 * Provider contract for app updates: either fetch an APK from a download URL in a given context,
 * or show an update dialog for a CheckVersionBean. The dialog call is handed a
 * StartActivityLauncher and an UpdateAppDialogListener.
 */
package agi.wwyl.common.arouter.api;

import agi.wwyl.common.beans.CheckVersionBean;
import agi.wwyl.common.interfaces.UpdateAppDialogListener;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dylanc.activityresult.launcher.StartActivityLauncher;

public interface IUpdateVersionService extends IProvider {

    void downloadApkOnly(Context mContext, String downLoadUrl);


    void showAppUpdateDialog(Context mContext, CheckVersionBean appUpdateInfo, StartActivityLauncher startActivityLauncher, UpdateAppDialogListener updateAppDialogListener);
}
