/*
 * Maps the views of an inflated activity_payment tree and writes order data into eight of them.
 * The views that show order data sit in slots 1 to 8 and have their mapping tags cleared, while
 * slots 9 to 28 are only looked up by id. Pending work lives in a bit mask: setOrder sets 0x1 and
 * invalidateAll sets 0x4. executeBindings takes the mask under a lock and, when either bit is
 * present, reads the order once and writes the composed text and image URL.
 */
package com.melnolix.melnolix_educate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here occupy slots 9 to 28. Slots 1 to 8 hold the views that show order data
        // and slot 0 the root, so mapBindings is asked for 29 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 9);
        sViewsWithIds.put(R.id.cv, 10);
        sViewsWithIds.put(R.id.ll_price, 11);
        sViewsWithIds.put(R.id.tv_tag_free, 12);
        sViewsWithIds.put(R.id.tv_tag_order, 13);
        sViewsWithIds.put(R.id.rl_coupon, 14);
        sViewsWithIds.put(R.id.tv_coupon, 15);
        sViewsWithIds.put(R.id.tv_no_coupon, 16);
        sViewsWithIds.put(R.id.line_coupon, 17);
        sViewsWithIds.put(R.id.tv_price_title, 18);
        sViewsWithIds.put(R.id.tv_pay_type, 19);
        sViewsWithIds.put(R.id.line_pay_type, 20);
        sViewsWithIds.put(R.id.rv_pay_type, 21);
        sViewsWithIds.put(R.id.rl_create_order, 22);
        sViewsWithIds.put(R.id.tv_bottom_price_title, 23);
        sViewsWithIds.put(R.id.tv_submit_btn, 24);
        sViewsWithIds.put(R.id.rl_pay_order, 25);
        sViewsWithIds.put(R.id.tv_pay_countdown, 26);
        sViewsWithIds.put(R.id.tv_cancel_btn, 27);
        sViewsWithIds.put(R.id.tv_pay_btn, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow field-name order, not slot order: cv comes from slot 10 and ivImg from
        // slot 1. Moving an index puts a view into the wrong field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[25]
            , (me.jingbin.library.ByRecyclerView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views that take order data, plus the root, have their mapping tags cleared.
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBottomPriceNumber.setTag(null);
        this.tvOprice.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceNumber.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh; it falls inside the 0x5 mask executeBindings
                // tests, so the first pass fills every order view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setOrder or invalidateAll call has not yet been consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Checks the order id first and the view model id second; any other id returns false, and
        // a value of the wrong type fails at its cast with ClassCastException.
        boolean variableSet = true;
        if (com.melnolix.melnolix_educate.BR.order == variableId) {
            setOrder((com.melnolix.melnolix_educate.bean.OrderBean) variable);
        }
        else if (com.melnolix.melnolix_educate.BR.viewModel == variableId) {
            setViewModel((com.melnolix.melnolix_educate.viewmodel.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.melnolix.melnolix_educate.bean.OrderBean Order) {
        // The order is stored before the dirty bit is set, so the pass triggered below reads the
        // new value.
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 marks the order as changed; it is one of the two bits the 0x5 test in
            // executeBindings accepts.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told that the order property changed before the views are rebound.
        notifyPropertyChanged(com.melnolix.melnolix_educate.BR.order);
        // Asks the base class to schedule executeBindings instead of updating views here.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melnolix.melnolix_educate.viewmodel.OrderViewModel ViewModel) {
        // Only stores the model: no bit is set and no rebind follows, so the views do not change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps a setOrder that runs during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderCreateTime = null;
        int orderPrice = 0;
        java.lang.String orderTitle = null;
        int orderO_price = 0;
        java.lang.String orderPicture = null;
        // The order is read once into a local, so one pass uses a single order even if setOrder
        // replaces the field meanwhile.
        com.melnolix.melnolix_educate.bean.OrderBean order = mOrder;
        java.lang.String oPricePrefixJavaLangString = null;
        java.lang.String orderTimePrefixJavaLangString = null;
        java.lang.String pricePrefixJavaLangString = null;
        java.lang.String bottomPricePrefixJavaLangString = null;
        java.lang.String priceNumberPrefixJavaLangString = null;
        java.lang.String orderIdPrefixJavaLangString = null;
        java.lang.String ivImgAndroidStringBaseImageUrl = null;
        java.lang.String orderOrder_sn = null;

        // 0x5 combines the order bit 0x1 and the full-refresh bit 0x4; a pass caused by either
        // rebuilds all text.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null order the prices stay 0 and the strings stay null; concatenating a
                // null string in Java appends "null".
                if (order != null) {
                    // read order.price
                    orderPrice = order.getPrice();
                    // read order.title
                    orderTitle = order.getTitle();
                    // read order.o_price
                    orderO_price = order.getO_price();
                    // read order.create_time
                    orderCreateTime = order.getCreate_time();
                    // read order.order_sn
                    orderOrder_sn = order.getOrder_sn();
                    // read order.picture
                    orderPicture = order.getPicture();
                }


                // read getString(R.string.money)+order.price
                pricePrefixJavaLangString = tvPrice.getResources().getString(R.string.money) + orderPrice;
                // Uses the same money prefix and price as tvPrice. For a price of 199 all three
                // views show the money resource followed by "199".
                bottomPricePrefixJavaLangString = tvBottomPriceNumber.getResources().getString(R.string.money) + orderPrice;
                priceNumberPrefixJavaLangString = tvPriceNumber.getResources().getString(R.string.money) + orderPrice;
                // read getString(R.string.money)+order.o_price
                oPricePrefixJavaLangString = tvOprice.getResources().getString(R.string.money) + orderO_price;
                // read getString(R.string.order_time)+order.create_time
                orderTimePrefixJavaLangString = tvOrderTime.getResources().getString(R.string.order_time) + orderCreateTime;
                // read getString(R.string.order_id)+order.order_sn
                orderIdPrefixJavaLangString = tvOrderNumber.getResources().getString(R.string.order_id) + orderOrder_sn;
                // read getString(R.string.base_image_url)+order.picture
                ivImgAndroidStringBaseImageUrl = ivImg.getResources().getString(R.string.base_image_url) + orderPicture;
        }
        // Uses the same 0x5 test as the block that computes the values, so views are written only
        // in passes where those values were rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {

            // GlideUtil receives the full URL built above.
            com.melnolix.melnolix_educate.utils.GlideUtil.displayOpenCourseImg(this.ivImg, ivImgAndroidStringBaseImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomPriceNumber, bottomPricePrefixJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOprice, oPricePrefixJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, orderIdPrefixJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, orderTimePrefixJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, pricePrefixJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceNumber, priceNumberPrefixJavaLangString);
            // The title is set with no prefix, so a null title leaves tvTitle with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, orderTitle);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so field changes never trigger
        // a rebind; updates come only through setOrder and invalidateAll.
        return false;
    }
}
