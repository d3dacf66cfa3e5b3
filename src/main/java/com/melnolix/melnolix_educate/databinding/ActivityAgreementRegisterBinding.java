/*
 * Abstract data binding for the activity_agreement_register layout, holding two TextView
 * references, tvTitle1 and tvTitle2, plus a nullable NoViewModel variable. The view references are
 * final and set once through the protected constructor by the concrete subclass after it maps the
 * view tree. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with the activity_agreement_register layout id. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.melnolix.melnolix_educate.viewmodel.NoViewModel;

public abstract class ActivityAgreementRegisterBinding extends ViewDataBinding {
  /**
   * Set from the view with id tv_title1, which the subclass maps to bindings slot 1.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @Bindable
  protected NoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityAgreementRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle1, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAgreementRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fixes the component to the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementRegisterBinding>inflateInternal(inflater, R.layout.activity_agreement_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back unattached.
    return ViewDataBinding.<ActivityAgreementRegisterBinding>inflateInternal(inflater, R.layout.activity_agreement_register, null, false, component);
  }

  public static ActivityAgreementRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding looked up for the activity_agreement_register layout id to this type.
    return (ActivityAgreementRegisterBinding)bind(component, view, R.layout.activity_agreement_register);
  }
}
