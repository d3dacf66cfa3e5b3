/*
 * Holds the course detail screen's views as final fields and two bindable variables: the
 * CourseDetailBean shown in the header and a CourseViewModel. Getters are here and the setters are
 * in ActivityCourseDetailBindingImpl. That subclass fills ivImg, tvTitle, tvPrice and tvOprice
 * from the detail on each rebind, while tabs, viewpager and tvBuyBtn are only exposed as fields.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.activity_course_detail,
 * and the shorter ones supply DataBindingUtil.getDefaultComponent().
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.bean.CourseDetailBean;
import com.melnolix.melnolix_educate.viewmodel.CourseViewModel;

/**
 * Binding for R.layout.activity_course_detail. Cover, title, price and original price come from
 * the detail variable; the tabs and pager hold the intro and catalogue pages.
 */
public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvBuyBtn;

  @NonNull
  public final TextView tvOprice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Source of the title, price, original price and picture; setting it through setDetail marks
   * those views for the next rebind.
   */
  @Bindable
  protected CourseDetailBean mDetail;

  /**
   * Only stored and returned; the subclass's executeBindings never reads it.
   */
  @Bindable
  protected CourseViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, and the subclass picks each one from its own slot in
   * the mapped bindings array.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TabLayout tabs, TextView tvBuyBtn, TextView tvOprice, TextView tvPrice,
      TextView tvTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tabs = tabs;
    this.tvBuyBtn = tvBuyBtn;
    this.tvOprice = tvOprice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  public abstract void setDetail(@Nullable CourseDetailBean detail);

  @Nullable
  public CourseDetailBean getDetail() {
    return mDetail;
  }

  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  @Nullable
  public CourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from the course detail layout; the shared bind result is cast
    // to this type.
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
