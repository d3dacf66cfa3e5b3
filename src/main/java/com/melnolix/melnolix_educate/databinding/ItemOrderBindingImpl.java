/*
 * Binds one order card from an OrderBean. The order number, time and price are each prefixed with
 * a label string resource, the title is shown as is, and the picture path is joined to a base URL
 * and loaded through GlideUtil. The pay controls, countdown, cancel button and cancel tag are
 * exposed for the caller and never written here. setOrder and setVariable set a dirty bit and
 * request a rebind; executeBindings reads and clears the bits under the lock, builds the five
 * values and writes them in one pass.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

public class ItemOrderBindingImpl extends ItemOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The six views reached by id fill slots 6 to 11. They follow the root LinearLayout in
        // slot 0 and the five tagged views in slots 1 to 5, so 12 slots are mapped.
        sViewsWithIds.put(R.id.tv_cancel_tag, 6);
        sViewsWithIds.put(R.id.cv, 7);
        sViewsWithIds.put(R.id.rl_pay_oper, 8);
        sViewsWithIds.put(R.id.tv_pay_countdown, 9);
        sViewsWithIds.put(R.id.tv_submit_btn, 10);
        sViewsWithIds.put(R.id.tv_cancel_btn, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots pair with the base parameters by position: slot 1 is tvOrderNumber, 2 is ivImg, 3
        // is tvTitle, 4 is tvPrice and 5 is tvOrderTime. Slot 0 is not passed up and is held in
        // mboundView0.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.ivImg.setTag(null);
        // The root LinearLayout is kept privately, since the binding only needs to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 marks every bound view for the next pass; from the
                // constructor this makes the first pass run even with no order set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the binding variable id of order
        if (com.melnolix.melnolix_educate.BR.order == variableId) {
            // With this id, an object that is not an OrderBean fails the cast with a
            // ClassCastException.
            setOrder((com.melnolix.melnolix_educate.bean.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.melnolix.melnolix_educate.bean.OrderBean Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 marks the order as changed; OR-ing keeps a pending 0x2, and several calls
            // before the next frame still give one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melnolix.melnolix_educate.BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a concurrent setOrder leaves a fresh bit and another
            // scheduled pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String orderCreateTime = null;
        // orderPrice is an int that stays 0 without an order, so the price text then reads the
        // money label followed by 0.
        int orderPrice = 0;
        java.lang.String orderTitle = null;
        java.lang.String orderPicture = null;
        com.melnolix.melnolix_educate.bean.OrderBean order = mOrder;
        java.lang.String orderOrder_sn = null;
        java.lang.String tvPriceAndroidStringMoneyOrderPrice = null;
        java.lang.String tvOrderTimeAndroidStringOrderTimeOrderCreateTime = null;
        java.lang.String tvOrderNumberAndroidStringOrderIdOrderOrderSn = null;
        java.lang.String ivImgAndroidStringBaseImageUrlOrderPicture = null;

        // Example: with price 25 the price text is the money label followed by "25", and with
        // order_sn A1 the number text is the order_id label followed by "A1". Each label is read
        // through its own view's resources.
        if ((dirtyFlags & 0x3L) != 0) {



                if (order != null) {
                    // read order.create_time
                    orderCreateTime = order.getCreate_time();
                    // read order.price
                    orderPrice = order.getPrice();
                    // read order.title
                    orderTitle = order.getTitle();
                    // read order.picture
                    orderPicture = order.getPicture();
                    // read order.order_sn
                    orderOrder_sn = order.getOrder_sn();
                }


                // read @string/money + order.price
                tvPriceAndroidStringMoneyOrderPrice = tvPrice.getResources().getString(R.string.money) + orderPrice;
                // read @string/order_time + order.create_time
                tvOrderTimeAndroidStringOrderTimeOrderCreateTime = tvOrderTime.getResources().getString(R.string.order_time) + orderCreateTime;
                // read @string/order_id + order.order_sn
                tvOrderNumberAndroidStringOrderIdOrderOrderSn = tvOrderNumber.getResources().getString(R.string.order_id) + orderOrder_sn;
                // read @string/base_image_url + order.picture
                ivImgAndroidStringBaseImageUrlOrderPicture = ivImg.getResources().getString(R.string.base_image_url) + orderPicture;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through the same GlideUtil helper used for open course cards, with
            // the base_image_url string followed by the picture path.
            com.melnolix.melnolix_educate.utils.GlideUtil.displayOpenCourseImg(this.ivImg, ivImgAndroidStringBaseImageUrlOrderPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, tvOrderNumberAndroidStringOrderIdOrderOrderSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, tvOrderTimeAndroidStringOrderTimeOrderCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringMoneyOrderPrice);
            // The title is the only text written without a label prefix; with no order it is null
            // and the view is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, orderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
