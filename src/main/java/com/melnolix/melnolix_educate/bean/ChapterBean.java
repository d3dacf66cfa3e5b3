/*
 * A two-level listing in which each chapter row carries its sections as ChildrenBean. Both levels
 * hold a done count next to a total, such as 3 of 10. Nothing here ties a chapter's counts to the
 * sum of its sections' counts; each number is kept as given.
 */
package com.melnolix.melnolix_educate.bean;

import java.util.List;

/**
 * 章节（分组行），appbank/Category/getChapterInfo。
 */
public class ChapterBean {

    private String name;
    /**
     * Paired with count for progress; with count 0, a ratio of the two would divide by zero.
     */
    private int accomplishCount; // 已做题数
    private int count; // 题目数（错题/收藏时为错题数/收藏数）
    private List<ChildrenBean> children; // 小节

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAccomplishCount() {
        return accomplishCount;
    }

    public void setAccomplishCount(int accomplishCount) {
        this.accomplishCount = accomplishCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * 小节（可点击的行）。
     */
    public static class ChildrenBean {

        /**
         * The only identifier in this file, since chapter rows carry none, so only sections can be
         * picked by id.
         */
        private int id; // 小节 id，即 chapter_id
        private String name;
        private int accomplishCount; // 已做题数
        private int count; // 题目数（错题/收藏时为错题数/收藏数）

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAccomplishCount() {
            return accomplishCount;
        }

        public void setAccomplishCount(int accomplishCount) {
            this.accomplishCount = accomplishCount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
