/*
 * One public-course entry that serves two response shapes in one class. Fields missing from the
 * current shape keep their Java defaults: 0 for ints and null for strings. A reader has to pick
 * fields by where the entry came from. Both class_id and course_lesson_id identify a lesson, and
 * both live_status and status describe its state, one as a number and one as text.
 */
package com.melnolix.melnolix_educate.bean;

/**
 * 公开课。首页（app/Index/getOpenCourse）用 class_id/class_title/picture/begin_time/live_status，
 * 更多列表（app/More/getOpenCourseMoreInfo）另用 status/course_lesson_id/course_id。
 */
public class OpenCourseBean {

    private int class_id; // 首页：watchBroadcast 的 lessonId
    private String class_title;
    private String picture;
    private String begin_time;
    /**
     * A number, while status below carries the same idea as text, so the two cannot be compared
     * directly.
     */
    private int live_status; // 首页：1 正在直播，6 即将开始，其他 暂未开播
    private String status; // 列表："正在直播" / "未开始" / "有回放"
    private int course_lesson_id; // 列表：watchBroadcast 的 lessonId
    /**
     * Stays 0 when it is not set.
     */
    private int course_id; // 列表：watchBroadcast 的 courseId

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getClass_title() {
        return class_title;
    }

    public void setClass_title(String class_title) {
        this.class_title = class_title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCourse_lesson_id() {
        return course_lesson_id;
    }

    public void setCourse_lesson_id(int course_lesson_id) {
        this.course_lesson_id = course_lesson_id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }
}
