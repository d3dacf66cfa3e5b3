/*
 * One free course entry holding an id, an image path and a title, with no other logic.
 */
package com.melnolix.melnolix_educate.bean;

/**
 * 首页免费课程（app/Index/getFreeCourse）。
 */
public class FreeCourseBean {

    /**
     * The course id, the only value here that refers to another record.
     */
    private int id;
    private String picture;
    private String title;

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
}
