/*
 * Holds final, typed references to the views of R.layout.fragment_mine and static factories that
 * produce them. Inflating or binding goes through a ViewDataBinding helper that builds the
 * concrete subclass, and that subclass passes the thirteen views to the protected constructor.
 * Overloads without a component argument supply DataBindingUtil's default component.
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

/**
 * Binding for R.layout.fragment_mine: the user header and the entry rows.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Fields are final and set once in the constructor; ivAvatar and ivMessage are the only image
   * views, and tvIntro and tvUsername the only text views.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMessage;

  /**
   * Nine RelativeLayout rows, from rlHeader through rlItemSetting, follow in alphabetical order,
   * which is also the constructor's parameter order.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlItemAgreement;

  @NonNull
  public final RelativeLayout rlItemContact;

  @NonNull
  public final RelativeLayout rlItemCoupon;

  @NonNull
  public final RelativeLayout rlItemCourse;

  @NonNull
  public final RelativeLayout rlItemFeedback;

  @NonNull
  public final RelativeLayout rlItemItembank;

  @NonNull
  public final RelativeLayout rlItemOrder;

  @NonNull
  public final RelativeLayout rlItemSetting;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvUsername;

  /**
   * Parameters arrive in field order; _localFieldCount is passed through to the base class
   * unchanged.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivMessage, RelativeLayout rlHeader,
      RelativeLayout rlItemAgreement, RelativeLayout rlItemContact, RelativeLayout rlItemCoupon,
      RelativeLayout rlItemCourse, RelativeLayout rlItemFeedback, RelativeLayout rlItemItembank,
      RelativeLayout rlItemOrder, RelativeLayout rlItemSetting, TextView tvIntro,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMessage = ivMessage;
    this.rlHeader = rlHeader;
    this.rlItemAgreement = rlItemAgreement;
    this.rlItemContact = rlItemContact;
    this.rlItemCoupon = rlItemCoupon;
    this.rlItemCourse = rlItemCourse;
    this.rlItemFeedback = rlItemFeedback;
    this.rlItemItembank = rlItemItembank;
    this.rlItemOrder = rlItemOrder;
    this.rlItemSetting = rlItemSetting;
    this.tvIntro = tvIntro;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or whether root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from R.layout.fragment_mine, cast to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
