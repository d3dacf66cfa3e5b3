/*
 * Wraps Glide requests for the app's image views. Each static method binds a URL or file to an
 * ImageView with its own placeholder, sizing and transformation. The view's own context is passed
 * to Glide.with, so each load follows that view's lifecycle. The static methods never touch the
 * lazily created instance.
 */
package com.melnolix.melnolix_educate.utils;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.melnolix.melnolix_educate.R;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 图片加载工具类
 */

public class GlideUtil {
    private static GlideUtil instance;

    private GlideUtil() {
    }

    public static GlideUtil getInstance() {
        if (instance == null) {
            instance = new GlideUtil();
        }
        return instance;
    }

    public static void displayImg(String url, final ImageView iv) {
        Glide.with(iv.getContext())
                .load(url)
                .error(0).placeholder(R.drawable.default_img)
                .into(iv);
    }

    public static void displayNoDefImg(String url, final ImageView iv) {
        // SIZE_ORIGINAL loads the image at its full pixel size rather than the view's size. The
        // options applied after the request supply a white placeholder and error color and turn
        // off the appearance animation.
        RequestOptions options = new RequestOptions().override(Target.SIZE_ORIGINAL)
                .placeholder(R.color.colorWhite)
                .error(R.color.colorWhite);
        Glide.with(iv.getContext())
                .load(url)
                .error(0).placeholder(0)
                .apply(options.dontAnimate())
                .into(iv);
    }


    /**
     * BlurTransformation takes radius 50 and sampling 8. The second transition call replaces the
     * first, so the cross-fade lasts 500 ms.
     */
    private static void displayImgBlur(String url, final ImageView iv) {
        // 毛玻璃效果
        Glide.with(iv.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(0).placeholder(R.drawable.default_img)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .transform(new BlurTransformation(50, 8))
                .into(iv);
    }

    /**
     * 显示圆形的大小 ImageView
     */
    public static void displayImgCircle(ImageView iv, String imgUrl) {
        Glide.with(iv.getContext())
                .load(imgUrl)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .error(0).placeholder(R.drawable.default_avatar_img)
                .transform(new CircleCrop())
                .into(iv);
    }

    /**
     * The target size comes from the open_img_width and open_img_height dimensions, in pixels, and
     * the corners are rounded with a 20 pixel radius.
     */
    public static void displayOpenCourseImg(ImageView iv, String url) {
        Glide.with(iv.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .override((int) CommonUtils.getDimens(R.dimen.open_img_width),
                        (int) CommonUtils.getDimens(R.dimen.open_img_height))
                .error(0).placeholder(R.drawable.default_img)
                .transform(new RoundedCorners(20))
                .into(iv);
    }

    /**
     * @param width  dp值
     * @param height dp值
     */
    public static void displayImgWH(ImageView iv, String url, int width, int height) {
        // The dp sizes are converted to pixels for this view's context, and centerCrop fills those
        // bounds by cropping whatever overflows.
        Glide.with(iv.getContext())
                .load(url)
                .override(DensityUtil.dip2px(iv.getContext(), width), DensityUtil.dip2px(iv.getContext(), height))
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .error(0).placeholder(R.drawable.default_img)
                .centerCrop()
                .into(iv);
    }

    public static void setCircleImageFile(Context context, File file, ImageView imageView) {
        try {
            // Glide.with raises IllegalArgumentException for an activity that is already
            // destroyed; the catch logs it and skips the load.
            Glide.with(context)
                    .load(file)
                    .apply(new RequestOptions().transform(new GlideCircleTransform()))
                    .into(imageView);
        } catch (IllegalArgumentException e) {
            Log.e("=====>", e + "");
        }
    }

}
