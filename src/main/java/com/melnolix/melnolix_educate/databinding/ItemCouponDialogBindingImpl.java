/*
 * Fills the dialog coupon row, where only tvPrice is driven by data. It shows the money string
 * followed by the coupon price. ivRadio, rlContent, rlPrice and tvTitle are found by id and
 * exposed as fields but are never written here. setCoupon and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits under the
 * instance lock and sets the price text when either bit is on.
 */
package com.melnolix.melnolix_educate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.bean.CouponBean;

public class ItemCouponDialogBindingImpl extends ItemCouponDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without expressions get the slots after the tagged ones: root 0 and tvPrice 1,
        // then 2 to 5 here. This is why mapBindings is given a size of 6.
        sViewsWithIds.put(R.id.rl_price, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_radio, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemCouponDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCouponDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes must match the slots above. For example, index 5 is ivRadio and index
        // 1 is the tagged price view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root and tvPrice carry binding tags, so only those two tags are cleared.
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        // Forces a bind even with no coupon set, which makes tvPrice show the money string
        // followed by 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means the views do not yet reflect the current state.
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
            // A value that is not a CouponBean throws ClassCastException.
            setCoupon((CouponBean) variable);
        }
        else {
            // Any other variable id is left untouched and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable CouponBean Coupon) {
        // Null is allowed and produces a price of 0 in the next bind.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.coupon are told first, then the view update is scheduled.
        notifyPropertyChanged(com.melnolix.melnolix_educate.BR.coupon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so nothing inside the coupon triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps a bit set during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvPriceAndroidStringMoneyCouponPrice = null;
        com.melnolix.melnolix_educate.bean.CouponBean coupon = mCoupon;
        int couponPrice = 0;

        // 0x3 covers the coupon bit and the invalidate bit, so either one recomputes the price
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (coupon != null) {
                    // read coupon.price
                    couponPrice = coupon.getPrice();
                }


                // read @{@string/money}
                tvPriceAndroidStringMoneyCouponPrice = tvPrice.getResources().getString(R.string.money)
                        + couponPrice;
        }
        // For a price of 8, tvPrice receives the money string followed by 8. The text is always
        // set, even with no coupon.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringMoneyCouponPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
