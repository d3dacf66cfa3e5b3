package com.melnolix.melnolix_educate.data.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The logged-in user, as the server's login and user-info answers give it (fastjson fills it by
 * these JSON names). One row at most is stored: the user of the current login.
 */
@Entity
public class User {

    /**
     * The user's id on the server.
     */
    @PrimaryKey
    private int id;
    /**
     * The per-login token sent as the "sign" form field of most requests.
     */
    private String sign;
    private String user_name;
    /**
     * Avatar path relative to HttpUtils.BaseUrl.
     */
    private String header;
    /**
     * The profile motto, not the token.
     */
    private String signature;

    public int getId() {
        return id;
    }

    /**
     * The server id is the primary key and is not generated locally, so adding a user with an
     * existing id replaces that row.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * sign is the request token and signature is the motto, so keep the two apart.
     */
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
