package com.melnolix.melnolix_educate.bean;

/**
 * 首页轮播图（app/Index/getBanner，data 为数组）。
 * 字段只由 view.banner.ImageResourceViewHolder 读取，图片路径前面拼 @string/base_image_url。
 */
public class BannerBean {

    private String picture; // 图片相对路径

    /**
     * Relative path only; the full address is built by the reader.
     */
    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
