/*
 * Wraps the teacher list under the JSON key data; getData returns null until it is set.
 */
package com.melnolix.melnolix_educate.bean;

import java.util.List;

/**
 * 更多名师（app/More/getMoreTeacherInfo）。
 */
public class TeacherListBean {

    private List<TeacherBean> data;

    public List<TeacherBean> getData() {
        return data;
    }

    public void setData(List<TeacherBean> data) {
        this.data = data;
    }
}
