/*
 * Message view holder for a food recommendation card in the NIM chat list. It supplies the card
 * layout and looks up the image, sales, price and name views once the content view is inflated.
 */
package agi.wwyl.huoling.model.nim.viewholder;

import agi.wwyl.huoling.R;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

//菜品推荐卡片
public class MsgViewHolderFoodCard extends MsgViewHolderBase {
    public MsgViewHolderFoodCard(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // The ids looked up in inflateContentView must exist in this layout.
        return R.layout.item_msg_food_card;
    }

    @Override
    protected void inflateContentView() {
        ImageView imgFood = findViewById(R.id.imgFood);
        TextView sales = findViewById(R.id.sales);
        TextView tvPrice = findViewById(R.id.tvPrice);
        TextView tvName = findViewById(R.id.tvName);

    }

    @Override
    protected void bindContentView() {
    }
}
