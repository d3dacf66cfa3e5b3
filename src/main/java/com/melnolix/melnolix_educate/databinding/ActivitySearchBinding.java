/*
 * Exposes the views of the search layout as typed final fields and holds a SearchViewModel for it.
 * Every static inflate and bind method ends in ViewDataBinding, which either inflates the layout
 * resource or attaches to an already inflated view. The data binding runtime then returns the
 * concrete subclass, which hands the views to this constructor and implements setViewModel.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.view.FlowRadioGroup;
import com.melnolix.melnolix_educate.viewmodel.SearchViewModel;

import me.jingbin.library.ByRecyclerView;

/**
 * Binding for R.layout.activity_search: search box, hot tags and the result list.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * All five view fields are final and set once by the constructor, so callers may keep these
   * references for the life of the binding.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlowRadioGroup frgHot;

  @NonNull
  public final LinearLayout llHotLately;

  @NonNull
  public final ByRecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  /**
   * Written by the subclass's setViewModel and null until a model has been set; getViewModel
   * returns it unchecked.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FlowRadioGroup frgHot, LinearLayout llHotLately, ByRecyclerView rv,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.frgHot = frgHot;
    this.llHotLately = llHotLately;
    this.rv = rv;
    this.tvCancel = tvCancel;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless the app has
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout becomes a child of root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout parameters until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an inflated activity_search layout; the cast relies on
    // the runtime returning this layout's binding.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
