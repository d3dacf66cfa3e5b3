/*
 * Abstract data binding for the activity_agreement_swtich layout, exposing the tvPrivacy and
 * tvService TextViews and a nullable NoViewModel variable. Instances come from the static inflate
 * and bind overloads, which all route to ViewDataBinding.inflateInternal or bind with the
 * activity_agreement_swtich layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the two views through the
 * protected constructor and implements setViewModel.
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

public abstract class ActivityAgreementSwtichBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  /**
   * Written by setViewModel in the subclass and returned unchanged by getViewModel; stays null
   * until set.
   */
  @Bindable
  protected NoViewModel mViewModel;

  /**
   * Argument order is tvPrivacy then tvService, and the subclass passes array slots 2 and 1 to
   * match.
   */
  protected ActivityAgreementSwtichBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPrivacy, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAgreementSwtichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementSwtichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementSwtichBinding>inflateInternal(inflater, R.layout.activity_agreement_swtich, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementSwtichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementSwtichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root itself.
    return ViewDataBinding.<ActivityAgreementSwtichBinding>inflateInternal(inflater, R.layout.activity_agreement_swtich, null, false, component);
  }

  public static ActivityAgreementSwtichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementSwtichBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding looked up for the activity_agreement_swtich layout id to this type.
    return (ActivityAgreementSwtichBinding)bind(component, view, R.layout.activity_agreement_swtich);
  }
}
