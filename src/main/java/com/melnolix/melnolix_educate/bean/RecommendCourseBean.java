/*
 * One course entry with its id, cover picture, title, current price and original price, used by
 * the home recommendations and the more-courses and shop lists.
 */
package com.melnolix.melnolix_educate.bean;

/**
 * 课程（首页推荐课程，以及更多课程/商城列表的条目）。
 */
public class RecommendCourseBean {

    private int id;
    private String picture;
    private String title;
    private int price; // 现价
    /**
     * The JSON key here is oprice, while OrderBean names the same kind of value o_price, so the
     * two beans cannot share one parser mapping.
     */
    private int oprice; // 原价

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getOprice() {
        return oprice;
    }

    public void setOprice(int oprice) {
        this.oprice = oprice;
    }
}
