/*
 * One teacher as the server lists them: name, avatar path, position title and an introduction
 * text.
 */
package com.melnolix.melnolix_educate.bean;

/**
 * 名师。
 */
public class TeacherBean {

    private String teacher_name;
    /**
     * Relative, so it is not a loadable URL on its own.
     */
    private String header; // 头像相对路径
    private String position;
    private String text; // 简介

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
