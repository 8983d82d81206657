/*
 * Hosts a message fragment and a pop-up of extra functions on the wake-up screen. Tapping the more
 * icon asks the presenter for app config, and onGetAppConfigSuccess shows a pop-up anchored to
 * that icon whose items open the park list or vehicle screens. showFragment creates the message
 * fragment on its first call, passing all inputs as arguments. On later calls it pushes the inputs
 * into the existing instance and triggers a text or voice send. changeUI hides the message area
 * again.
 */
package agi.wwyl.huoling.ui.home;

import agi.wwyl.common.beans.AIRobotRoleBean;
import agi.wwyl.common.constants.Constant;
import agi.wwyl.common.fragment.BaseDataBindingFragment;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.DensityUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.ChuXingBaoConfigResp;
import agi.wwyl.huoling.databinding.FragmentMainWakeUpBinding;
import agi.wwyl.huoling.presenter.MainWakeUpPresenter;
import agi.wwyl.huoling.widget.CenterPopupWindow;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

public class MainWakeUpFragment extends BaseDataBindingFragment<MainWakeUpPresenter, FragmentMainWakeUpBinding> {
    private static final String TAG = "MainWakeUpFragment";
    /**
     * Null until the first showFragment call, and it stays set afterwards, so later calls reuse
     * one instance.
     */
    private HLMainMessageFragment fragment;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_wake_up;
    }

    @Override
    protected void initViews(View view) {
        mBinding.imgMoreFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pop-up is not built here; it appears only after the presenter calls back
                // with the config list.
                mPresenter.getAppConfig();
            }
        });
    }

    @Override
    public void setBindingData() {

    }

    @Override
    protected MainWakeUpPresenter createPresenter() {
        return new MainWakeUpPresenter(this);
    }

    public void showFragment(final AIRobotRoleBean aiRobotRoleBean, final boolean toSendMessage, final int mInputType, String mRobotTag,String real_Txt, String text){
            if(fragment == null){
                // The arguments start from the host activity's intent extras, so any extras it was
                // started with also reach the message fragment. An empty Bundle is used when it
                // has none.
                Bundle bundle = getActivity().getIntent().getExtras();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putParcelable("extra_ai_robot_role_bean", aiRobotRoleBean);
                bundle.putBoolean("extra_send_message", toSendMessage);
                bundle.putInt("extra_input_Type", mInputType);
                bundle.putString("EXTRA_ATROGOTTAG", mRobotTag);
                bundle.putString("extra_real_Txt", real_Txt);
                bundle.putString("extra_Txt", text);
                // The field is assigned before the fragment is attached, so every later call takes
                // the else branch.
                fragment = HLMainMessageFragment.newInstance();
                fragment.setArguments(bundle);
                switchFragmentContent(R.id.message_fragment_container, fragment);
            }else{
                // The existing fragment gets the new values through setters, because its arguments
                // were fixed when it was created.
                fragment.setToSendMessage(toSendMessage);
                fragment.setmInputType(mInputType);
                fragment.setmRobotTag(mRobotTag);
                fragment.setmRealTxt(real_Txt);
                fragment.setText(text);
                // Any input type other than TEXT is treated as voice. No send is triggered on the
                // first call; only the toSendMessage flag goes in the arguments.
                if (mInputType == Constant.INPUT_TYPE.TEXT){
                    fragment.onTextMessageSendButtonPressed();
                }else {
                    fragment.onVoiceMessageSendButtonPressed();
                }
            }
        // Both branches end with the message area shown and the tip hidden.
        mBinding.messageFragmentContainer.setVisibility(View.VISIBLE);
        mBinding.tvTips.setVisibility(View.GONE);
    }

    private void showMorePop(ArrayList<ChuXingBaoConfigResp.ChuXingBaoConfigBO> chuXingBaoConfigBOS){
        // A new pop-up is built for each config response. It is shown below the icon, offset 80dp
        // horizontally and 5dp vertically, converted to pixels.
        CenterPopupWindow centerPopupWindow = new CenterPopupWindow(getActivity(), chuXingBaoConfigBOS);
        if(!centerPopupWindow.isShowing()) {
            centerPopupWindow.showAsDropDown(mBinding.imgMoreFunction, DensityUtil.dp2px(80.0F), DensityUtil.dp2px(5.0F));
        }
        // The item listener is attached after showing, and each item only starts a routed
        // activity.
        centerPopupWindow.setOnItemClickListener(new CenterPopupWindow.OnItemClickListener() {
            @Override
            public void OnToUpLoadQR() {
                ActivitySkipUtil.skipActivity(getActivity(), "/app/my_park_list_activity");

            }
            @Override
            public void OnToMyPlateNumber() {
                ActivitySkipUtil.skipActivity(getActivity(), "/app/my_vehicle_activity");
            }
        });
    }

    /**
     * Hides the message area. The tip comes back only while the input is hidden.
     */
    public void changeUI(boolean inputShowing){
        mBinding.messageFragmentContainer.setVisibility(View.GONE);
        mBinding.tvTips.setVisibility(inputShowing ? View.GONE: View.VISIBLE);
    }

    public void onGetAppConfigSuccess(ArrayList<ChuXingBaoConfigResp.ChuXingBaoConfigBO> chuXingBaoConfigBOS) {
        showMorePop(chuXingBaoConfigBOS);
    }
}
