/*
 * Binds a user search result to its row. It sets the follow entry on the data binding and derives
 * the follow button's visibility and state from the follow relation string. It colours the first
 * matched keyword in the nickname and, separately, in the bio. Taps on the follow button go to the
 * listener with the entry and the row's position at tap time.
 */
package agi.wwyl.huoling.binder.community;

import agi.wwyl.huoling.bean.ResponseFollowDataBean;
import agi.wwyl.huoling.bean.SearchFollowListInfo;
import agi.wwyl.huoling.databinding.CommunitySearchUserItemBinding;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;

public class CommunitySearchUserBinder extends QuickDataBindingItemBinder<SearchFollowListInfo, CommunitySearchUserItemBinding> {

    CommunitySearchUserListener mCommunitySearchUserListener;

    public CommunitySearchUserBinder(CommunitySearchUserListener listener) {
        this.mCommunitySearchUserListener = listener;
    }

    @Override
    public void convert(@NonNull BinderDataBindingHolder<CommunitySearchUserItemBinding> holder, SearchFollowListInfo data) {

        holder.getDataBinding().setBean(data.getFollowListInfo());
        // A follow relation of "0" hides the follow button. "1" and "3" (mutual) show it as
        // followed, and any other value shows it as not followed.
        holder.getDataBinding().setShowFollow(!data.getFollowListInfo().getSocialRelation().getFollowRelation().equals("0"));
        holder.getDataBinding().setFollowed(data.getFollowListInfo().getSocialRelation().getFollowRelation().equals("1")
                || data.getFollowListInfo().getSocialRelation().getFollowRelation().equals("3"));

        // Title and bio are set as plain text first, so a recycled row keeps no span from an
        // earlier item.
        String title = data.getFollowListInfo().getUserInfo().getNickname();
        String des = data.getFollowListInfo().getUserInfo().getSynopsis();

        holder.getDataBinding().tvTitle.setText(title);
        // An empty or null bio shows a placeholder. Keyword matching below uses the real bio, so
        // the placeholder is never coloured.
        holder.getDataBinding().tvRemain.setText(TextUtils.isEmpty(des) ? "暂无详细介绍" : des);
        // The nickname and bio are matched on their own, so different keywords can be coloured in
        // each. Each uses the first keyword in list order that it contains, at its first
        // occurrence.
        if (data.getMatchedKeyWords() != null) {
            for (String key : data.getMatchedKeyWords()) {

                if (title.contains(key)) {

                    SpannableString spannableString = new SpannableString(title);

                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7446F4")), title.indexOf(key), title.indexOf(key) + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    holder.getDataBinding().tvTitle.setText(spannableString);

                    break;
                }
            }


            for (String key : data.getMatchedKeyWords()) {

                // A null bio is skipped here and keeps its placeholder.
                if (des != null && des.contains(key)) {

                    SpannableString spannableString = new SpannableString(des);

                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7446F4")), des.indexOf(key), des.indexOf(key) + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    holder.getDataBinding().tvRemain.setText(spannableString);

                    break;
                }
            }

        }


        // The listener gets only the entry and position, so it must read the follow relation
        // itself to choose between follow and unfollow.
        holder.getDataBinding().imgFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCommunitySearchUserListener != null) {
                    mCommunitySearchUserListener.follow(data.getFollowListInfo(), holder.getLayoutPosition());
                }
            }
        });

    }


    @NonNull
    @Override
    public CommunitySearchUserItemBinding onCreateDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int type) {
        return CommunitySearchUserItemBinding.inflate(layoutInflater, viewGroup, false);
    }


    public interface CommunitySearchUserListener {
        void follow(ResponseFollowDataBean.FollowListInfo info, int position);
    }

}
