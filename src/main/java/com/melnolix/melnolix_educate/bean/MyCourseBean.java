/*
 * One entry from the user's own course list: its id, image, title and lesson count, held as plain
 * fields with getters and setters.
 */
package com.melnolix.melnolix_educate.bean;

/**
 * 我的课程（app/Curriculum/getUserClassInfo）。
 */
public class MyCourseBean {

    private int course_id; // 课程 id，点击进入课程详情
    private String picture;
    /**
     * Named course_title here, while the other course beans use title.
     */
    private String course_title;
    /**
     * A count of lessons held as an int; nothing here checks it against any lesson list.
     */
    private int lesson_num; // 课时数

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public int getLesson_num() {
        return lesson_num;
    }

    public void setLesson_num(int lesson_num) {
        this.lesson_num = lesson_num;
    }
}
