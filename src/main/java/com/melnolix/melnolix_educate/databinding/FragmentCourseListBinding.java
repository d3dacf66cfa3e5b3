/*
 * Gives typed access to the RecyclerView of fragment_course_list along with static factories to
 * inflate that layout or bind an existing view of it. Each factory missing a component fetches
 * DataBindingUtil's default component and forwards to its counterpart. The counterpart passes the
 * layout id to ViewDataBinding and gets back the subclass instance that set rv.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnolix.melnolix_educate.R;

/**
 * Binding for R.layout.fragment_course_list: the folding catalogue, a plain RecyclerView.
 */
public abstract class FragmentCourseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * rv is final and set only in this constructor; the field count is handed to the base class
   * unchanged.
   */
  protected FragmentCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root lends layout parameters, and attachToRoot true also adds the inflated view to it.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseListBinding>inflateInternal(inflater, R.layout.fragment_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseListBinding>inflateInternal(inflater, R.layout.fragment_course_list, null, false, component);
  }

  public static FragmentCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding view; view must have been inflated from fragment_course_list.
    return (FragmentCourseListBinding)bind(component, view, R.layout.fragment_course_list);
  }
}
