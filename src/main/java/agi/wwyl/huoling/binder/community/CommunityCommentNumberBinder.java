/*
 * Writes the bean's number string into a single text view, and shows an empty string when the
 * number is null or empty.
 */
package agi.wwyl.huoling.binder.community;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.CommunityCommentNumberBean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommunityCommentNumberBinder extends QuickItemBinder<CommunityCommentNumberBean> {
    @Override
    public int getLayoutId() {
        return R.layout.item_community_comment_num_view;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CommunityCommentNumberBean data) {
        holder.setText(R.id.tv_num,TextUtils.isEmpty(data.getNumber())?"":data.getNumber());
    }
}
