/*
 * Typed handle for the transfer layout, exposing the image view iv and the completion button text
 * view tvCompleteBtn, plus a NoViewModel slot. ActivityTransferBindingImpl supplies the setter and
 * view lookup. The static inflate and bind overloads all land in ViewDataBinding helpers keyed by
 * R.layout.activity_transfer.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.viewmodel.NoViewModel;

/**
 * Binding for R.layout.activity_transfer: the transfer image and the done button.
 */
public abstract class ActivityTransferBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 1 by the subclass and never null afterwards.
   */
  @NonNull
  public final ImageView iv;

  /**
   * Filled from bindings slot 2; callers attach their click handling to it directly because no
   * listener is bound here.
   */
  @NonNull
  public final TextView tvCompleteBtn;

  /**
   * Null until setViewModel stores a value; nothing in the layout reads it.
   */
  @Bindable
  protected NoViewModel mViewModel;

  protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvCompleteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvCompleteBtn = tvCompleteBtn;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, null, false, component);
  }

  public static ActivityTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated activity_transfer layout for the cast to succeed.
    return (ActivityTransferBinding)bind(component, view, R.layout.activity_transfer);
  }
}
