/*
 * Binds a community search result to its row. It sets the community on the data binding, colours
 * the first matched keyword found in the name, and reports join button taps to the listener with
 * the current joined state and the row's position.
 */
package agi.wwyl.huoling.binder.community;

import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.huoling.bean.SearchCommunityBriefInfoBean;
import agi.wwyl.huoling.databinding.CommunitySearchCommunityItemBinding;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;

public class CommunitySearchCommunityBinder extends QuickDataBindingItemBinder<SearchCommunityBriefInfoBean, CommunitySearchCommunityItemBinding> {

    CommunitySearchCommunityListener mCommunitySearchCommunityListener;

    public CommunitySearchCommunityBinder(CommunitySearchCommunityListener listener) {
        this.mCommunitySearchCommunityListener = listener;
    }

    @Override
    public void convert(@NonNull BinderDataBindingHolder<CommunitySearchCommunityItemBinding> holder, SearchCommunityBriefInfoBean data) {

        holder.getDataBinding().setBean(data.getCommunityBriefInfoBean());

        String title = data.getCommunityBriefInfoBean().getName();

        // The plain name is set first, so a recycled row without a match shows no span from an
        // earlier item.
        holder.getDataBinding().tvTitle.setText(title);
        // Only the first keyword in list order that occurs in the name is coloured, and only at
        // its first occurrence. Example: name "Cat Club" with keywords ["dog", "Cat"] colours 0 to
        // 3.
        if (data.getMatchedKeyWords() != null) {
            for (String key : data.getMatchedKeyWords()) {

                if (title.contains(key)) {

                    SpannableString spannableString = new SpannableString(title);

                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7446F4")), title.indexOf(key), title.indexOf(key) + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    holder.getDataBinding().tvTitle.setText(spannableString);
                    break;
                }
            }

        }

        holder.getDataBinding().imgJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCommunitySearchCommunityListener != null){
                    // The current join flag is passed along (null counts as not joined), so the
                    // listener chooses between join and leave. The position is read at click time.
                    mCommunitySearchCommunityListener.join(data.getCommunityBriefInfoBean(),Boolean.TRUE.equals(data.getCommunityBriefInfoBean().getJoin()),holder.getLayoutPosition());
                }
            }
        });

    }


    @NonNull
    @Override
    public CommunitySearchCommunityItemBinding onCreateDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int type) {
        return CommunitySearchCommunityItemBinding.inflate(layoutInflater, viewGroup, false);
    }


    public interface CommunitySearchCommunityListener {
        /**
         * join is the state before the tap, so true means the user is already a member.
         */
        void join(CommunityBriefInfoBean infoBean,boolean join, int position);
    }


}
