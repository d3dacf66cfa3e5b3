/*
 * Exposes twelve views of the question layout as public fields and holds two bound variables, the
 * question data and the result flag. FragmentAnswerBindingImpl supplies both setters, which store
 * into mData and mIsResult and trigger a rebind; the getters here only return those fields. Static
 * inflate and bind overloads funnel into ViewDataBinding helpers with R.layout.fragment_answer.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.bean.CategoryBean;

/**
 * Binding for R.layout.fragment_answer, one question. AnswerFragment fills the header, stem and
 * options; in result mode (isResult) the answer block shows the correct and the given answer of
 * data.
 */
public abstract class FragmentAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView expandTv;

  @NonNull
  public final LinearLayout llBoxs;

  @NonNull
  public final LinearLayout llMaterial;

  /**
   * Shown or hidden by the subclass from mIsResult: VISIBLE when true, GONE when false.
   */
  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RadioGroup rg;

  /**
   * The subclass writes a fixed prefix followed by data's answer here; tvUserAnswer gets a second
   * prefix followed by the user's answer.
   */
  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvPosTotal;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserAnswer;

  /**
   * Null until setData runs, and binding null is allowed: tvAnswer then shows its prefix plus the
   * text null, and tvUserAnswer shows its prefix alone.
   */
  @Bindable
  protected CategoryBean.DataBean mData;

  /**
   * Defaults to false, so the first bind pass hides llResult until setIsResult(true) is called.
   */
  @Bindable
  protected boolean mIsResult;

  /**
   * Parameters follow the field order; the subclass picks each view out of its bindings array by
   * index.
   */
  protected FragmentAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expandTv, LinearLayout llBoxs, LinearLayout llMaterial, LinearLayout llResult,
      RadioGroup rg, TextView tvAnswer, TextView tvPos, TextView tvPosTotal, TextView tvTips,
      TextView tvTitle, TextView tvType, TextView tvUserAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandTv = expandTv;
    this.llBoxs = llBoxs;
    this.llMaterial = llMaterial;
    this.llResult = llResult;
    this.rg = rg;
    this.tvAnswer = tvAnswer;
    this.tvPos = tvPos;
    this.tvPosTotal = tvPosTotal;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUserAnswer = tvUserAnswer;
  }

  public abstract void setData(@Nullable CategoryBean.DataBean data);

  @Nullable
  public CategoryBean.DataBean getData() {
    return mData;
  }

  public abstract void setIsResult(boolean isResult);

  /**
   * Returns the stored flag and does not reflect llResult's current visibility if a bind is still
   * pending.
   */
  public boolean getIsResult() {
    return mIsResult;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnswerBinding>inflateInternal(inflater, R.layout.fragment_answer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and not attached; the caller, typically a fragment's view
    // creation, returns or attaches getRoot().
    return ViewDataBinding.<FragmentAnswerBinding>inflateInternal(inflater, R.layout.fragment_answer, null, false, component);
  }

  public static FragmentAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an inflated fragment_answer layout.
    return (FragmentAnswerBinding)bind(component, view, R.layout.fragment_answer);
  }
}
