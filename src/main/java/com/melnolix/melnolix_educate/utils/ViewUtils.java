package com.melnolix.melnolix_educate.utils;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

public class ViewUtils {

    /**
     * Narrows the indicator of a TabLayout to the tab text and puts a margin of the given dp on
     * both sides of every tab. Call it after the tabs exist (after the pager's adapter is set).
     */
    public static void setTabIndicatorMargin(TabLayout tabLayout, int dp) {
        // Material 1.4 draws the indicator as wide as the tab's content when not full width, so
        // no reflection on its private fields is needed.
        tabLayout.setTabIndicatorFullWidth(false);
        // 15dp is about 45px at density 3.
        int margin = DensityUtil.dip2px(tabLayout.getContext(), dp);
        // The only child of a TabLayout is the strip that holds the tab views.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        // One margin on both sides, so the gap between neighbouring tabs is twice the margin.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            // The cast relies on the strip's tab views carrying margin layout params.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            params.leftMargin = margin;
            params.rightMargin = margin;
            // Reassigning the params makes the new margins take effect.
            tabView.setLayoutParams(params);
        }
    }
}
