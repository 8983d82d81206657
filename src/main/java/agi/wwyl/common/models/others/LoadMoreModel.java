/*
 * Observable state for a load-more footer; getMsg picks the footer label from the text, noData and
 * isPrivacyModel fields.
 */
package agi.wwyl.common.models.others;

import agi.wwyl.common.utils.ResourceUtils;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.belbevan.common.R;

public class LoadMoreModel {

    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<Boolean> noData = new ObservableField<>();
    public ObservableField<Boolean> visible = new ObservableField<>();
    public ObservableField<Boolean> isPrivacyModel = new ObservableField<>();

    /**
     * With privacy mode and noData both true, custom text wins or the load-more string is used.
     * Otherwise noData yields the no-more-data string, and only when noData is false does custom
     * text or the load-more string apply.
     */
    public String getMsg(){
        if(isPrivacyModel.get() && noData.get()){
            String t=text.get();
            if(TextUtils.isEmpty(t)){
               return ResourceUtils.getString(R.string.load_more);
            }else{
               return t;
            }
        }else{
            if(noData.get()){
               return ResourceUtils.getString(R.string.no_more_data);
            }
            String t=text.get();
            return TextUtils.isEmpty(t)? ResourceUtils.getString(R.string.load_more):t;
        }
    }

}
