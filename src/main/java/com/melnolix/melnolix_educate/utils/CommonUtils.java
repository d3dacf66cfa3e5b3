/*
 * Static helpers that read app resources through the App singleton, pick random colors and detach
 * views. They also keep a JSON list of evaluation answers in SPUtils under the key "answerStr".
 * addAnswer does a read-modify-write of that whole stored list on every call, so a change made
 * between its read and its write would be overwritten.
 */
package com.melnolix.melnolix_educate.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.melnolix.melnolix_educate.app.App;
import com.melnolix.melnolix_educate.bean.CategoryCommitBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class CommonUtils {

    /**
     * 随机生成颜色
     */
    public static int randomColor() {
        Random random = new Random();
        // nextInt(150) gives 0..149, so each channel lands in 50..199 and no channel is fully dark
        // or fully bright; a roll of 0 gives 50.
        int red = random.nextInt(150) + 50;
        int green = random.nextInt(150) + 50;
        int blue = random.nextInt(150) + 50;
        return Color.rgb(red, green, blue);
    }

    /**
     * Formats the current day of month as two digits, for example "07".
     */
    private String getDate() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        return sdf.format(date);
    }

    /**
     * 根据Id拿到drawable
     */
    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(App.getInstance(), id);
    }

    /**
     * 根据Id拿到color
     */
    public static int getColor(int id) {
        return getResources().getColor(id);
    }

    /**
     * 获取相应的资源
     */
    public static Resources getResources() {
        return App.getInstance().getResources();
    }

    /**
     * 根据Id拿到String数组
     */
    public static String[] getStringArray(int id) {
        return getResources().getStringArray(id);
    }

    /**
     * 根据Id拿到String
     */
    public static String getString(int id) {
        return getResources().getString(id);
    }

    /**
     * 根据Id拿到尺寸
     */
    public static float getDimens(int id) {
        return getResources().getDimension(id);
    }

    /**
     * 从父布局中移除自身
     */
    public static void removeSelfFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // Only a ViewGroup parent can remove a child; a null or other kind of parent leaves the
        // view attached as it is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }


    /**
     * 存储评测中做过的内容
     */
    public static void addAnswer(CategoryCommitBean categoryCommitBean) {
        // An empty or missing stored string starts a fresh list; otherwise the stored JSON array
        // is parsed back into beans.
        String answerStr = SPUtils.getString("answerStr", "");
        List<CategoryCommitBean> answerList;
        if (TextUtils.isEmpty(answerStr)) {
            answerList = new ArrayList<>();
        } else {
            answerList = JSON.parseArray(answerStr, CategoryCommitBean.class);
        }
        boolean isChange = false;
        // Entries match on item_id. On a match, an empty res deletes the stored entry and any
        // other res overwrites it, and the new bean is not appended.
        for (int i = 0; i < answerList.size(); i++) {
            if (answerList.get(i).getItem_id().equals(categoryCommitBean.getItem_id())) {
                if (TextUtils.isEmpty(categoryCommitBean.getRes())) {
                    answerList.remove(i);
                } else {
                    answerList.get(i).setRes(categoryCommitBean.getRes());
                }
                isChange = true;
            }
        }
        // A bean whose item_id matched nothing is appended, even when its res is empty.
        if (!isChange) {
            answerList.add(categoryCommitBean);
        }
        // The full list is serialized again and replaces the previous stored value.
        SPUtils.putString("answerStr", JSON.toJSONString(answerList));
    }
}
