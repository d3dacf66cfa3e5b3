/*
 * Supplies the two tabs of a course detail pager from the CourseDetailBean held since
 * construction. The introduction tab gets only the bean's details, while the contents tab gets the
 * whole bean serialized to a JSON string with fastjson. getItem and getPageTitle switch on the
 * same positions, 0 and 1, and getCount holds the pager to those two.
 */
package com.melnolix.melnolix_educate.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.fastjson.JSON;
import com.melnolix.melnolix_educate.bean.CourseDetailBean;
import com.melnolix.melnolix_educate.ui.fragment.CourseIntroFragment;
import com.melnolix.melnolix_educate.ui.fragment.CourseListFragment;

public class CourseDetailPageAdapter extends FragmentPagerAdapter {
    private CourseDetailBean detailBean;
    public CourseDetailPageAdapter(FragmentManager fm, CourseDetailBean detailBean) {
        super(fm);
        this.detailBean = detailBean;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = CourseIntroFragment.newInstance(detailBean.getDetails());
                break;
            case 1:
                // Tab 1 receives the entire bean as JSON text rather than the object, so one
                // string argument carries all its fields to the fragment.
                fragment = CourseListFragment.newInstance(JSON.toJSONString(detailBean));
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem and getPageTitle; a position outside 0 and 1 would get a
        // null fragment and a null title.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        switch (position){
            case 0:
                // Position 0 is titled introduction and position 1 contents.
                title = "简介";
                break;
            case 1:
                title = "目录";
                break;
        }
        return title;
    }
}
