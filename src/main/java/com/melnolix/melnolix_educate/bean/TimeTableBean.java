/*
 * One lesson in a day's schedule: the lesson and its course by id and title, a time string, the
 * teacher's name and avatar, and a live status code.
 */
package com.melnolix.melnolix_educate.bean;

/**
 * 课表中的一节课。
 */
public class TimeTableBean {

    private int lesson_id;
    private int course_id;
    private String course_title;
    private String title;
    /**
     * Kept as the server's text; no parsing happens here.
     */
    private String time;
    private String teacher_name;
    private String teacher_header; // 老师头像相对路径
    /**
     * An absent value parses to 0, which matches none of the three listed states.
     */
    private int live_status; // 1 正在直播，2 暂未开播，3 有回放

    public int getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_header() {
        return teacher_header;
    }

    public void setTeacher_header(String teacher_header) {
        this.teacher_header = teacher_header;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }
}
