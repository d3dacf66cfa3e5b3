/*
 * Gives typed access to the views of the activity_payment layout and holds two bindable values, an
 * OrderViewModel and an OrderBean. The concrete subclass locates the views, hands them to the
 * constructor, where each field is set once, and fills some of them from the order whenever it
 * rebinds. The static inflate and bind methods let ViewDataBinding build that subclass for the
 * activity_payment layout id. Both setters are left to the subclass, which decides which change
 * refreshes the views.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.bean.OrderBean;
import com.melnolix.melnolix_educate.viewmodel.OrderViewModel;

import me.jingbin.library.ByRecyclerView;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; none of the views read it
   * when the subclass rebinds.
   */
  @Bindable
  protected OrderViewModel mViewModel;

  /**
   * Stored by the subclass's setOrder. It is the only value the subclass reads when it rebinds, so
   * replacing it changes the title, prices, order number, order time and image. A null order
   * leaves prices at 0 and text fields showing a resource string followed by "null".
   */
  @Bindable
  protected OrderBean mOrder;

  @NonNull
  public final CardView cv;

  /**
   * Receives an image URL built from a base URL string and the order's picture, passed to
   * GlideUtil when the subclass rebinds.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final View lineCoupon;

  @NonNull
  public final View linePayType;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlCreateOrder;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlPayOrder;

  @NonNull
  public final ByRecyclerView rvPayType;

  /**
   * Shows the same price text as tvPrice and tvPriceNumber; all three come from the order's price.
   */
  @NonNull
  public final TextView tvBottomPriceNumber;

  @NonNull
  public final TextView tvBottomPriceTitle;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvNoCoupon;

  /**
   * Shows the money resource followed by the order's o_price, kept apart from its price.
   */
  @NonNull
  public final TextView tvOprice;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayBtn;

  @NonNull
  public final TextView tvPayCountdown;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNumber;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSubmitBtn;

  @NonNull
  public final TextView tvTagFree;

  @NonNull
  public final TextView tvTagOrder;

  /**
   * Gets the order's title directly, with no prefix.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order, not layout order, so each view must be matched to its
   * parameter by name and type. The local field count goes to the base class; the subclass passes
   * 0.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ImageView ivImg, View lineCoupon, View linePayType, LinearLayout llPrice,
      RelativeLayout rlCoupon, RelativeLayout rlCreateOrder, RelativeLayout rlHeader,
      RelativeLayout rlPayOrder, ByRecyclerView rvPayType, TextView tvBottomPriceNumber,
      TextView tvBottomPriceTitle, TextView tvCancelBtn, TextView tvCoupon, TextView tvNoCoupon,
      TextView tvOprice, TextView tvOrderNumber, TextView tvOrderTime, TextView tvPayBtn,
      TextView tvPayCountdown, TextView tvPayType, TextView tvPrice, TextView tvPriceNumber,
      TextView tvPriceTitle, TextView tvSubmitBtn, TextView tvTagFree, TextView tvTagOrder,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivImg = ivImg;
    this.lineCoupon = lineCoupon;
    this.linePayType = linePayType;
    this.llPrice = llPrice;
    this.rlCoupon = rlCoupon;
    this.rlCreateOrder = rlCreateOrder;
    this.rlHeader = rlHeader;
    this.rlPayOrder = rlPayOrder;
    this.rvPayType = rvPayType;
    this.tvBottomPriceNumber = tvBottomPriceNumber;
    this.tvBottomPriceTitle = tvBottomPriceTitle;
    this.tvCancelBtn = tvCancelBtn;
    this.tvCoupon = tvCoupon;
    this.tvNoCoupon = tvNoCoupon;
    this.tvOprice = tvOprice;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPayBtn = tvPayBtn;
    this.tvPayCountdown = tvPayCountdown;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvPriceNumber = tvPriceNumber;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSubmitBtn = tvSubmitBtn;
    this.tvTagFree = tvTagFree;
    this.tvTagOrder = tvTagOrder;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Defined by the subclass, which also marks the binding dirty and requests a rebind, unlike
   * setViewModel.
   */
  public abstract void setOrder(@Nullable OrderBean order);

  @Nullable
  public OrderBean getOrder() {
    return mOrder;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an already inflated activity_payment view; the layout id selects the
    // type and the cast narrows the base return type.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
