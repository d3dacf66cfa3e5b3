/*
 * One paper in the wrong-answer or favourite list, with its id, title and a per-paper count.
 */
package com.melnolix.melnolix_educate.bean;

/**
 * 一套试卷。
 */
public class TextPaperListBean {

    private int id; // 试卷 id，即 paper_id
    private String title; // 试卷名称
    /**
     * The same field carries either count; which one depends on the list the paper came from.
     */
    private int num; // 收藏数/错题数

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
