/*
 * Declares the typed view holder for the item_home_recommend_course layout: seven non-null view
 * fields plus a RecommendCourseBean variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, which builds the concrete subclass
 * and its view array. That subclass passes the located views to the protected constructor and
 * implements setCourse, while getCourse reads the stored value back.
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
import com.melnolix.melnolix_educate.bean.RecommendCourseBean;

public abstract class ItemHomeRecommendCourseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvOprice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTagFree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound variable read at binding time; only the subclass setter writes it, so it stays null
   * until a course is set.
   */
  @Bindable
  protected RecommendCourseBean mCourse;

  /**
   * Receives views already located in the inflated tree; the local field count tells the base
   * class how many observable fields it must watch.
   */
  protected ItemHomeRecommendCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cv, ImageView ivImg, TextView tvDetail, TextView tvOprice,
      TextView tvPrice, TextView tvTagFree, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivImg = ivImg;
    this.tvDetail = tvDetail;
    this.tvOprice = tvOprice;
    this.tvPrice = tvPrice;
    this.tvTagFree = tvTagFree;
    this.tvTitle = tvTitle;
  }

  public abstract void setCourse(@Nullable RecommendCourseBean course);

  @Nullable
  public RecommendCourseBean getCourse() {
    return mCourse;
  }

  @NonNull
  public static ItemHomeRecommendCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendCourseBinding>inflateInternal(inflater, R.layout.item_home_recommend_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent and attachToRoot false, the caller must add the returned
    // root view to a container itself.
    return ViewDataBinding.<ItemHomeRecommendCourseBinding>inflateInternal(inflater, R.layout.item_home_recommend_course, null, false, component);
  }

  public static ItemHomeRecommendCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an already inflated view using this layout's id, so the view tree must
    // carry the tags this layout's binding expects.
    return (ItemHomeRecommendCourseBinding)bind(component, view, R.layout.item_home_recommend_course);
  }
}
