/*
 * Wraps the chapter rows of a listing together with one overall total.
 */
package com.melnolix.melnolix_educate.bean;

import java.util.List;

/**
 * 错题/收藏的章节列表（getChapterInfo，way=error/collect）。
 */
public class ChapterListBean {

    /**
     * Stored as given, not computed from the chapters' counts.
     */
    private int total; // 总数，通过 RxBus 发给 WrongCollectionActivity
    private List<ChapterBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ChapterBean> getData() {
        return data;
    }

    public void setData(List<ChapterBean> data) {
        this.data = data;
    }
}
