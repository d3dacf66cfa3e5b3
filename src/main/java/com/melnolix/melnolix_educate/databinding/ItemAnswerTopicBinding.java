package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

/**
 * Binding for R.layout.item_answer_topic, one question type in the answer card: the type name
 * and the container the question-number blocks are added to. The layout has no variables.
 */
public abstract class ItemAnswerTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemIndex;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount counts observable fields this binding listens to; this layout's binding
   * passes 0, so no field change is ever observed.
   */
  protected ItemAnswerTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItemIndex, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemIndex = llItemIndex;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAnswerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default component from DataBindingUtil is used, so any binding
    // adapters it supplies apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_answer_topic, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAnswerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies LayoutParams for the new view; with true, the
    // view is also added to root.
    return ViewDataBinding.<ItemAnswerTopicBinding>inflateInternal(inflater, R.layout.item_answer_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_answer_topic, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAnswerTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null, so layout_* attributes on the layout's root have no parent to resolve against.
    return ViewDataBinding.<ItemAnswerTopicBinding>inflateInternal(inflater, R.layout.item_answer_topic, null, false, component);
  }

  public static ItemAnswerTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAnswerTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_answer_topic layout for the cast to this type to
    // hold.
    return (ItemAnswerTopicBinding)bind(component, view, R.layout.item_answer_topic);
  }
}
