/*
 * Splits the user's orders by state into unpaid, paid and expired lists; each list stays null
 * until its setter is called.
 */
package com.melnolix.melnolix_educate.bean;

import java.util.List;

/**
 * 我的订单（app/myorder/index）。
 */
public class OrderListBean {

    private List<OrderBean> not; // 未付款
    private List<OrderBean> pay; // 已付款
    private List<OrderBean> cancel; // 已失效

    public List<OrderBean> getNot() {
        return not;
    }

    public void setNot(List<OrderBean> not) {
        this.not = not;
    }

    public List<OrderBean> getPay() {
        return pay;
    }

    public void setPay(List<OrderBean> pay) {
        this.pay = pay;
    }

    public List<OrderBean> getCancel() {
        return cancel;
    }

    public void setCancel(List<OrderBean> cancel) {
        this.cancel = cancel;
    }
}
