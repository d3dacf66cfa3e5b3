/*
 * One page of public courses plus the number of the last page.
 */
package com.melnolix.melnolix_educate.bean;

import java.util.List;

/**
 * 公开课列表（app/More/getOpenCourseMoreInfo）。
 */
public class OpenCourseListBean {

    /**
     * With page 3, a caller that has already loaded page 3 has nothing left to fetch.
     */
    private int page; // 最后一页的页码
    private List<OpenCourseBean> data;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<OpenCourseBean> getData() {
        return data;
    }

    public void setData(List<OpenCourseBean> data) {
        this.data = data;
    }
}
