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
import com.melnolix.melnolix_educate.bean.ClassifyListBean;

/**
 * Binding for R.layout.item_classify_group: one course category row (root rlItem) whose text is
 * classify.name; vLine marks the selected row.
 */
public abstract class ItemClassifyGroupBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final View vLine;

  /**
   * Written by setClassify in the subclass, which also schedules the rebind. Assigning it directly
   * leaves the row showing the old name.
   */
  @Bindable
  protected ClassifyListBean mClassify;

  /**
   * The views arrive by position, so any change to this parameter order must be matched in the
   * subclass constructor. _localFieldCount counts observed fields, and the subclass passes 0.
   */
  protected ItemClassifyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlItem, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.vLine = vLine;
  }

  /**
   * Accepts null. The new name appears on the next binding pass, not at once.
   */
  public abstract void setClassify(@Nullable ClassifyListBean classify);

  @Nullable
  public ClassifyListBean getClassify() {
    return mClassify;
  }

  @NonNull
  public static ItemClassifyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_classify_group, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemClassifyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassifyGroupBinding>inflateInternal(inflater, R.layout.item_classify_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassifyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The row is returned detached and without
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_classify_group, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemClassifyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemClassifyGroupBinding>inflateInternal(inflater, R.layout.item_classify_group, null, false, component);
  }

  public static ItemClassifyGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemClassifyGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_classify_group layout. The layout id selects which
    // binding is built.
    return (ItemClassifyGroupBinding)bind(component, view, R.layout.item_classify_group);
  }
}
