/*
 * Turns an inflated root view into the generated binding class for one of this module's eight
 * layouts, and answers the reverse lookups the data-binding runtime asks for. A layout id is first
 * narrowed to a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and that number picks which
 * binding to build once the view's tag is checked against the one expected string. Two more
 * tables, built on first use in nested classes, turn tags back into layout ids and property ids
 * into names. collectDependencies lists the mappers of other modules so their layouts can be
 * handled too.
 */
package agi.wwyl.login_module;

import agi.wwyl.login_module.databinding.ActivityCompleteUserInfoBindingImpl;
import agi.wwyl.login_module.databinding.ActivityCountryCodeListBindingImpl;
import agi.wwyl.login_module.databinding.ActivityNewLoginBindingImpl;
import agi.wwyl.login_module.databinding.ActivityOnekeyLoginBindingImpl;
import agi.wwyl.login_module.databinding.FragmentNickNameBindingImpl;
import agi.wwyl.login_module.databinding.FragmentSexSelectionBindingImpl;
import agi.wwyl.login_module.databinding.ItemCountryCodeBindingImpl;
import agi.wwyl.login_module.databinding.LayoutIpBindingImpl;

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
   * Local numbers start at 1 because the lookup answers 0 for an unknown layout, and getDataBinder
   * treats anything not above 0 as not its own.
   */
  private static final int LAYOUT_ACTIVITYCOMPLETEUSERINFO = 1;

  private static final int LAYOUT_ACTIVITYCOUNTRYCODELIST = 2;

  private static final int LAYOUT_ACTIVITYNEWLOGIN = 3;

  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 4;

  private static final int LAYOUT_FRAGMENTNICKNAME = 5;

  private static final int LAYOUT_FRAGMENTSEXSELECTION = 6;

  private static final int LAYOUT_ITEMCOUNTRYCODE = 7;

  private static final int LAYOUT_LAYOUTIP = 8;

  /**
   * Maps R.layout ids to the local numbers above; it is filled once in the static block and only
   * read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_user_info, LAYOUT_ACTIVITYCOMPLETEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_code_list, LAYOUT_ACTIVITYCOUNTRYCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_login, LAYOUT_ACTIVITYNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onekey_login, LAYOUT_ACTIVITYONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nick_name, LAYOUT_FRAGMENTNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sex_selection, LAYOUT_FRAGMENTSEXSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ip, LAYOUT_LAYOUTIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout of another module the lookup yields 0, the check fails and null is returned
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to any binding, so this is an error rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPLETEUSERINFO: {
          // Each case accepts exactly one tag string; any other non-null tag on a view of that
          // layout throws instead of falling through.
          if ("layout/activity_complete_user_info_0".equals(tag)) {
            return new ActivityCompleteUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYCODELIST: {
          if ("layout/activity_country_code_list_0".equals(tag)) {
            return new ActivityCountryCodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_code_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWLOGIN: {
          if ("layout/activity_new_login_0".equals(tag)) {
            return new ActivityNewLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEKEYLOGIN: {
          if ("layout/activity_onekey_login_0".equals(tag)) {
            return new ActivityOnekeyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onekey_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNICKNAME: {
          if ("layout/fragment_nick_name_0".equals(tag)) {
            return new FragmentNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEXSELECTION: {
          if ("layout/fragment_sex_selection_0".equals(tag)) {
            return new FragmentSexSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sex_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYCODE: {
          if ("layout/item_country_code_0".equals(tag)) {
            return new ItemCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIP: {
          if ("layout/layout_ip_0".equals(tag)) {
            return new LayoutIpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ip is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Used when a layout inflates to several root views; a missing or empty array is treated as
    // not handled.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; when it is present, every layout of this module
      // still ends with null, because none of them is built from a view array here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from the table both give 0, the same not-found value the layout
    // lookup uses.
    if (tag == null) {
      return 0;
    }
    // Example: the tag of the item_country_code root maps back to R.layout.item_country_code.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so ids above 7 come back as null;
    // for example 4 gives countryCodeInfo.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added: the data-binding base adapters and two library
    // modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belbevan.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in its own class so it is only built the first time
   * convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "beans");
      sKeys.put(3, "content");
      sKeys.put(4, "countryCodeInfo");
      sKeys.put(5, "groupName");
      sKeys.put(6, "model");
      sKeys.put(7, "title");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each tag accepted there maps to its layout id,
   * built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_complete_user_info_0", R.layout.activity_complete_user_info);
      sKeys.put("layout/activity_country_code_list_0", R.layout.activity_country_code_list);
      sKeys.put("layout/activity_new_login_0", R.layout.activity_new_login);
      sKeys.put("layout/activity_onekey_login_0", R.layout.activity_onekey_login);
      sKeys.put("layout/fragment_nick_name_0", R.layout.fragment_nick_name);
      sKeys.put("layout/fragment_sex_selection_0", R.layout.fragment_sex_selection);
      sKeys.put("layout/item_country_code_0", R.layout.item_country_code);
      sKeys.put("layout/layout_ip_0", R.layout.layout_ip);
    }
  }
}
