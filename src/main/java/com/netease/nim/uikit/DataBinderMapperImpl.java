/*
 * Resolves this module's layout ids and layout tags to binding classes, and names its BR ids.
 * getDataBinder turns a global layout id into a local one through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the view's tag against the expected layout tag, then builds the matching BindingImpl; a
 * layout id missing from the table gives null. getLayoutId works the other way, from tag to layout
 * id, through InnerLayoutIdLookup. collectDependencies lists the library mappers used alongside
 * this one.
 */
package com.netease.nim.uikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.databinding.DialogP2pMoreBindingImpl;
import com.netease.nim.uikit.databinding.MessageTipsDialogBindingImpl;
import com.netease.nim.uikit.databinding.NewNimMessageActivityBindingImpl;
import com.netease.nim.uikit.databinding.NimDialogMessageActivityBindingImpl;
import com.netease.nim.uikit.databinding.NimMessageActivityBindingImpl;
import com.netease.nim.uikit.databinding.UikitBaseSureDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids of this module to their binding classes and lists the mappers of its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. The "> 0" checks
   * below rely on 0 meaning "not a layout of this module".
   */
  private static final int LAYOUT_DIALOGP2PMORE = 1;

  private static final int LAYOUT_MESSAGETIPSDIALOG = 2;

  private static final int LAYOUT_NEWNIMMESSAGEACTIVITY = 3;

  private static final int LAYOUT_NIMDIALOGMESSAGEACTIVITY = 4;

  private static final int LAYOUT_NIMMESSAGEACTIVITY = 5;

  private static final int LAYOUT_UIKITBASESUREDIALOG = 6;

  /**
   * A library module's R.layout values are not compile-time constants, so they cannot be switch
   * labels; this table turns them into the constant local ids the switch uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_p2p_more, LAYOUT_DIALOGP2PMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_tips_dialog, LAYOUT_MESSAGETIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_nim_message_activity, LAYOUT_NEWNIMMESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_dialog_message_activity, LAYOUT_NIMDIALOGMESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_message_activity, LAYOUT_NIMMESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uikit_base_sure_dialog, LAYOUT_UIKITBASESUREDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.message_tips_dialog gives 2, which selects the
    // MessageTipsDialogBindingImpl case; that case then requires the tag
    // layout/message_tips_dialog_0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view for a layout of this module is treated as an error: this throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGP2PMORE: {
          // The tag must equal the layout path plus "_0" exactly, the same string used as the key
          // in InnerLayoutIdLookup.
          if ("layout/dialog_p2p_more_0".equals(tag)) {
            return new DialogP2pMoreBindingImpl(component, view);
          }
          // Any tag other than the expected one throws, and the message includes the received
          // value.
          throw new IllegalArgumentException("The tag for dialog_p2p_more is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGETIPSDIALOG: {
          if ("layout/message_tips_dialog_0".equals(tag)) {
            return new MessageTipsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_tips_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWNIMMESSAGEACTIVITY: {
          if ("layout/new_nim_message_activity_0".equals(tag)) {
            return new NewNimMessageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_nim_message_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMDIALOGMESSAGEACTIVITY: {
          if ("layout/nim_dialog_message_activity_0".equals(tag)) {
            return new NimDialogMessageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_dialog_message_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMMESSAGEACTIVITY: {
          if ("layout/nim_message_activity_0".equals(tag)) {
            return new NimMessageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_message_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_UIKITBASESUREDIALOG: {
          if ("layout/uikit_base_sure_dialog_0".equals(tag)) {
            return new UikitBaseSureDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_base_sure_dialog is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding from several roots, so a layout of this module with a tagged
    // first view still returns null, and an untagged first view throws.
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
    if (tag == null) {
      return 0;
    }
    // For example, the tag layout/nim_message_activity_0 yields R.layout.nim_message_activity; an
    // unknown tag yields 0, as a null tag does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 8.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each entry is the mapper of a library whose layouts are bound alongside these; dropping one
    // would leave that library's layouts without a binding.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belbevan.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built on first use, not when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 9 fits ids 0 to 8; each name must match its BR id by value.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "beans");
      sKeys.put(2, "canAddBlackList");
      sKeys.put(3, "canDelete");
      sKeys.put(4, "canReport");
      sKeys.put(5, "content");
      sKeys.put(6, "groupName");
      sKeys.put(7, "model");
      sKeys.put(8, "title");
    }
  }

  /**
   * Keys must stay identical to the tag strings tested in getDataBinder. Renaming a layout means
   * changing both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // The values are the same R.layout ids keyed in INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId
      // and getDataBinder agree on each layout.
      sKeys.put("layout/dialog_p2p_more_0", R.layout.dialog_p2p_more);
      sKeys.put("layout/message_tips_dialog_0", R.layout.message_tips_dialog);
      sKeys.put("layout/new_nim_message_activity_0", R.layout.new_nim_message_activity);
      sKeys.put("layout/nim_dialog_message_activity_0", R.layout.nim_dialog_message_activity);
      sKeys.put("layout/nim_message_activity_0", R.layout.nim_message_activity);
      sKeys.put("layout/uikit_base_sure_dialog_0", R.layout.uikit_base_sure_dialog);
    }
  }
}
