/*
 * Typed view holder for the item_home_teacher layout, exposing its card, image, name text and
 * divider view and holding a TeacherBean variable. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, which creates the concrete
 * subclass; that subclass supplies the located views to the protected constructor and implements
 * setTeacher.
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
import com.melnolix.melnolix_educate.bean.TeacherBean;

public abstract class ItemHomeTeacherBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  /**
   * Read during binding and null until setTeacher runs; getTeacher returns it unchanged.
   */
  @Bindable
  protected TeacherBean mTeacher;

  /**
   * The four views arrive already found in the inflated tree; only these are public, while the
   * other bound text views stay private to the subclass.
   */
  protected ItemHomeTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ImageView ivImg, TextView tvName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  public abstract void setTeacher(@Nullable TeacherBean teacher);

  @Nullable
  public TeacherBean getTeacher() {
    return mTeacher;
  }

  @NonNull
  public static ItemHomeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTeacherBinding>inflateInternal(inflater, R.layout.item_home_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view to a container.
    return ViewDataBinding.<ItemHomeTeacherBinding>inflateInternal(inflater, R.layout.item_home_teacher, null, false, component);
  }

  public static ItemHomeTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeTeacherBinding)bind(component, view, R.layout.item_home_teacher);
  }
}
