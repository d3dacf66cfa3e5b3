/*
 * Exposes the change-password and log-out text views of the settings layout and holds a
 * LoginViewModel for it. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which returns the concrete subclass. That subclass supplies the two views to
 * this constructor and implements setViewModel.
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

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.viewmodel.LoginViewModel;

/**
 * Binding for R.layout.activity_setting: change password and log out.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned once in the constructor, so they can be cached for the
   * binding's lifetime.
   */
  @NonNull
  public final TextView tvChangePwd;

  @NonNull
  public final TextView tvLoginoutBtn;

  /**
   * Filled by the subclass's setViewModel; it reads as null through getViewModel until then.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChangePwd, TextView tvLoginoutBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChangePwd = tvChangePwd;
    this.tvLoginoutBtn = tvLoginoutBtn;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root has no container layout parameters yet.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_setting layout for the cast to hold.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
