/*
 * Declares the typed binding for the layout item_home_open_course. It holds the card, image, image
 * container and status views plus a nullable OpenCourseBean. The inflate and bind overloads all
 * name R.layout.item_home_open_course and pass the work to ViewDataBinding. Overloads without a
 * component use DataBindingUtil's default component. The subclass implements setCourse and keeps
 * two further bound text views of its own, which are not exposed here.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.bean.OpenCourseBean;

public abstract class ItemHomeOpenCourseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only setCourse in the subclass writes this field. getCourse returns it as is, null included.
   */
  @Bindable
  protected OpenCourseBean mCourse;

  /**
   * The views must be passed in this order from the subclass's mapped array. _localFieldCount
   * counts observed fields, zero in the shown subclass.
   */
  protected ItemHomeOpenCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ImageView ivImg, RelativeLayout rlImg, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivImg = ivImg;
    this.rlImg = rlImg;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations store the course in mCourse and flag the binding for a later refresh.
   */
  public abstract void setCourse(@Nullable OpenCourseBean course);

  @Nullable
  public OpenCourseBean getCourse() {
    return mCourse;
  }

  @NonNull
  public static ItemHomeOpenCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and relies on the deprecated overload for the inflation itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_open_course, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeOpenCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater ignores attachToRoot and returns a detached row.
    return ViewDataBinding.<ItemHomeOpenCourseBinding>inflateInternal(inflater, R.layout.item_home_open_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeOpenCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add the returned root to a layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_open_course, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeOpenCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeOpenCourseBinding>inflateInternal(inflater, R.layout.item_home_open_course, null, false, component);
  }

  public static ItemHomeOpenCourseBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload that performs the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHomeOpenCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_open_course layout, because the result is cast to
    // this type.
    return (ItemHomeOpenCourseBinding)bind(component, view, R.layout.item_home_open_course);
  }
}
