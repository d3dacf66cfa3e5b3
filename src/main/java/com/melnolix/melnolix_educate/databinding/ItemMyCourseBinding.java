/*
 * Typed view holder for the item_my_course layout with seven public views, including the root
 * RelativeLayout as rlItem, and a MyCourseBean variable. The static inflate and bind overloads
 * reach ViewDataBinding.inflateInternal or bind with this layout id, which instantiates the
 * concrete subclass. That subclass passes the located views to the protected constructor and
 * implements setCourse.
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
import com.melnolix.melnolix_educate.bean.MyCourseBean;

public abstract class ItemMyCourseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivImg;

  /**
   * Holds the same RelativeLayout that is the layout's root, slot 0 of the subclass's view array.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvClassHour;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTagFree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setCourse runs; the subclass reads it at binding time to fill the title, lesson
   * count and image.
   */
  @Bindable
  protected MyCourseBean mCourse;

  protected ItemMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ImageView ivImg, RelativeLayout rlItem, TextView tvClassHour, TextView tvDetail,
      TextView tvTagFree, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivImg = ivImg;
    this.rlItem = rlItem;
    this.tvClassHour = tvClassHour;
    this.tvDetail = tvDetail;
    this.tvTagFree = tvTagFree;
    this.tvTitle = tvTitle;
  }

  public abstract void setCourse(@Nullable MyCourseBean course);

  @Nullable
  public MyCourseBean getCourse() {
    return mCourse;
  }

  @NonNull
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCourseBinding>inflateInternal(inflater, R.layout.item_my_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root view to a container.
    return ViewDataBinding.<ItemMyCourseBinding>inflateInternal(inflater, R.layout.item_my_course, null, false, component);
  }

  public static ItemMyCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout; its tree must carry the tags this layout's binding
    // expects.
    return (ItemMyCourseBinding)bind(component, view, R.layout.item_my_course);
  }
}
