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
import com.melnolix.melnolix_educate.bean.OrderBean;

/**
 * Binding for R.layout.item_order: one order. The order fills the number, image, title, price
 * and time; the adapter drives the pay controls (rlPayOper), the countdown and the cancelled tag.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  /**
   * cv and the pay controls below have no binding expression. executeBindings never writes them,
   * so a rebind does not reset them.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivImg;

  /**
   * A reused row keeps the last visibility and text set on rlPayOper, tvPayCountdown and the
   * buttons until code sets them again.
   */
  @NonNull
  public final RelativeLayout rlPayOper;

  @NonNull
  public final TextView tvCancelBtn;

  /**
   * tvCancelTag is likewise untouched by setOrder.
   */
  @NonNull
  public final TextView tvCancelTag;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayCountdown;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmitBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setOrder in the subclass, which also schedules the rebind. A direct assignment
   * leaves the labels unchanged.
   */
  @Bindable
  protected OrderBean mOrder;

  /**
   * Views arrive by position, and the subclass constructor passes them in this order. Reorder the
   * parameters only together with that call.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cv, ImageView ivImg, RelativeLayout rlPayOper, TextView tvCancelBtn, TextView tvCancelTag, TextView tvOrderNumber, TextView tvOrderTime, TextView tvPayCountdown, TextView tvPrice, TextView tvSubmitBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivImg = ivImg;
    this.rlPayOper = rlPayOper;
    this.tvCancelBtn = tvCancelBtn;
    this.tvCancelTag = tvCancelTag;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPayCountdown = tvPayCountdown;
    this.tvPrice = tvPrice;
    this.tvSubmitBtn = tvSubmitBtn;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null. A null order still builds every label, with null or 0 after each prefix.
   */
  public abstract void setOrder(@Nullable OrderBean order);

  @Nullable
  public OrderBean getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the caller adds the view itself.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_order layout.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
