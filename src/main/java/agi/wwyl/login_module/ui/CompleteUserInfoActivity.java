/*
 * Hosts the profile steps in R.id.fl_content and moves between them on String events from the
 * EventBus: "0" adds the nickname page, "1" hides it and adds the sex page, and "2" posts a
 * LoginEvent and opens the main screen. setBindingData starts the flow with "0", and
 * NickNamePresenter posts "1" once a nickname is accepted.
 */
package agi.wwyl.login_module.ui;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.KeyBoardUtils;
import agi.wwyl.login_module.R;
import agi.wwyl.login_module.databinding.ActivityCompleteUserInfoBinding;
import agi.wwyl.login_module.event.LoginEvent;
import agi.wwyl.login_module.presenter.CompleteUserInfoPresenter;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 用户信息完善的Activity
 * </pre>
 */
@Route(path = ARouterPath.COMPLETE_USER_INFO_ACTIVITY)
public class CompleteUserInfoActivity extends BaseDataBindingActivity<CompleteUserInfoPresenter, ActivityCompleteUserInfoBinding> {

    private NickNameFragment nickNameFragment;
    private SexSelectionFragment sexSelectionFragment;

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void setBindingData() {
        updateFragment("0");
    }

    // "0" 昵称，"1" 选择性别，"2" 进入主界面
    private void updateFragment(String type) {
        // Both fragments are created once and kept in fields, so the "1" step hides the same
        // instance that the "0" step added.
        if (nickNameFragment == null) {
            nickNameFragment = NickNameFragment.newInstance();
        }
        if (sexSelectionFragment == null) {
            sexSelectionFragment = new SexSelectionFragment();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // A type other than the three listed matches no case and leaves the fragments unchanged,
        // but the keyboard is still closed below.
        switch (type) {
            case "0":
                ft.add(R.id.fl_content, nickNameFragment);
                ft.commit();
                break;
            case "1":
                // Hiding instead of removing keeps the nickname page in the fragment manager
                // underneath the sex page.
                ft.hide(nickNameFragment);
                ft.add(R.id.fl_content, sexSelectionFragment);
                ft.commit();
                break;
            case "2":
                toMainActivity();
                break;
        }
        KeyBoardUtils.closeKeyboard(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_user_info;
    }

    @Override
    protected CompleteUserInfoPresenter createPresenter() {
        return new CompleteUserInfoPresenter(this);
    }

    private void toMainActivity() {
        EventBus.getDefault().post(new LoginEvent());
        String intent_key_type = getIntent().getStringExtra("intent_key_type");
        String url = getIntent().getStringExtra("url");
        String intent_key_community_id = getIntent().getStringExtra("intent_key_community_id");
        String id = getIntent().getStringExtra("id");
        // This activity finishes only when navigation reports that it has reached the main
        // activity, so it stays on screen until then.
        ActivitySkipUtil.startMainActivity(mContext, true, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                CompleteUserInfoActivity.this.finish();
            }
        });
    }

    /**
     * Receives events of every type, but only Strings are routed to updateFragment; all other
     * events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if (event instanceof String) {
            updateFragment((String) event);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
