/*
 * Puts a search content string into its row's data binding and adds no click handling.
 */
package agi.wwyl.huoling.binder.community;

import agi.wwyl.huoling.databinding.CommunitySearchContentItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;

public class CommunitySearchContentBinder extends QuickDataBindingItemBinder<String, CommunitySearchContentItemBinding> {



    @Override
    public void convert(@NonNull BinderDataBindingHolder<CommunitySearchContentItemBinding>  binderDataBindingHolder, String content) {
        // Only the layout's content variable is set here; what it shows depends on the layout.
        binderDataBindingHolder.getDataBinding().setContent(content);
    }


    @NonNull
    @Override
    public CommunitySearchContentItemBinding onCreateDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int type) {
        return CommunitySearchContentItemBinding.inflate(layoutInflater, viewGroup, false);
    }
}
