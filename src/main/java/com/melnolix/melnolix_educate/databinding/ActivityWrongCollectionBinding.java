/*
 * Typed access to the wrong-question collection layout: a TabLayout, a count TextView and a
 * ViewPager, plus an ItemBankViewModel variable. ActivityWrongCollectionBindingImpl resolves the
 * views and implements the setter. Every inflate and bind overload ends in a ViewDataBinding
 * helper for R.layout.activity_wrong_collection. The shorter overloads add DataBindingUtil's
 * default component.
 */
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel;

/**
 * Binding for R.layout.activity_wrong_collection: tabs, pager and the count line.
 */
public abstract class ActivityWrongCollectionBinding extends ViewDataBinding {
  /**
   * Taken from bindings slot 1 by the subclass; non-null once constructed.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * Taken from slot 2; no expression writes it, so its text is set by the owning screen.
   */
  @NonNull
  public final TextView tvNum;

  /**
   * Taken from slot 3; pairing it with tabs is left to the caller.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Null until setViewModel stores a model; no view expression reads it.
   */
  @Bindable
  protected ItemBankViewModel mViewModel;

  protected ActivityWrongCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabs, TextView tvNum, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.tvNum = tvNum;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable ItemBankViewModel viewModel);

  @Nullable
  public ItemBankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWrongCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards the other three arguments
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrongCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWrongCollectionBinding>inflateInternal(inflater, R.layout.activity_wrong_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWrongCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrongCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root is not yet in any hierarchy.
    return ViewDataBinding.<ActivityWrongCollectionBinding>inflateInternal(inflater, R.layout.activity_wrong_collection, null, false, component);
  }

  public static ActivityWrongCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWrongCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_wrong_collection layout.
    return (ActivityWrongCollectionBinding)bind(component, view, R.layout.activity_wrong_collection);
  }
}
