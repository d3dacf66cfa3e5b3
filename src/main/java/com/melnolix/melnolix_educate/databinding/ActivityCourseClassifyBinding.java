/*
 * Exposes the two ByRecyclerView lists of the course classify layout as final fields, together
 * with the bindable CourseViewModel variable. Every inflate and bind overload goes into
 * ViewDataBinding with R.layout.activity_course_classify. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). ActivityCourseClassifyBindingImpl supplies
 * setViewModel and fills the two list fields.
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
import com.melnolix.melnolix_educate.viewmodel.CourseViewModel;

import me.jingbin.library.ByRecyclerView;

/**
 * Binding for R.layout.activity_course_classify: course category groups and their children.
 */
public abstract class ActivityCourseClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ByRecyclerView rvChild;

  @NonNull
  public final ByRecyclerView rvGroup;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected CourseViewModel mViewModel;

  /**
   * Parameters follow field order, not the slot order of the view map, so each list must be passed
   * in its own position.
   */
  protected ActivityCourseClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ByRecyclerView rvChild, ByRecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChild = rvChild;
    this.rvGroup = rvGroup;
  }

  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  @Nullable
  public CourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityCourseClassifyBinding>inflateInternal(inflater, R.layout.activity_course_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityCourseClassifyBinding>inflateInternal(inflater, R.layout.activity_course_classify, null, false, component);
  }

  public static ActivityCourseClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from the course classify layout; the result of the shared
    // bind call is cast to this type.
    return (ActivityCourseClassifyBinding)bind(component, view, R.layout.activity_course_classify);
  }
}
