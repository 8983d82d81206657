/*
 * Bottom sheet that lists AI robot roles for the user to pick from. A PowerAdapter shows the list
 * and renders each AIRobotRoleBean with an AIRobotBinder; the binder's detail click and item click
 * are forwarded to the dialog's listener. The caller-supplied type chooses the title: 1 for
 * switching role, 2 for choosing whom to @.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.adapter.PowerAdapter;
import agi.wwyl.common.beans.AIRobotRoleBean;
import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.binder.AIRobotBinder;
import agi.wwyl.huoling.databinding.DialogAiRobotsBinding;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AiRobotsDialog extends BaseDialog<DialogAiRobotsBinding> {

    private Context mContext;
    int type;
    List<AIRobotRoleBean> robotInfoBeans;
    AiRobotDialogListener aiRobotDialogListener;

    public interface AiRobotDialogListener {
        public void aiRobotDetails(int id);

        public void aiRobotItemClick(AIRobotRoleBean item);
    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    public AiRobotsDialog(@NonNull Context context, int type, List<AIRobotRoleBean> robotInfoBeans, AiRobotDialogListener aiRobotDialogListener) {
        super(context);
        this.mContext = context;
        this.type = type;
        this.robotInfoBeans = robotInfoBeans;
        this.aiRobotDialogListener = aiRobotDialogListener;

    }

    @Override
    protected void initViews() {
        // Any other type value leaves the title unset.
        if (type == 1) {
            mBinding.setTitle("切换角色");
        } else if (type == 2) {
            mBinding.setTitle("选择@的对象");
        }
        initRecyclerView();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ai_robots;
    }

    @Override
    protected void addListener() {

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mBinding.recyclerRobot.setLayoutManager(layoutManager);
        PowerAdapter adapter = new PowerAdapter();
        mBinding.recyclerRobot.setAdapter(adapter);
        AIRobotBinder binder = new AIRobotBinder(mContext, new AIRobotBinder.AIRobotBinderListener() {
            @Override
            public void detailClick(int roleId) {
                // Dismisses only when a listener exists, so with a null listener a detail tap
                // leaves the dialog open.
                if (aiRobotDialogListener != null) {
                    aiRobotDialogListener.aiRobotDetails(roleId);
                    dismiss();
                }
            }
        });
        // Same rule as the detail click: the dialog closes only after a non-null listener has
        // received the chosen role.
        binder.setOnItemClickListener((holder, item) -> {
            if (aiRobotDialogListener != null) {
                aiRobotDialogListener.aiRobotItemClick(item);
                dismiss();
            }
        });
        // Registers the binder for AIRobotRoleBean items, then hands the adapter the list supplied
        // to the constructor.
        adapter.register(AIRobotRoleBean.class, binder);
        adapter.setBeans(robotInfoBeans);
    }
}
