/*
 * Runs logout cleanup in order: UIKit logout, then clearing DemoCache, then destroying the
 * DropManager instance.
 */
package agi.wwyl.huoling.model.nim;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.drop.DropManager;

/**
 * 用户注销帮助类
 */

public class LogoutHelper {

    public static void logout() {
        // 清理缓存 & 注销监听
        NimUIKit.logout();
        DemoCache.clear();
        DropManager.getInstance().destroy();

    }
}
