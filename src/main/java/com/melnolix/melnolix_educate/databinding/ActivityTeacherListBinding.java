/*
 * Declares the typed handle to the teacher list layout: its one view, rv, and a
 * TeacherListViewModel slot that ActivityTeacherListBindingImpl fills in. Every static inflate or
 * bind overload ends in a ViewDataBinding helper given R.layout.activity_teacher_list. Callers
 * work with this abstract type while the layout-specific subclass does the work.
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
import com.melnolix.melnolix_educate.viewmodel.TeacherListViewModel;

import me.jingbin.library.ByRecyclerView;

/**
 * Binding for R.layout.activity_teacher_list: the teacher list.
 */
public abstract class ActivityTeacherListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps for id rv, and marked non-null.
   */
  @NonNull
  public final ByRecyclerView rv;

  /**
   * Written only by the subclass's setViewModel and null until that runs; getViewModel just
   * returns it.
   */
  @Bindable
  protected TeacherListViewModel mViewModel;

  protected ActivityTeacherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ByRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable TeacherListViewModel viewModel);

  @Nullable
  public TeacherListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so only the layout, parent and attach
    // flag vary between callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherListBinding>inflateInternal(inflater, R.layout.activity_teacher_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() to a
    // window or container itself.
    return ViewDataBinding.<ActivityTeacherListBinding>inflateInternal(inflater, R.layout.activity_teacher_list, null, false, component);
  }

  public static ActivityTeacherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated activity_teacher_list layout.
    return (ActivityTeacherListBinding)bind(component, view, R.layout.activity_teacher_list);
  }
}
