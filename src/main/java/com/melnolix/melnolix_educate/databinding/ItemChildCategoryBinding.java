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
import com.melnolix.melnolix_educate.bean.CategoryClassifyBean;

/**
 * Binding for R.layout.item_child_category: one category tab showing category.name; vLine is
 * the underline of the selected tab.
 */
public abstract class ItemChildCategoryBinding extends ViewDataBinding {
  /**
   * Rewritten from category.name on each rebind, so text set on it directly is lost at the next
   * rebind.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Nothing in executeBindings touches vLine, so state set on it from outside survives rebinds.
   */
  @NonNull
  public final View vLine;

  /**
   * Set only through setCategory; writing the field directly sets no dirty bit and triggers no
   * rebind.
   */
  @Bindable
  protected CategoryClassifyBean mCategory;

  protected ItemChildCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.vLine = vLine;
  }

  /**
   * null clears the tab's text on the next rebind.
   */
  public abstract void setCategory(@Nullable CategoryClassifyBean category);

  @Nullable
  public CategoryClassifyBean getCategory() {
    // null until setCategory has been called.
    return mCategory;
  }

  @NonNull
  public static ItemChildCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_child_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemChildCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the tab to root; false uses root only for LayoutParams.
    return ViewDataBinding.<ItemChildCategoryBinding>inflateInternal(inflater, R.layout.item_child_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_child_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemChildCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout_* attributes have nothing to resolve against.
    return ViewDataBinding.<ItemChildCategoryBinding>inflateInternal(inflater, R.layout.item_child_category, null, false, component);
  }

  public static ItemChildCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemChildCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_child_category layout for the cast to hold.
    return (ItemChildCategoryBinding)bind(component, view, R.layout.item_child_category);
  }
}
