/*
 * Binds each CouponBean to a dialog row and shows a filled or empty radio icon from its select
 * flag.
 */
package com.melnolix.melnolix_educate.adapter;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.binding.BaseBindingAdapter;
import com.melnolix.melnolix_educate.bean.CouponBean;
import com.melnolix.melnolix_educate.databinding.ItemCouponDialogBinding;

public class CouponDialogAdapter extends BaseBindingAdapter<CouponBean, ItemCouponDialogBinding> {

    public CouponDialogAdapter() {
        super(R.layout.item_coupon_dialog);
    }

    @Override
    protected void bindView(CouponBean item, ItemCouponDialogBinding binding, int position) {
        binding.setCoupon(item);

        // The icon is set in both branches, so a recycled row never keeps another coupon's
        // selected state.
        binding.ivRadio.setImageResource(item.isSelect() ? R.drawable.payment_radio_true : R.drawable.payment_radio_false);
    }
}
