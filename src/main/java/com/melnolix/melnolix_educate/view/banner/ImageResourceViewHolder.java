/*
 * Binds one banner page: it builds the image URL from the base_image_url string plus the bean's
 * picture path. It then loads the image with Glide into banner_image, showing default_img until it
 * arrives.
 */
package com.melnolix.melnolix_educate.view.banner;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.bean.BannerBean;
import com.zhpan.bannerview.holder.ViewHolder;

/**
 * 首页轮播图的一页（item_banner）：显示 BannerBean 的图片，四角按 roundCorner（px）做圆角。
 */
public class ImageResourceViewHolder implements ViewHolder<BannerBean> {

    /**
     * Radius in pixels, handed to Glide's RoundedCorners for every page this holder binds.
     */
    private final int roundCorner;

    public ImageResourceViewHolder(int roundCorner) {
        this.roundCorner = roundCorner;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner;
    }

    @Override
    public void onBind(View itemView, BannerBean data, int position, int size) {
        ImageView imageView = itemView.findViewById(R.id.banner_image);
        // 图片路径是相对路径，和其他课程图片一样拼在 base_image_url 后面
        String url = itemView.getContext().getString(R.string.base_image_url) + data.getPicture();
        // CenterCrop runs before RoundedCorners. The corners are therefore rounded on the cropped
        // image that fills the ImageView, not on the source bitmap.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.drawable.default_img)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(roundCorner)))
                .into(imageView);
    }
}
