/*
 * One node of a category tree: children holds nodes of this same class, so every level shares it
 * and a node's level is known only by its depth. The select flag is local state with no link to
 * the server data.
 */
package com.melnolix.melnolix_educate.bean;

import java.util.List;

/**
 * 题库科目分类树：一级分组 → 科目（source）→ 子分类（其 id 即 category_id）。
 */
public class CategoryClassifyBean {

    private int id;
    private String name;
    /**
     * Points to the parent's id, which gives a second way up besides the nesting.
     */
    private int parent_id;
    private int source; // 1 已拥有该科目，0 没有做题权限
    private List<CategoryClassifyBean> children; // 下级分类，服务端给 []，不能为 null
    /**
     * False in a new instance until it is set.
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

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public List<CategoryClassifyBean> getChildren() {
        return children;
    }

    public void setChildren(List<CategoryClassifyBean> children) {
        this.children = children;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
