/*
 * Typed view holder for the item_open_course_list layout: a card, an image, an item RelativeLayout
 * and five text views for date, detail, status, time and title, plus an OpenCourseBean variable.
 * Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, which builds a subclass that supplies the located views to the protected constructor
 * and implements setCourse. getCourse returns whatever that setter last stored.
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

public abstract class ItemOpenCourseListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Starts null and is written only by the subclass's setCourse; getCourse reads it without
   * change.
   */
  @Bindable
  protected OpenCourseBean mCourse;

  /**
   * Takes views already found in the inflated tree; the field count tells the base class how many
   * observable fields to watch.
   */
  protected ItemOpenCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ImageView ivImg, RelativeLayout rlItem, TextView tvDate, TextView tvDetail,
      TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivImg = ivImg;
    this.rlItem = rlItem;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setCourse(@Nullable OpenCourseBean course);

  @Nullable
  public OpenCourseBean getCourse() {
    return mCourse;
  }

  @NonNull
  public static ItemOpenCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenCourseListBinding>inflateInternal(inflater, R.layout.item_open_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached, so the caller must attach the returned root.
    return ViewDataBinding.<ItemOpenCourseListBinding>inflateInternal(inflater, R.layout.item_open_course_list, null, false, component);
  }

  public static ItemOpenCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast relies on the layout id matching
    // this class.
    return (ItemOpenCourseListBinding)bind(component, view, R.layout.item_open_course_list);
  }
}
