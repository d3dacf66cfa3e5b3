/*
 * Fills the coupon row from a CouponBean. tvPrice shows the money string followed by the price,
 * and mboundView2 shows the expiry string followed by the deadline. setCoupon and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the instance lock, and it writes both texts whenever either bit is set. The
 * constructor maps the views once, clears their binding tags and forces a first full bind.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

public class ItemCouponBindingImpl extends ItemCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rl_content has no expression, so it is found by id and given slot 3, after the tagged
        // slots 0 to 2. The size 4 passed to mapBindings must cover that slot.
        sViewsWithIds.put(R.id.rl_content, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so the coupon is not observed. Changes inside a CouponBean
        // appear only after setCoupon is called again.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags that let mapBindings locate the bound views are no longer needed once the views
        // are captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPrice.setTag(null);
        // Links the root view back to this binding so that DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Makes the first frame show texts even if setCoupon is never called. With no coupon, the
        // price shows the money string followed by 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value shrinks to just the
                // invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether coupon or invalidate, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the binding variable id of coupon
        if (com.melnolix.melnolix_educate.BR.coupon == variableId) {
            // A value of any other type throws ClassCastException here.
            setCoupon((com.melnolix.melnolix_educate.bean.CouponBean) variable);
        }
        else {
            // Unknown variable ids are ignored and reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.melnolix.melnolix_educate.bean.CouponBean Coupon) {
        // Null is accepted. executeBindings then uses 0 for the price and null for the deadline.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for BR.coupon on this binding, then schedules the view update.
        notifyPropertyChanged(com.melnolix.melnolix_educate.BR.coupon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and resets it under the lock. A setCoupon that arrives during binding
        // keeps its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one coupon even if mCoupon is replaced
        // meanwhile.
        com.melnolix.melnolix_educate.bean.CouponBean coupon = mCoupon;
        int couponPrice = 0;
        java.lang.String tvDeadlineCouponDeadline = null;
        java.lang.String couponDeadline = null;
        java.lang.String tvPriceAndroidStringMoneyCouponPrice = null;

        // 0x3 is the coupon bit 0x1 plus the invalidate bit 0x2, so either bit recomputes both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (coupon != null) {
                    // read coupon.deadline
                    couponDeadline = coupon.getDeadline();
                    // read coupon.price
                    couponPrice = coupon.getPrice();
                }


                // read @{@string/expiry}
                tvDeadlineCouponDeadline = mboundView2.getResources().getString(R.string.expiry)
                        + couponDeadline;


                // read @{@string/money}
                tvPriceAndroidStringMoneyCouponPrice = tvPrice.getResources().getString(R.string.money)
                        + couponPrice;
        }
        // Both views are written under the same condition. For a price of 25, tvPrice gets the
        // money string followed by 25. A null deadline is appended by Java string concatenation as
        // the text null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tvDeadlineCouponDeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringMoneyCouponPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
