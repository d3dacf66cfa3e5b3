/*
 * Declares the typed binding for the layout item_home_free_course. It exposes the card, image,
 * title and line views plus a nullable FreeCourseBean. The inflate and bind overloads resolve
 * R.layout.item_home_free_course through ViewDataBinding. Each overload without a component chains
 * to one that takes DataBindingUtil's default component. The subclass implements setCourse, which
 * keeps the value in mCourse and arranges for the views to be refreshed.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.bean.FreeCourseBean;

public abstract class ItemHomeFreeCourseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Assigned through setCourse only. Null is allowed and read back unchanged by getCourse.
   */
  @Bindable
  protected FreeCourseBean mCourse;

  /**
   * The four views arrive in this fixed order from the subclass's mapped view array.
   * _localFieldCount is the number of observable fields watched, zero in the shown subclass.
   */
  protected ItemHomeFreeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ImageView ivImg, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Implementations store the course and mark the binding dirty so that a later bind pass reads
   * it.
   */
  public abstract void setCourse(@Nullable FreeCourseBean course);

  @Nullable
  public FreeCourseBean getCourse() {
    return mCourse;
  }

  @NonNull
  public static ItemHomeFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component and leaves the inflation to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_free_course, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the row comes back detached.
    return ViewDataBinding.<ItemHomeFreeCourseBinding>inflateInternal(inflater, R.layout.item_home_free_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFreeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_free_course, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFreeCourseBinding>inflateInternal(inflater, R.layout.item_home_free_course, null, false, component);
  }

  public static ItemHomeFreeCourseBinding bind(@NonNull View view) {
    // Supplies the default component to the deprecated overload, which does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHomeFreeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_home_free_course, because the binding found is cast
    // to this type.
    return (ItemHomeFreeCourseBinding)bind(component, view, R.layout.item_home_free_course);
  }
}
