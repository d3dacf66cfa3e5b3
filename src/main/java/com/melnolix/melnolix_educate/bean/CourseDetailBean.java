/*
 * Describes one course three levels deep: the course itself, its chapters as CourseInfoBean and
 * each chapter's lessons as ChildrenBean. Prices are whole numbers and paths are kept as text,
 * with no logic or checks. Every list getter returns the stored list, so changes made through it
 * reach this bean.
 */
package com.melnolix.melnolix_educate.bean;

import java.util.List;

/**
 * 课程详情（app/Index/courseDetails）。
 */
public class CourseDetailBean {

    private int course_id;
    private String title; // 课程名，购买时传给 PaymentActivity
    private String picture; // 课程图片
    /**
     * Set against oprice to show a discount: oprice 199 and price 99 give a saving of 100.
     */
    private int price; // 现价
    private int oprice; // 原价
    /**
     * A single path string, not a list.
     */
    private String details; // 详情图片相对路径
    /**
     * Null until set, and chapters keep the order of this list.
     */
    private List<CourseInfoBean> course_info; // 课程目录

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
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

    public int getOprice() {
        return oprice;
    }

    public void setOprice(int oprice) {
        this.oprice = oprice;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public List<CourseInfoBean> getCourse_info() {
        return course_info;
    }

    public void setCourse_info(List<CourseInfoBean> course_info) {
        this.course_info = course_info;
    }

    /**
     * 课程目录中的一章。
     */
    public static class CourseInfoBean {

        private String title;
        /**
         * The lessons of this chapter; null until set.
         */
        private List<ChildrenBean> children; // 课时

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * 课时。
         */
        public static class ChildrenBean {

            /**
             * The lesson's own id, distinct from the course_id of the enclosing course.
             */
            private int id; // 课时 id，即 watchBroadcast 的 lessonId
            private String title;
            /**
             * Kept as text as given, and nothing here parses the time.
             */
            private String begin_time;
            /**
             * The listed codes skip 4, so a switch over them needs a default branch for any other
             * value.
             */
            private int status; // 1 正在直播，2 暂未开播，3 回放，5 录播，6 即将开始

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
