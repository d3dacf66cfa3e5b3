package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.bean.CategoryClassifyBean;

/**
 * Binding for R.layout.item_category_classify_group: one group row (root rlItem) whose text is
 * classify.name; vLine marks the selected row.
 */
public abstract class ItemCategoryClassifyGroupBinding extends ViewDataBinding {
  /**
   * rlItem is the layout root, the view bind(view) must be given.
   */
  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Nothing in executeBindings touches vLine, so state set on it from outside survives rebinds.
   */
  @NonNull
  public final View vLine;

  /**
   * The TextView showing the name has no public field; setting this value through setClassify is
   * the only way the binding writes its text.
   */
  @Bindable
  protected CategoryClassifyBean mClassify;

  /**
   * Takes only the two views with fields; the name TextView stays private.
   */
  protected ItemCategoryClassifyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlItem, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.vLine = vLine;
  }

  /**
   * null is accepted and leaves the row's text empty on the next rebind.
   */
  public abstract void setClassify(@Nullable CategoryClassifyBean classify);

  @Nullable
  public CategoryClassifyBean getClassify() {
    // null until setClassify is first called.
    return mClassify;
  }

  @NonNull
  public static ItemCategoryClassifyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_category_classify_group, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCategoryClassifyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the row to root; false uses root only for LayoutParams.
    return ViewDataBinding.<ItemCategoryClassifyGroupBinding>inflateInternal(inflater, R.layout.item_category_classify_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryClassifyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_category_classify_group, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCategoryClassifyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryClassifyGroupBinding>inflateInternal(inflater, R.layout.item_category_classify_group, null, false, component);
  }

  public static ItemCategoryClassifyGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCategoryClassifyGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_category_classify_group layout for the cast to hold.
    return (ItemCategoryClassifyGroupBinding)bind(component, view, R.layout.item_category_classify_group);
  }
}
