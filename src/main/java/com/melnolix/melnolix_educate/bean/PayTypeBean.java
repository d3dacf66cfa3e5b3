/*
 * One payment method from the server, with its id, display name and icon path, plus a flag the
 * client keeps for the method the user picked.
 */
package com.melnolix.melnolix_educate.bean;

/**
 * 支付方式（app/Buy/paymentDetails）。
 */
public class PayTypeBean {

    private int id; // 支付方式 id；3 个人转账，4 银行汇款
    private String name; // 支付方式名称
    private String mobile_img; // 图标相对路径
    /**
     * Starts false; the server's data does not set it, only client code through setSelect.
     */
    private boolean select; // 客户端字段：是否选中

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile_img() {
        return mobile_img;
    }

    public void setMobile_img(String mobile_img) {
        this.mobile_img = mobile_img;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
