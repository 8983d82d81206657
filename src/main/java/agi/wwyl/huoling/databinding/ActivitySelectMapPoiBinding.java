/*
 * Exposes typed, non-null references to the views of the activity_select_map_poi layout: a map, a
 * search row with a text field and a clear icon, cancel, confirm and cancel-search texts, and a
 * refreshable list. Callers get an instance only through the static inflate or bind methods, which
 * all hand the layout id to the data binding runtime. That runtime builds the concrete subclass,
 * which looks the views up and passes them into the protected constructor. Each field is therefore
 * set once and never reassigned.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectMapPoiBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MapView mMap;

  @NonNull
  public final RecyclerView recyclerPoi;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The parameters arrive in this fixed order from the subclass, which casts each one from its
   * lookup array. A field added here must be added to that call in the same position, or the wrong
   * view ends up in a field.
   */
  protected ActivitySelectMapPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClear, LinearLayout llSearch, MapView mMap,
      RecyclerView recyclerPoi, SmartRefreshLayout smartRefresh, TextView tvCancel,
      TextView tvCancelSearch, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llSearch = llSearch;
    this.mMap = mMap;
    this.recyclerPoi = recyclerPoi;
    this.smartRefresh = smartRefresh;
    this.tvCancel = tvCancel;
    this.tvCancelSearch = tvCancelSearch;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivitySelectMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set default binding component, so any component registered through
    // DataBindingUtil applies here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMapPoiBinding>inflateInternal(inflater, R.layout.activity_select_map_poi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMapPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMapPoiBinding>inflateInternal(inflater, R.layout.activity_select_map_poi, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, binding it against the activity_select_map_poi
   * layout id with the default component.
   */
  public static ActivitySelectMapPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMapPoiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectMapPoiBinding)bind(component, view, R.layout.activity_select_map_poi);
  }
}
