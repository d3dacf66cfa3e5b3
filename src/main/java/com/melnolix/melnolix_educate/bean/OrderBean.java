/*
 * Plain data holder for one order: a new purchase builds it from a course's id, picture, title and
 * prices, while existing orders are filled from JSON through the no-argument constructor and
 * setters.
 */
package com.melnolix.melnolix_educate.bean;

/**
 * 订单。新下单时由课程信息构造，已有订单从 JSON 解析。
 */
public class OrderBean {

    private int target_id; // 课程 id
    private String order_sn; // 订单号
    private String title;
    private String picture;
    private int price; // 实付价格
    private int o_price; // 原价
    private int coupon_price; // 优惠金额
    private String create_time;
    /**
     * A countdown in seconds, not a point in time; 0 is also what an unset order holds.
     */
    private int valid_time; // 剩余支付时间（秒）
    private String code_url; // 支付地址（转账/汇款时为图片相对路径）

    /**
     * Lets a JSON parser create the object and fill it through the setters; until then every
     * String is null and every int is 0.
     */
    public OrderBean() {
    }

    /**
     * Sets only the course fields, so order_sn, coupon_price, create_time, valid_time and code_url
     * stay null or 0 until the server's answer is copied in.
     */
    public OrderBean(int target_id, String picture, String title, int o_price, int price) {
        this.target_id = target_id;
        this.picture = picture;
        this.title = title;
        this.o_price = o_price;
        this.price = price;
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getO_price() {
        return o_price;
    }

    public void setO_price(int o_price) {
        this.o_price = o_price;
    }

    public int getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(int coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getValid_time() {
        return valid_time;
    }

    public void setValid_time(int valid_time) {
        this.valid_time = valid_time;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }
}
