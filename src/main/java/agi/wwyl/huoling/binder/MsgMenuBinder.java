/*
 * Maps MsgMenuBean list items to the item_msg_menu data-binding layout through BaseBinder, whose
 * onBindHolder receives a BindingHolder exposing the generated binding.
 */
package agi.wwyl.huoling.binder;

import agi.wwyl.common.binder.BaseBinder;
import agi.wwyl.common.binder.BindingHolder;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.MsgMenuBean;
import agi.wwyl.huoling.databinding.ItemMsgMenuBinding;

public class MsgMenuBinder extends BaseBinder<MsgMenuBean, ItemMsgMenuBinding> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_msg_menu;
    }

    @Override
    protected void onBindHolder(BindingHolder<ItemMsgMenuBinding> holder, MsgMenuBean item) {
    }
}
