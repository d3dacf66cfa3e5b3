/*
 * Declares the typed holder for the login layout: six view references fixed once in the
 * constructor, plus a bindable LoginViewModel slot. A subclass implements setViewModel and the
 * update logic. The static inflate and bind methods either inflate R.layout.activity_login through
 * ViewDataBinding.inflateInternal or attach to an existing view through the base bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.viewmodel.LoginViewModel;

/**
 * Binding for R.layout.activity_login. The phone and password fields are two-way bound to the
 * LoginViewModel fields phone and pwd.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFindPwd;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final TextView tvRegisterBtn;

  /**
   * Protected so the subclass setter can write it directly; getViewModel returns it as is, and it
   * is null until setViewModel runs.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the base tracks; the login implementation passes
   * 2, one for phone and one for pwd.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etPwd, ImageView ivBack, TextView tvFindPwd, TextView tvLoginBtn,
      TextView tvRegisterBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.tvFindPwd = tvFindPwd;
    this.tvLoginBtn = tvLoginBtn;
    this.tvRegisterBtn = tvRegisterBtn;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; passing null is
   * allowed and leaves both fields reading null.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only returned.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from the login layout, using the
    // layout id to pick the binding type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
