/*
 * Resolves this module's four layouts for the data-binding runtime. getDataBinder maps a layout
 * resource id to a local id, checks the root view's tag and builds the matching BindingImpl.
 * getLayoutId maps a tag string back to the layout id, and convertBrIdToString names binding
 * variable ids. collectDependencies returns mapper instances for three other packages.
 */
package agi.wwyl.launch_module;

import agi.wwyl.launch_module.databinding.ActivitySplashBindingImpl;
import agi.wwyl.launch_module.databinding.DialogPrivacyBindingImpl;
import agi.wwyl.launch_module.databinding.DialogPrivacyTipsBindingImpl;
import agi.wwyl.launch_module.databinding.DialogWelcomeBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids of this module to their binding classes and lists the mappers of its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_DIALOGPRIVACY = 2;

  private static final int LAYOUT_DIALOGPRIVACYTIPS = 3;

  private static final int LAYOUT_DIALOGWELCOME = 4;

  /**
   * Maps R.layout ids to the local ids above; get returns 0 for any layout not in this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_tips, LAYOUT_DIALOGPRIVACYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome, LAYOUT_DIALOGWELCOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout of another module falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag must equal "layout/<name>_0": R.layout.dialog_privacy maps to 2, so the tag must
      // be "layout/dialog_privacy_0". A null tag throws RuntimeException and a different tag
      // throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYTIPS: {
          if ("layout/dialog_privacy_tips_0".equals(tag)) {
            return new DialogPrivacyTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWELCOME: {
          if ("layout/dialog_welcome_0".equals(tag)) {
            return new DialogWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For these four layouts only the first view's tag is checked; no case builds a binding from
    // several root views, so the result is always null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belbevan.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built on first use, not when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0, "_all", comes first in the table, ahead of the named variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "beans");
      sKeys.put(2, "content");
      sKeys.put(3, "groupName");
      sKeys.put(4, "model");
      sKeys.put(5, "title");
    }
  }

  /**
   * Keys must stay identical to the tag strings tested in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_privacy_tips_0", R.layout.dialog_privacy_tips);
      sKeys.put("layout/dialog_welcome_0", R.layout.dialog_welcome);
    }
  }
}
