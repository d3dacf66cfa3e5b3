/*
 * Declares the binding type for the coupons layout, exposing its TabLayout and ViewPager looked up
 * by id and a view-model field that a subclass writes. Instances come from the static inflate
 * methods, which inflate the layout with or without a parent, or from bind for a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default one to the
 * deprecated variants.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.viewmodel.CouponViewModel;

/**
 * Binding for R.layout.activity_my_coupons: tabs and pager for usable and invalid coupons.
 */
public abstract class ActivityMyCouponsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected CouponViewModel mViewModel;

  /**
   * Views arrive already located by the subclass; the count is the number of observable slots it
   * watches.
   */
  protected ActivityMyCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable CouponViewModel viewModel);

  @Nullable
  public CouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ActivityMyCouponsBinding>inflateInternal(inflater, R.layout.activity_my_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach return the tree detached.
    return ViewDataBinding.<ActivityMyCouponsBinding>inflateInternal(inflater, R.layout.activity_my_coupons, null, false, component);
  }

  public static ActivityMyCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind look up or create the binding; the cast fails for a view from
    // another layout.
    return (ActivityMyCouponsBinding)bind(component, view, R.layout.activity_my_coupons);
  }
}
