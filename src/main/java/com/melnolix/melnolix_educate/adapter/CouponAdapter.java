/*
 * Binds each CouponBean to a coupon row and shades the price and content areas by the coupon's
 * status.
 */
package com.melnolix.melnolix_educate.adapter;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.binding.BaseBindingAdapter;
import com.melnolix.melnolix_educate.bean.CouponBean;
import com.melnolix.melnolix_educate.databinding.ItemCouponBinding;

public class CouponAdapter extends BaseBindingAdapter<CouponBean, ItemCouponBinding> {

    public CouponAdapter() {
        super(R.layout.item_coupon);
    }

    @Override
    protected void bindView(CouponBean item, ItemCouponBinding binding, int position) {
        binding.setCoupon(item);

        // Only status 1 gets the white background; any other status, including 0 or unknown
        // values, gets gray.
        binding.tvPrice.setBackgroundResource(item.getStatus() == 1 ? R.drawable.white_bg_splash : R.drawable.gray_bg_splash);
        binding.rlContent.setBackgroundResource(item.getStatus() == 1 ? R.drawable.white_bg_splash : R.drawable.gray_bg_splash);
    }
}
