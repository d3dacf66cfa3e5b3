/*
 * One coupon with an id, an amount, an expiry text, a status code and a local selection flag.
 */
package com.melnolix.melnolix_educate.bean;

/**
 * 优惠券。
 */
public class CouponBean {

    /**
     * An id, not an amount; the amount is held in price.
     */
    private int coupon; // 优惠券 id，下单时作为 couper 提交
    /**
     * A whole number, so amounts with cents cannot be held.
     */
    private int price; // 抵扣金额
    /**
     * Kept as text, and nothing here parses or checks it.
     */
    private String deadline; // 有效期
    private int status; // 1 可用
    private boolean select; // 客户端字段：是否选中

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
