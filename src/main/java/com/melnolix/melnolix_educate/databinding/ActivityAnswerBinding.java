/*
 * Abstract data binding for the activity_answer layout, holding ten final view references plus a
 * nullable ItemBankViewModel variable. The views are a ViewPager, a Chronometer, a plain View, an
 * ImageView, two LinearLayouts and four RelativeLayouts. The concrete subclass maps the view tree
 * and passes every reference through the protected constructor in a fixed parameter order. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with the
 * activity_answer layout id, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel;

public abstract class ActivityAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlStop;

  @NonNull
  public final RelativeLayout rlTopic;

  /**
   * Not started by the binding; whoever owns the binding must start and stop it.
   */
  @NonNull
  public final Chronometer timer;

  /**
   * Typed as a plain View, so only generic View methods are reachable without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * The binding sets no adapter or pages on this ViewPager.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Bindable field read by getViewModel; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected ItemBankViewModel mViewModel;

  /**
   * Parameters are in alphabetical order of field name; the subclass picks each one out of the
   * bindings array by the slot its id maps to.
   */
  protected ActivityAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollection, LinearLayout llTabs, LinearLayout llTimer,
      RelativeLayout rlCollection, RelativeLayout rlShare, RelativeLayout rlStop,
      RelativeLayout rlTopic, Chronometer timer, View vLine, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.llTabs = llTabs;
    this.llTimer = llTimer;
    this.rlCollection = rlCollection;
    this.rlShare = rlShare;
    this.rlStop = rlStop;
    this.rlTopic = rlTopic;
    this.timer = timer;
    this.vLine = vLine;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable ItemBankViewModel viewModel);

  @Nullable
  public ItemBankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerBinding>inflateInternal(inflater, R.layout.activity_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<ActivityAnswerBinding>inflateInternal(inflater, R.layout.activity_answer, null, false, component);
  }

  public static ActivityAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for the activity_answer layout id to this type.
    return (ActivityAnswerBinding)bind(component, view, R.layout.activity_answer);
  }
}
