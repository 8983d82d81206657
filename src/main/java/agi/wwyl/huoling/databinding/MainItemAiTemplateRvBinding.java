/*
 * Binding for the AI template list item: one ImageView plus a bindable
 * ResponseAiTemplateBean.ListBean held in mBean. Callers inflate or bind through the static
 * factories, then call setBean; the subclass implementation stores the bean and schedules a
 * rebind. getBean only reads mBean back and returns null until a bean has been set.
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.ResponseAiTemplateBean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MainItemAiTemplateRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * Written only by setBean in the subclass, and read by its executeBindings when it loads the
   * image.
   */
  @Bindable
  protected ResponseAiTemplateBean.ListBean mBean;

  protected MainItemAiTemplateRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and request a rebind in addition to storing
   * the bean.
   */
  public abstract void setBean(@Nullable ResponseAiTemplateBean.ListBean bean);

  @Nullable
  public ResponseAiTemplateBean.ListBean getBean() {
    return mBean;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated root is added to root.
   */
  @NonNull
  public static MainItemAiTemplateRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainItemAiTemplateRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainItemAiTemplateRvBinding>inflateInternal(inflater, R.layout.main_item_ai_template_rv, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent layout parameters.
   */
  @NonNull
  public static MainItemAiTemplateRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainItemAiTemplateRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainItemAiTemplateRvBinding>inflateInternal(inflater, R.layout.main_item_ai_template_rv, null, false, component);
  }

  /**
   * Expects the root view of main_item_ai_template_rv.
   */
  public static MainItemAiTemplateRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemAiTemplateRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainItemAiTemplateRvBinding)bind(component, view, R.layout.main_item_ai_template_rv);
  }
}
