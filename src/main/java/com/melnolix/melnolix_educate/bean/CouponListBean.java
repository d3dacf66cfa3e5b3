/*
 * Splits a user's coupons into two lists of CouponBean. Each list is null until set, which a
 * reader has to allow for.
 */
package com.melnolix.melnolix_educate.bean;

import java.util.List;

/**
 * 优惠券列表（app/Code/couponInfo）。
 */
public class CouponListBean {

    private List<CouponBean> can; // 可用
    private List<CouponBean> not; // 失效

    public List<CouponBean> getCan() {
        return can;
    }

    public void setCan(List<CouponBean> can) {
        this.can = can;
    }

    public List<CouponBean> getNot() {
        return not;
    }

    public void setNot(List<CouponBean> not) {
        this.not = not;
    }
}
