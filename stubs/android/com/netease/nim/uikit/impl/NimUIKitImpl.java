// Stand-in for the NIM UI kit's NimUIKitImpl (not served): the kit's settings and providers.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;

public class NimUIKitImpl {

    private static final RobotInfoProvider robotInfoProvider = new RobotInfoProvider();

    /** The options given to NimUIKit.init. */
    public static UIKitOptions getOptions() {
        return NimUIKit.getOptions();
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return robotInfoProvider;
    }

    /** The app sets no push content provider, so messages keep their own push text. */
    public static CustomPushContentProvider getCustomPushContentProvider() {
        return null;
    }
}
