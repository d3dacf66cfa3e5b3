/*
 * Exposes the single course list view of the shop layout and holds a CourseViewModel for it. The
 * static inflate and bind methods give the layout resource to ViewDataBinding, which returns the
 * concrete subclass. The subclass passes the list to this constructor and implements setViewModel.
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
 * Binding for R.layout.activity_shop_course: the course list of the shop.
 */
public abstract class ActivityShopCourseBinding extends ViewDataBinding {
  /**
   * The list field is final and set once by the constructor, so it can be held for as long as the
   * binding lives.
   */
  @NonNull
  public final ByRecyclerView rv;

  /**
   * Assigned through the subclass's setViewModel; null until a model is supplied.
   */
  @Bindable
  protected CourseViewModel mViewModel;

  protected ActivityShopCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ByRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  @Nullable
  public CourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShopCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityShopCourseBinding>inflateInternal(inflater, R.layout.activity_shop_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout parameters until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopCourseBinding>inflateInternal(inflater, R.layout.activity_shop_course, null, false, component);
  }

  public static ActivityShopCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_shop_course layout; the cast depends on the
    // runtime returning this layout's binding.
    return (ActivityShopCourseBinding)bind(component, view, R.layout.activity_shop_course);
  }
}
