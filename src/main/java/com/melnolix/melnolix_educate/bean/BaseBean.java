package com.melnolix.melnolix_educate.bean;

/**
 * 接口统一返回外壳：{"status":200,"msg":"...","data":...}。
 * status 为 200 表示成功，2009 表示未登录；data 可能是对象或数组，所以用 Object。
 */
public class BaseBean {

    private int status; // 200 成功，2009 未登录
    private String msg; // 失败时 toast 显示
    private Object data; // 对象或数组，由调用方再转成 JSON 字符串解析

    /**
     * Zero when the key is missing, which matches neither 200 nor 2009.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Null if the response has no data key.
     */
    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
