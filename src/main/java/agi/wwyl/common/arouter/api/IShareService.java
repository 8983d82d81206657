/*
 * Provider contract for sharing, with SDK setup and two share overloads that take type, scene and
 * an IShareCallback.
 */
package agi.wwyl.common.arouter.api;

import agi.wwyl.common.beans.ShareInfo;

import android.app.Activity;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IShareService extends IProvider {

    void initSDK();

    void toShare(Activity activity, int type, int scene,
                 ShareInfo shareInfo, IShareCallback iShareCallback);

    /**
     * Overload that sends a Bitmap in place of a ShareInfo.
     */
    void toShare(Activity activity, int type, int scene, Bitmap icon, IShareCallback iShareCallback);

}
