/*
 * Declares the find-password layout's phone, code, password and repeat-password inputs and the
 * get-code and submit buttons. It also holds the bindable AboutPwdViewModel, whose setter in
 * ActivityFindPwdBindingImpl triggers a refill of the four inputs. Every inflate and bind overload
 * reaches ViewDataBinding with R.layout.activity_find_pwd, and those without a component argument
 * supply DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_find_pwd. The four input fields are two-way bound to the
 * AboutPwdViewModel fields phone, code, pwd and pwd_again.
 */
public abstract class ActivityFindPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final TextView tvFindPwdBtn;

  @NonNull
  public final TextView tvGainCode;

  /**
   * Replaced through setViewModel, which also moves the field registrations to the new model. A
   * null model writes null text to the inputs, and edits are then stored in no model.
   */
  @Bindable
  protected AboutPwdViewModel mViewModel;

  /**
   * This parameter order differs from the subclass's slot order: etPhone comes from slot 1 and
   * etCode from slot 2.
   */
  protected ActivityFindPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, EditText etPwd, EditText etPwdAgain, TextView tvFindPwdBtn,
      TextView tvGainCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.tvFindPwdBtn = tvFindPwdBtn;
    this.tvGainCode = tvGainCode;
  }

  public abstract void setViewModel(@Nullable AboutPwdViewModel viewModel);

  @Nullable
  public AboutPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters until it is added.
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, null, false, component);
  }

  public static ActivityFindPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from the find-password layout; the shared bind result is cast
    // to this type.
    return (ActivityFindPwdBinding)bind(component, view, R.layout.activity_find_pwd);
  }
}
