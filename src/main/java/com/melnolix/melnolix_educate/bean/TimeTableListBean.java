/*
 * One day of the schedule: the date string and the lessons held on that day.
 */
package com.melnolix.melnolix_educate.bean;

import java.util.List;

/**
 * 某一天的课表（app/Schedule/getInfo）。
 */
public class TimeTableListBean {

    private String date; // yyyy/MM/dd
    /**
     * JSON key value; null until set.
     */
    private List<TimeTableBean> value;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<TimeTableBean> getValue() {
        return value;
    }

    public void setValue(List<TimeTableBean> value) {
        this.value = value;
    }
}
