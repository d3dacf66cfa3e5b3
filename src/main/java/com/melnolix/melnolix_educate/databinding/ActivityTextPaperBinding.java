/*
 * Gives typed access to the mock paper list layout: one list view, rv, and an ItemBankViewModel
 * variable whose setter ActivityTextPaperBindingImpl implements. The four inflate overloads and
 * two bind overloads all resolve to ViewDataBinding helpers with R.layout.activity_text_paper. The
 * ones without a component argument substitute DataBindingUtil's default component.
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

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel;

import me.jingbin.library.ByRecyclerView;

/**
 * Binding for R.layout.activity_text_paper: the list of mock papers.
 */
public abstract class ActivityTextPaperBinding extends ViewDataBinding {
  /**
   * Never null once constructed; the subclass passes the view it mapped to index 1.
   */
  @NonNull
  public final ByRecyclerView rv;

  /**
   * Holds whatever setViewModel last stored, or null before any call.
   */
  @Bindable
  protected ItemBankViewModel mViewModel;

  protected ActivityTextPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ByRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable ItemBankViewModel viewModel);

  @Nullable
  public ItemBankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTextPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so ordinary callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextPaperBinding>inflateInternal(inflater, R.layout.activity_text_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivityTextPaperBinding>inflateInternal(inflater, R.layout.activity_text_paper, null, false, component);
  }

  public static ActivityTextPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_text_paper layout; the result is cast to this
    // abstract type.
    return (ActivityTextPaperBinding)bind(component, view, R.layout.activity_text_paper);
  }
}
