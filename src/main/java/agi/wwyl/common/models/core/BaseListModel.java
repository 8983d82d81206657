/*
 * Holds data-binding state for a list screen: a bindable list of beans plus observable empty-view
 * text, button text and visibility flag. Both constructors fill the empty text from a string
 * resource at creation time.
 */
package agi.wwyl.common.models.core;

import agi.wwyl.common.utils.ResourceUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.belbevan.common.BR;
import com.belbevan.common.R;

import java.util.ArrayList;

public class BaseListModel extends BaseObservable {

    public BaseListModel(int emptyTextRes) {
        // A resource id of 0 is treated as "use the default", so callers can pass 0 and get the
        // shared list-empty message.
        if (emptyTextRes == 0) {
            emptyTextRes = R.string.current_list_empty;
        }
        emptyText.set(ResourceUtils.getString(emptyTextRes));
    }

    public BaseListModel() {
        emptyText.set(ResourceUtils.getString(R.string.current_list_empty));
    }

    private ArrayList beans;

    @Bindable
    public ArrayList getBeans() {
        return beans;
    }

    /**
     * The list is stored as given and BR.beans is raised so bound views re-read getBeans; changing
     * the list in place does not notify.
     */
    public void setBeans(ArrayList beans) {
        this.beans = beans;
        notifyPropertyChanged(BR.beans);
    }

    public ObservableField<String> emptyText = new ObservableField<>();
    public ObservableField<String> emptyBtn = new ObservableField<>();
    public ObservableField<Boolean> showEmptyView = new ObservableField<>();
}
