/*
 * Holds final, typed references to the views of R.layout.fragment_item_bank, plus static factories
 * that inflate that layout or bind a view already inflated from it. Each factory reaches a
 * ViewDataBinding helper, which builds the concrete subclass, and that subclass hands the views to
 * the protected constructor. Overloads without a component argument pass DataBindingUtil's default
 * component instead.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

import me.jingbin.library.ByRecyclerView;

/**
 * Binding for R.layout.fragment_item_bank: current subject, sub-category list and the entries.
 */
public abstract class FragmentItemBankBinding extends ViewDataBinding {
  /**
   * All nine view fields are final, set once by the constructor and marked non-null, so callers
   * can use them without checks after construction.
   */
  @NonNull
  public final ImageView ivClassify;

  @NonNull
  public final RelativeLayout rlAnalog;

  @NonNull
  public final RelativeLayout rlChapter;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlEveryday;

  @NonNull
  public final RelativeLayout rlRandom;

  @NonNull
  public final RelativeLayout rlWrongbook;

  @NonNull
  public final ByRecyclerView rv;

  @NonNull
  public final TextView tvClassifyName;

  /**
   * The local field count tells the base class how many observable fields the subclass tracks; the
   * views arrive already cast to their declared types.
   */
  protected FragmentItemBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClassify, RelativeLayout rlAnalog, RelativeLayout rlChapter,
      RelativeLayout rlCollection, RelativeLayout rlEveryday, RelativeLayout rlRandom,
      RelativeLayout rlWrongbook, ByRecyclerView rv, TextView tvClassifyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClassify = ivClassify;
    this.rlAnalog = rlAnalog;
    this.rlChapter = rlChapter;
    this.rlCollection = rlCollection;
    this.rlEveryday = rlEveryday;
    this.rlRandom = rlRandom;
    this.rlWrongbook = rlWrongbook;
    this.rv = rv;
    this.tvClassifyName = tvClassifyName;
  }

  @NonNull
  public static FragmentItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentItemBankBinding>inflateInternal(inflater, R.layout.fragment_item_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentItemBankBinding>inflateInternal(inflater, R.layout.fragment_item_bank, null, false, component);
  }

  public static FragmentItemBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view as this layout and casts it, so view has to come
    // from R.layout.fragment_item_bank.
    return (FragmentItemBankBinding)bind(component, view, R.layout.fragment_item_bank);
  }
}
