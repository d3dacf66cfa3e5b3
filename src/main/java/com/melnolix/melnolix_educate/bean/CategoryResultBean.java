/*
 * Gathers the outcome of a submission: a rate, two score strings and two lists of question groups.
 * The lists reuse CategoryBean, so results can be shown with the same question types.
 */
package com.melnolix.melnolix_educate.bean;

import java.util.List;

/**
 * 交卷结果（createItemResult / createPaperItemResult / checkBrushProblem）。
 */
public class CategoryResultBean {

    /**
     * On a 0 to 100 scale, so 75.0 means three in four right, not 0.75.
     */
    private double correct; // 正确率，0-100
    /**
     * Held as text, so sums or comparisons need parsing first.
     */
    private String choice_score; // 试卷：选择题得分
    private String choice_allscore; // 试卷：选择题总分
    private List<CategoryBean> data; // 全部解析
    /**
     * Null until set, like data above.
     */
    private List<CategoryBean> error_data; // 错题解析

    public double getCorrect() {
        return correct;
    }

    public void setCorrect(double correct) {
        this.correct = correct;
    }

    public String getChoice_score() {
        return choice_score;
    }

    public void setChoice_score(String choice_score) {
        this.choice_score = choice_score;
    }

    public String getChoice_allscore() {
        return choice_allscore;
    }

    public void setChoice_allscore(String choice_allscore) {
        this.choice_allscore = choice_allscore;
    }

    public List<CategoryBean> getData() {
        return data;
    }

    public void setData(List<CategoryBean> data) {
        this.data = data;
    }

    public List<CategoryBean> getError_data() {
        return error_data;
    }

    public void setError_data(List<CategoryBean> error_data) {
        this.error_data = error_data;
    }
}
