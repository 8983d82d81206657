/*
 * Keeps parallel lists of registered classes and binders, where the list index doubles as the view
 * type, plus one item list shared by every binder. Every mutation ends in updateFooter. It strips
 * any trailing LoadMoreModel, appends the one cached footer again when hasLoadMoreItem is set and
 * there is content, then refreshes the whole list. Creating, binding and attaching are each passed
 * to the binder picked by the holder's view type. hasLoadMoreItem is read only inside
 * updateFooter, so a change takes effect at the next mutation.
 */
package agi.wwyl.common.adapter;

import agi.wwyl.common.binder.BaseBinder;
import agi.wwyl.common.binder.BindingHolder;
import agi.wwyl.common.models.others.LoadMoreModel;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型列表 Adapter：每种数据 Class 注册一个 BaseBinder。
 * hasLoadMoreItem 为 true 时，非空列表的最后一项固定是一个 LoadMoreModel（加载更多 footer）。
 */
public class PowerAdapter extends RecyclerView.Adapter<BindingHolder> {
    public boolean hasLoadMoreItem;
    private final List<Class<?>> mClasses = new ArrayList<>();
    private final List<BaseBinder> mBinders = new ArrayList<>();
    private final List<Object> mItems = new ArrayList<>();
    private LoadMoreModel mLoadMoreModel;

    /**
     * Registering a class again replaces its binder at the same index, so existing view types keep
     * their numbers.
     */
    public void register(Class<?> clazz, BaseBinder binder) {
        binder.setAdapter(this);
        int index = mClasses.indexOf(clazz);
        if (index >= 0) {
            mBinders.set(index, binder);
        } else {
            mClasses.add(clazz);
            mBinders.add(binder);
        }
    }

    /**
     * Returns the live list, footer included. Changes made through it bypass updateFooter and the
     * refresh.
     */
    public List<?> getItems() {
        return mItems;
    }

    public void setBeans(List list) {
        mItems.clear();
        if (list != null) {
            mItems.addAll(list);
        }
        updateFooter();
    }

    public void addBeans(List list) {
        if (list != null) {
            // New items are inserted before the footer. For example, with three items plus the
            // footer, contentSize is 3, so the new items start at index 3.
            mItems.addAll(contentSize(), list);
        }
        updateFooter();
    }

    public void addBeansAtTop(List list) {
        if (list != null) {
            // Inserting at 0 keeps any footer in the last slot.
            mItems.addAll(0, list);
        }
        updateFooter();
    }

    public void addBean(Object bean) {
        mItems.add(contentSize(), bean);
        updateFooter();
    }

    /**
     * position counts the footer too. If the footer itself is removed, updateFooter adds it back
     * as long as content remains.
     */
    public void deleteBean(int position) {
        mItems.remove(position);
        updateFooter();
    }

    /**
     * 除 footer 之外的数据条数
     */
    private int contentSize() {
        int size = mItems.size();
        // Only a LoadMoreModel in the last slot counts as the footer; one anywhere else counts as
        // content. For example, [A, B, footer] gives 2 and an empty list gives 0.
        return size > 0 && mItems.get(size - 1) instanceof LoadMoreModel ? size - 1 : size;
    }

    private void updateFooter() {
        int size = contentSize();
        if (size < mItems.size()) {
            // The old footer is removed first so the add below cannot leave two footers.
            mItems.remove(size);
        }
        if (hasLoadMoreItem && size > 0) {
            if (mLoadMoreModel == null) {
                mLoadMoreModel = new LoadMoreModel();
            }
            // The same LoadMoreModel instance is reused on every refresh.
            mItems.add(mLoadMoreModel);
        }
        // Refreshes the whole list, so no per-item change animations run.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> clazz = mItems.get(position).getClass();
        // An exact class match comes first. Otherwise the first registered supertype is used, so
        // registration order matters for subclasses, and a type with no match throws during
        // layout.
        int index = mClasses.indexOf(clazz);
        if (index < 0) {
            for (int i = 0; i < mClasses.size(); i++) {
                if (mClasses.get(i).isAssignableFrom(clazz)) {
                    return i;
                }
            }
            throw new IllegalStateException("No binder registered for " + clazz.getName());
        }
        return index;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mBinders.get(viewType).createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        // The holder's view type is the index getItemViewType returned, so the binder that created
        // the holder also binds it.
        mBinders.get(holder.getItemViewType()).bindHolder(holder, mItems.get(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BindingHolder holder) {
        super.onViewAttachedToWindow(holder);
        mBinders.get(holder.getItemViewType()).attachHolder(holder);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
