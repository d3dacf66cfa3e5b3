/*
 * Declares the typed handles for the change-password screen: the three password fields, the submit
 * button, and an AboutPwdViewModel slot that the concrete subclass fills in setViewModel. The
 * static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_change_pwd, and bind wraps a view that was already inflated. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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
import com.melnolix.melnolix_educate.viewmodel.AboutPwdViewModel;

/**
 * Binding for R.layout.activity_change_pwd. The three password fields are two-way bound to the
 * AboutPwdViewModel fields old_pwd, pwd and pwd_again.
 */
public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final TextView tvSubmitBtn;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is and gives null
   * before one is set.
   */
  @Bindable
  protected AboutPwdViewModel mViewModel;

  protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOldPwd, EditText etPwd, EditText etPwdAgain, TextView tvSubmitBtn) {
    // _localFieldCount is the number of observable fields the subclass registers; the subclass
    // passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.etOldPwd = etOldPwd;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.tvSubmitBtn = tvSubmitBtn;
  }

  public abstract void setViewModel(@Nullable AboutPwdViewModel viewModel);

  @Nullable
  public AboutPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the view comes back unattached.
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, null, false, component);
  }

  public static ActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_change_pwd, the
    // layout id passed for the lookup.
    return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd);
  }
}
