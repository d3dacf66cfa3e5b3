/*
 * Declares typed view fields for the base activity layout and the static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_base, and a subclass passes the looked-up views into the constructor, so the
 * fields are final and set once.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

/**
 * Binding for R.layout.activity_base, the shell BaseActivity puts around every screen: the title
 * bar views and the content container. The two ViewStubs are looked up by id and have no field.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClassify;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SwitchCompat swBack;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvExchangeCoupon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical field order; a subclass must pass the views in this exact
   * order, or the fields get swapped views.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView ivBack, ImageView ivClassify, ImageView ivSearch,
      SwitchCompat swBack, Toolbar toolBar, TextView tvExchangeCoupon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.ivClassify = ivClassify;
    this.ivSearch = ivSearch;
    this.swBack = swBack;
    this.toolBar = toolBar;
    this.tvExchangeCoupon = tvExchangeCoupon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true the view is also added
    // to root.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_base instead of inflating a new one.
   */
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_base; a view from another layout does
    // not yield an ActivityBaseBinding.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
