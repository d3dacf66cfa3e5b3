/*
 * Gives typed access to six views of the activity_open_course layout and holds an
 * OpenCourseViewModel for it. Each view field is fixed once in the constructor from views the
 * concrete subclass maps out of the inflated tree. The static inflate and bind methods let
 * ViewDataBinding build that subclass for this layout id, and setViewModel is left abstract so the
 * subclass decides whether setting the model refreshes views.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.viewmodel.OpenCourseViewModel;

import me.jingbin.library.ByRecyclerView;

public abstract class ActivityOpenCourseBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel and returned as-is by getViewModel; null before
   * any model is set.
   */
  @Bindable
  protected OpenCourseViewModel mViewModel;

  @NonNull
  public final ImageView ivCourseClassify;

  @NonNull
  public final RelativeLayout rlTabs;

  /**
   * ByRecyclerView from me.jingbin.library; the binding only holds the reference and sets no
   * adapter or data on it.
   */
  @NonNull
  public final ByRecyclerView rv;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvFuture;

  @NonNull
  public final TextView tvToday;

  /**
   * Parameters arrive in field-name order, not layout order, so a caller must match each view to
   * its parameter by type and name. The local field count goes to the base class; the subclass
   * passes 0.
   */
  protected ActivityOpenCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCourseClassify, RelativeLayout rlTabs, ByRecyclerView rv, TextView tvBefore,
      TextView tvFuture, TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseClassify = ivCourseClassify;
    this.rlTabs = rlTabs;
    this.rv = rv;
    this.tvBefore = tvBefore;
    this.tvFuture = tvFuture;
    this.tvToday = tvToday;
  }

  public abstract void setViewModel(@Nullable OpenCourseViewModel viewModel);

  @Nullable
  public OpenCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOpenCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityOpenCourseBinding>inflateInternal(inflater, R.layout.activity_open_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the new view has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityOpenCourseBinding>inflateInternal(inflater, R.layout.activity_open_course, null, false, component);
  }

  public static ActivityOpenCourseBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_open_course; the layout id selects the binding
    // type and the cast narrows the base return type.
    return (ActivityOpenCourseBinding)bind(component, view, R.layout.activity_open_course);
  }
}
