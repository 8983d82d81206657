/*
 * Binds AIRobotRoleBean items into the item_ai_robot layout for a list adapter through data
 * binding. It holds a Context and a position-based detail-click callback, both passed in at
 * construction.
 */
package agi.wwyl.huoling.binder;

import agi.wwyl.common.beans.AIRobotRoleBean;
import agi.wwyl.common.binder.BaseBinder;
import agi.wwyl.common.binder.BindingHolder;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ItemAiRobotBinding;

import android.content.Context;

public class AIRobotBinder extends BaseBinder<AIRobotRoleBean, ItemAiRobotBinding> {
    Context mContext;

    AIRobotBinderListener aiRobotBinderListener;

    public interface AIRobotBinderListener{
        void detailClick(int position);
    }

    public AIRobotBinder(Context context, AIRobotBinderListener aiRobotBinderListener){
        this.mContext = context;
        this.aiRobotBinderListener = aiRobotBinderListener;
    }
    @Override
    protected void onBindHolder(BindingHolder<ItemAiRobotBinding> holder, AIRobotRoleBean item) {
        // Only the bean is handed to the binding, so what each view shows is driven by the
        // layout's expressions on that variable.
        holder.mBinding.setBean(item);
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_ai_robot;
    }
}
