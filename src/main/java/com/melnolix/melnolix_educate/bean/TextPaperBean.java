/*
 * Wrapper for the wrong-answer or favourite paper list: a total count beside the list of papers.
 */
package com.melnolix.melnolix_educate.bean;

import java.util.List;

/**
 * 错题/收藏的试卷列表（外壳）。
 */
public class TextPaperBean {

    private int total; // 总数，通过 RxBus 发给 WrongCollectionActivity
    /**
     * Null until set.
     */
    private List<TextPaperListBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<TextPaperListBean> getData() {
        return data;
    }

    public void setData(List<TextPaperListBean> data) {
        this.data = data;
    }
}
