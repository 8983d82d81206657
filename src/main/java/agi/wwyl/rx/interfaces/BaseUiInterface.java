package agi.wwyl.rx.interfaces;

import agi.wwyl.rx.enums.CompleteMessageType;

import android.content.Context;

/**
 * 基类显示对话框,Toast等
 */
public interface BaseUiInterface {
    /**
     * 显示加载框
     */
    void showLoadingDialog(String msg, boolean cancelable);

    /**
     * 取消加载框
     */
    void dismissLoadingDialog();

    /**
     * 显示信息
     */
    void showMessage(CompleteMessageType type, String message);

    /**
     * 获取上下文
     */
    Context getUIContext();

}
