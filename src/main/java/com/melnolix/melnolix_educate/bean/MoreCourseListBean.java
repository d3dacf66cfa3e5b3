/*
 * Wraps a single list of course entries, which is null until set and is returned as is.
 */
package com.melnolix.melnolix_educate.bean;

import java.util.List;

/**
 * 更多课程/商城课程列表（getCourseMoreInfo / getShopCourseMoreInfo）。
 */
public class MoreCourseListBean {

    private List<RecommendCourseBean> data;

    public List<RecommendCourseBean> getData() {
        return data;
    }

    public void setData(List<RecommendCourseBean> data) {
        this.data = data;
    }
}
