package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.bean.ClassifyListBean;

/**
 * Binding for R.layout.item_classify_child: one course sub-category chip, named after
 * classify.name.
 */
public abstract class ItemClassifyChildBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the chip view directly, alongside the value bound through
   * classify.
   */
  @NonNull
  public final TextView tvChild;

  /**
   * Has the same variable name, classify, as ItemCategoryClassifyChildBinding but the type
   * ClassifyListBean.ChildrenBean, so a value for one does not fit the other's setClassify.
   */
  @Bindable
  protected ClassifyListBean.ChildrenBean mClassify;

  protected ItemClassifyChildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChild = tvChild;
  }

  public abstract void setClassify(@Nullable ClassifyListBean.ChildrenBean classify);

  @Nullable
  public ClassifyListBean.ChildrenBean getClassify() {
    // Returns mClassify as last stored, null before any value is set.
    return mClassify;
  }

  @NonNull
  public static ItemClassifyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_classify_child, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemClassifyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the chip to root; false uses root only for LayoutParams.
    return ViewDataBinding.<ItemClassifyChildBinding>inflateInternal(inflater, R.layout.item_classify_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassifyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_classify_child, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemClassifyChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout_* attributes have nothing to resolve against.
    return ViewDataBinding.<ItemClassifyChildBinding>inflateInternal(inflater, R.layout.item_classify_child, null, false, component);
  }

  public static ItemClassifyChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemClassifyChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_classify_child layout for the cast to hold.
    return (ItemClassifyChildBinding)bind(component, view, R.layout.item_classify_child);
  }
}
