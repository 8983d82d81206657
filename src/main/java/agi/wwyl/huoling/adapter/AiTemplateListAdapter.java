/*
 * Hands each template bean to the cell's data binding and applies it at once.
 */
package agi.wwyl.huoling.adapter;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.ResponseAiTemplateBean;
import agi.wwyl.huoling.databinding.MainItemAiTemplateRvBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * Grid of AI cover templates; each cell shows the template image.
 */
public class AiTemplateListAdapter extends BaseQuickAdapter<ResponseAiTemplateBean.ListBean, BaseDataBindingHolder<MainItemAiTemplateRvBinding>> {

    public AiTemplateListAdapter() {
        super(R.layout.main_item_ai_template_rv);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MainItemAiTemplateRvBinding> holder, ResponseAiTemplateBean.ListBean item) {
        MainItemAiTemplateRvBinding binding = holder.getDataBinding();
        // A null binding leaves the cell unbound rather than failing.
        if (binding != null) {
            binding.setBean(item);
            // Flushes the binding immediately so a recycled cell never shows the previous template
            // for a frame.
            binding.executePendingBindings();
        }
    }
}
