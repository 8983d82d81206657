/*
 * Lists robot entries in a bottom sheet so the user can pick one; picking an entry hands it to the
 * listener and closes the sheet. The robot list is kept in a field and fed to a binder adapter
 * built in initRecyclerView. setRobotInfoBeans can replace the list before or after that adapter
 * exists.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.beans.BaseRobotInfoBean;
import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.binder.community.CommunityAtRobotBinder;
import agi.wwyl.huoling.databinding.CommunityDialogAtBinding;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 机器人@列表
 */
public class CommunityAtDialog extends BaseDialog<CommunityDialogAtBinding> {
    List<BaseRobotInfoBean> robotInfoBeans;
    private Context mContext;
    private BaseBinderAdapter binderAdapter;
    OnDialogListener onDialogListener;

    public CommunityAtDialog(Context context, List<BaseRobotInfoBean> robotInfoBeans, OnDialogListener listener) {
        super(context);
        mContext = context;
        this.robotInfoBeans = robotInfoBeans;
        onDialogListener = listener;
    }

    /**
     * Always updates the field, but the adapter is refreshed only once initRecyclerView has built
     * it. Before that, the stored list is applied when the views are set up.
     */
    public void setRobotInfoBeans(List<BaseRobotInfoBean> robotInfoBeans) {
        this.robotInfoBeans = robotInfoBeans;
        if (binderAdapter != null) {
            binderAdapter.setList(robotInfoBeans);
        }
    }

    @Override
    protected void initViews() {
        initRecyclerView();
        mBinding.imgClose.setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getWindowAnimationStyle() {
        return R.style.pay_tag_dialog_anim;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.community_dialog_at;
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerRobot.setLayoutManager(linearLayoutManager);
        // Only BaseRobotInfoBean has a binder registered here, which is what makes the cast in the
        // click handler hold.
        binderAdapter = new BaseBinderAdapter();
        binderAdapter.addItemBinder(BaseRobotInfoBean.class, new CommunityAtRobotBinder());
        mBinding.recyclerRobot.setAdapter(binderAdapter);
        binderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // With no listener a tap is ignored and the dialog stays open. Otherwise the
                // tapped item is read from the adapter's current data, so it reflects any list set
                // later through setRobotInfoBeans.
                if (onDialogListener != null) {
                    Object data = binderAdapter.getData().get(position);
                    onDialogListener.aiRobotItemClick((BaseRobotInfoBean) data);
                    dismiss();
                }
            }
        });
        binderAdapter.setList(robotInfoBeans);
        // The loading layout is inflated without a parent and is shown by the adapter whenever its
        // list is empty, for example when an empty list was passed in.
        binderAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.common_layout_list_loading, null));
    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }

    @Override
    protected void addListener() {
    }

    public interface OnDialogListener {
        void aiRobotItemClick(BaseRobotInfoBean aiRobotInfoBean);
    }
}
