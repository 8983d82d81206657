/*
 * Presenter for CompleteUserInfoActivity that only passes the activity to BasePresenter and adds
 * no requests or callbacks of its own.
 */
package agi.wwyl.login_module.presenter;

import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.login_module.ui.CompleteUserInfoActivity;

/**
 * <pre>
 *     desc   : 完成用户信息的Presenter
 * </pre>
 */
public class CompleteUserInfoPresenter extends BasePresenter<CompleteUserInfoActivity> {
    public CompleteUserInfoPresenter(CompleteUserInfoActivity activity) {
        super(activity);
    }
}
