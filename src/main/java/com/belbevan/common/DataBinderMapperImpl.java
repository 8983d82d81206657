/*
 * Maps a layout resource id, plus the tag on an inflated root view, to the binding class for eight
 * layouts of this module. getDataBinder first turns the resource id into a small local code
 * through INTERNAL_LAYOUT_ID_LOOKUP, then compares the root tag with the expected
 * "layout/<name>_0" string before it builds the Impl. getLayoutId runs the other way, from tag to
 * resource id, through a separate map. collectDependencies returns the mappers of two library
 * modules so that their layouts resolve alongside these.
 */
package com.belbevan.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbevan.common.databinding.ActivityNormalBindingImpl;
import com.belbevan.common.databinding.BindingRecyclerviewBindingImpl;
import com.belbevan.common.databinding.DialogPermissionBindingImpl;
import com.belbevan.common.databinding.DialogPermissionTipsBindingImpl;
import com.belbevan.common.databinding.DialogShareBindingImpl;
import com.belbevan.common.databinding.FragmentNormalBindingImpl;
import com.belbevan.common.databinding.LoadMoreBindingImpl;
import com.belbevan.common.databinding.ModuleCommonLayoutNewInputContextViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup tables are static and filled once. The nested holder classes load only when
 * getLayoutId or convertBrIdToString first touches them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
     * mean "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYNORMAL = 1;
    private static final int LAYOUT_BINDINGRECYCLERVIEW = 2;
    private static final int LAYOUT_DIALOGPERMISSION = 3;
    private static final int LAYOUT_DIALOGPERMISSIONTIPS = 4;
    private static final int LAYOUT_DIALOGSHARE = 5;
    private static final int LAYOUT_FRAGMENTNORMAL = 6;
    private static final int LAYOUT_LOADMORE = 7;
    private static final int LAYOUT_MODULECOMMONLAYOUTNEWINPUTCONTEXTVIEW = 8;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_recyclerview, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_normal, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_layout_new_input_context_view, 8);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.load_more gives 7, while a layout id from another module gives 0
        // and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the root's tag is checked. A view with no tag is rejected here, while a tag of
            // the wrong form fails in its case below.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYNORMAL: {
                    // The match must be exact. A root tagged layout/activity_normal_0 yields an
                    // ActivityNormalBindingImpl, and any other tag, even another layout's, throws
                    // the IllegalArgumentException below.
                    if ("layout/activity_normal_0".equals(tag)) {
                        return new ActivityNormalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_normal is invalid. Received: " + tag);
                }
                case  LAYOUT_BINDINGRECYCLERVIEW: {
                    if ("layout/binding_recyclerview_0".equals(tag)) {
                        return new BindingRecyclerviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for binding_recyclerview is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPERMISSION: {
                    if ("layout/dialog_permission_0".equals(tag)) {
                        return new DialogPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPERMISSIONTIPS: {
                    if ("layout/dialog_permission_tips_0".equals(tag)) {
                        return new DialogPermissionTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHARE: {
                    if ("layout/dialog_share_0".equals(tag)) {
                        return new DialogShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNORMAL: {
                    if ("layout/fragment_normal_0".equals(tag)) {
                        return new FragmentNormalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_normal is invalid. Received: " + tag);
                }
                case  LAYOUT_LOADMORE: {
                    if ("layout/load_more_0".equals(tag)) {
                        return new LoadMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for load_more is invalid. Received: " + tag);
                }
                case  LAYOUT_MODULECOMMONLAYOUTNEWINPUTCONTEXTVIEW: {
                    if ("layout/module_common_layout_new_input_context_view_0".equals(tag)) {
                        return new ModuleCommonLayoutNewInputContextViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for module_common_layout_new_input_context_view is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper does not own the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so for a known layout this overload checks the first view's
            // tag and then returns null. None of the eight layouts is bound from several root
            // views.
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same as an unknown tag. For example, "layout/load_more_0"
        // returns R.layout.load_more.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0 through 5 are present, and SparseArray.get returns null for any other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds new mapper instances. The capacity of 2 fits the two that are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Uses its own small numbering of names, separate from the BR constants.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "beans");
            sKeys.put(2, "content");
            sKeys.put(3, "groupName");
            sKeys.put(4, "model");
            sKeys.put(5, "title");
        }
    }

    /**
     * Goes from tag string to R.layout id and covers the same eight layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/activity_normal_0", R.layout.activity_normal);
            sKeys.put("layout/binding_recyclerview_0", R.layout.binding_recyclerview);
            sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
            sKeys.put("layout/dialog_permission_tips_0", R.layout.dialog_permission_tips);
            sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
            sKeys.put("layout/fragment_normal_0", R.layout.fragment_normal);
            sKeys.put("layout/load_more_0", R.layout.load_more);
            sKeys.put("layout/module_common_layout_new_input_context_view_0", R.layout.module_common_layout_new_input_context_view);
        }
    }
}
