/*
 * Holds typed references to four TextViews of the fragment_answer_last layout. It also supplies
 * static factories that inflate that layout or bind a view already inflated from it. Each overload
 * without a component fetches DataBindingUtil's default component and hands it to its counterpart.
 * That counterpart passes the layout id to ViewDataBinding, and the object returned is a subclass
 * whose constructor fills the four fields.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

/**
 * Binding for R.layout.fragment_answer_last: remaining count, answer card and submit.
 */
public abstract class FragmentAnswerLastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAnswerCard;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvTotal;

  /**
   * Each field is final and assigned exactly once here, so a view reference never changes for the
   * life of the binding. _localFieldCount goes to the base class, which sizes its observable-field
   * tracking from it.
   */
  protected FragmentAnswerLastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAnswerCard, TextView tvCommit, TextView tvSurplus, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswerCard = tvAnswerCard;
    this.tvCommit = tvCommit;
    this.tvSurplus = tvSurplus;
    this.tvTotal = tvTotal;
  }

  /**
   * root lends layout parameters and attachToRoot decides whether the inflated view is added to
   * it, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentAnswerLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnswerLastBinding>inflateInternal(inflater, R.layout.fragment_answer_last, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach, so the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentAnswerLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnswerLastBinding>inflateInternal(inflater, R.layout.fragment_answer_last, null, false, component);
  }

  public static FragmentAnswerLastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerLastBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the cast assumes the view was inflated from
    // fragment_answer_last.
    return (FragmentAnswerLastBinding)bind(component, view, R.layout.fragment_answer_last);
  }
}
