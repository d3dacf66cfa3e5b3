/*
 * Profile fields of one user as the user-info request returns them: avatar path, nickname,
 * signature, name, id card number and mobile number, all kept as strings.
 */
package com.melnolix.melnolix_educate.bean;

/**
 * 个人资料（index.php/app/Suggest/userInfo）。
 */
public class PersonInfoBean {

    private String header_img; // 头像相对路径
    private String nick_name;
    private String signature;
    private String name;
    /**
     * A String rather than a number, so leading zeros and any non-digit character survive parsing.
     */
    private String id_card;
    /**
     * A String for the same reason: a leading zero or a plus sign would be lost as a number.
     */
    private String mobile;

    public String getHeader_img() {
        return header_img;
    }

    public void setHeader_img(String header_img) {
        this.header_img = header_img;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
