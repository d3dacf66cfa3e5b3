/*
 * One answer record that pairs a question id and its response as two strings, either built empty
 * for a parser or filled through the two-argument constructor.
 */
package com.melnolix.melnolix_educate.bean;

/**
 * 一道题的作答，提交时序列化为 [{"item_id":"123","res":"A"}, ...]。
 * res：单选/判断为一个字母，多选为勾选顺序的字母串，"NODO" 表示填空/问答只浏览过，"" 表示删除该条。
 */
public class CategoryCommitBean {

    private String item_id; // 题目 id 的字符串形式
    private String res;

    /**
     * Leaves both fields null until the setters run.
     */
    public CategoryCommitBean() {
    }

    public CategoryCommitBean(String item_id, String res) {
        this.item_id = item_id;
        this.res = res;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }
}
