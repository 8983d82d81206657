/*
 * A single callback that handles a forced logout.
 */
package agi.wwyl.rx.interfaces;

public interface OnForceLogoutCallBack {
    /**
     * 强制退出
     */
    void onLogout();

}
