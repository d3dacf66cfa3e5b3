/*
 * A two-level category choice: top-level entries with their second-level children, each level
 * carrying its own select flag. The flags are independent fields, so nothing here keeps a selected
 * child's parent selected or limits how many entries are selected at once.
 */
package com.melnolix.melnolix_educate.bean;

import java.util.List;

/**
 * 课程分类（app/More/choose）：一级分类及其二级分类。
 */
public class ClassifyListBean {

    private int id;
    private String name;
    /**
     * Null until set, and the getter returns this list itself, not a copy.
     */
    private List<ChildrenBean> children;
    private boolean select; // 客户端字段：是否选中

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

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * 二级分类，id 即课程列表接口的 categoryId。
     */
    public static class ChildrenBean {

        private int id;
        private String name;
        /**
         * Separate from the parent's flag; a new instance starts at false.
         */
        private boolean select; // 客户端字段：是否选中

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
