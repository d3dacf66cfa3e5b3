/*
 * Exposes the single ImageView of fragment_course_intro and static factories that either inflate
 * that layout or bind an existing view of it. Overloads without a component use DataBindingUtil's
 * default component and forward to the full overload. That overload gives the layout id to
 * ViewDataBinding and returns the subclass instance that set ivDetailImg.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

/**
 * Binding for R.layout.fragment_course_intro: the long detail image.
 */
public abstract class FragmentCourseIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetailImg;

  /**
   * ivDetailImg is final and assigned once, so it names the same view while the binding lives.
   */
  protected FragmentCourseIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDetailImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailImg = ivDetailImg;
  }

  @NonNull
  public static FragmentCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseIntroBinding>inflateInternal(inflater, R.layout.fragment_course_intro, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentCourseIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseIntroBinding>inflateInternal(inflater, R.layout.fragment_course_intro, null, false, component);
  }

  public static FragmentCourseIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_course_intro; this path binds rather than
    // inflates.
    return (FragmentCourseIntroBinding)bind(component, view, R.layout.fragment_course_intro);
  }
}
