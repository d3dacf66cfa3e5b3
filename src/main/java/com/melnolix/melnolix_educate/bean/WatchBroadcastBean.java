/*
 * Parameters the server returns for entering a live class or a replay. media_source names the
 * provider and decides which fields matter; the others stay null or 0. For one provider the access
 * token sits two levels down, reached as getData().getData().getAccess_token() through the nested
 * DataBean and TokenBean.
 */
package com.melnolix.melnolix_educate.bean;

/**
 * 直播/回放进入参数（app/Live/watchBroadcast），按 media_source 使用不同字段。
 */
public class WatchBroadcastBean {

    private String media_source; // gensee / baijia / huantuo
    /**
     * Parses to 0 when the answer has no id, as it may for providers that use the other fields.
     */
    private int id; // 欢拓：直播 id
    private DataBean data; // 欢拓
    private String domain; // 展视
    private String number; // 展视
    private String studentClientToken; // 展视：直播口令
    /**
     * Holds the provider's service type as text; only the literal "training" is singled out.
     */
    private String serviceType; // 展视："training" 或其他
    private String code; // 百家云：直播参加码
    private String roomId; // 百家云：回放房间号
    private String token; // 百家云：回放/点播 token
    /**
     * A long rather than an int, so video ids beyond the int range still fit.
     */
    private long vid; // 百家云：点播视频 id

    public String getMedia_source() {
        return media_source;
    }

    public void setMedia_source(String media_source) {
        this.media_source = media_source;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStudentClientToken() {
        return studentClientToken;
    }

    public void setStudentClientToken(String studentClientToken) {
        this.studentClientToken = studentClientToken;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getVid() {
        return vid;
    }

    public void setVid(long vid) {
        this.vid = vid;
    }

    /**
     * 欢拓：data.data.access_token。
     */
    public static class DataBean {

        /**
         * The inner data level; null when the answer has no nested object, so callers must check
         * before reading the token.
         */
        private TokenBean data;

        public TokenBean getData() {
            return data;
        }

        public void setData(TokenBean data) {
            this.data = data;
        }

        /**
         * 欢拓 token。
         */
        public static class TokenBean {

            /**
             * The token read through both data levels; either level may be null if missing.
             */
            private String access_token;

            public String getAccess_token() {
                return access_token;
            }

            public void setAccess_token(String access_token) {
                this.access_token = access_token;
            }
        }
    }
}
