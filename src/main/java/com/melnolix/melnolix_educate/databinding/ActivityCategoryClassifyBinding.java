/*
 * Abstract binding for the category screen: it holds the two ByRecyclerView fields and a bindable
 * ItemBankViewModel, and offers inflate and bind factories that all pass
 * R.layout.activity_category_classify. A subclass supplies the views through the constructor and
 * implements setViewModel.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel;

import me.jingbin.library.ByRecyclerView;

/**
 * Binding for R.layout.activity_category_classify: subject groups and their subjects.
 */
public abstract class ActivityCategoryClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ByRecyclerView rvChild;

  @NonNull
  public final ByRecyclerView rvGroup;

  @Bindable
  protected ItemBankViewModel mViewModel;

  protected ActivityCategoryClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ByRecyclerView rvChild, ByRecyclerView rvGroup) {
    // _localFieldCount tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChild = rvChild;
    this.rvGroup = rvGroup;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable ItemBankViewModel viewModel);

  @Nullable
  public ItemBankViewModel getViewModel() {
    // Returns null when no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCategoryClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true the view is added to
    // root.
    return ViewDataBinding.<ActivityCategoryClassifyBinding>inflateInternal(inflater, R.layout.activity_category_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is inflated with root null and attachToRoot false.
    return ViewDataBinding.<ActivityCategoryClassifyBinding>inflateInternal(inflater, R.layout.activity_category_classify, null, false, component);
  }

  public static ActivityCategoryClassifyBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_category_classify.
    return (ActivityCategoryClassifyBinding)bind(component, view, R.layout.activity_category_classify);
  }
}
