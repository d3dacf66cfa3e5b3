/*
 * Exposes the coupon-exchange layout's code field etCode and button tvExchangeBtn, and keeps a
 * CouponViewModel slot that the concrete subclass sets through setViewModel. Inflation goes
 * through ViewDataBinding.inflateInternal with R.layout.activity_coupon_exchange. The overloads
 * lacking a component argument supply DataBindingUtil.getDefaultComponent(), and bind wraps a view
 * already inflated from that layout.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.viewmodel.CouponViewModel;

/**
 * Binding for R.layout.activity_coupon_exchange: the code field and the exchange button.
 */
public abstract class ActivityCouponExchangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvExchangeBtn;

  /**
   * Null until a view model is set, so getViewModel may return null.
   */
  @Bindable
  protected CouponViewModel mViewModel;

  protected ActivityCouponExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, TextView tvExchangeBtn) {
    // The views come from the subclass's mapped bindings array and are stored once, so these final
    // fields keep naming the same views.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvExchangeBtn = tvExchangeBtn;
  }

  public abstract void setViewModel(@Nullable CouponViewModel viewModel);

  @Nullable
  public CouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCouponExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponExchangeBinding>inflateInternal(inflater, R.layout.activity_coupon_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, leaving the caller to add the view.
    return ViewDataBinding.<ActivityCouponExchangeBinding>inflateInternal(inflater, R.layout.activity_coupon_exchange, null, false, component);
  }

  public static ActivityCouponExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from R.layout.activity_coupon_exchange.
    return (ActivityCouponExchangeBinding)bind(component, view, R.layout.activity_coupon_exchange);
  }
}
