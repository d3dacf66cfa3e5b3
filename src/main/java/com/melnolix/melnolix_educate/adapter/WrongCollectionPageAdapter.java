/*
 * Supplies the two fixed tabs of a pager: index 0 builds a chapter list fragment and index 1 a
 * test paper list fragment, both from the categoryId and from values given to the constructor,
 * with page titles in the same order.
 */
package com.melnolix.melnolix_educate.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melnolix.melnolix_educate.ui.fragment.ChapterListFragment;
import com.melnolix.melnolix_educate.ui.fragment.TextPaperListFragment;

/**
 * 错题集ViewPager适配器
 */
public class WrongCollectionPageAdapter extends FragmentPagerAdapter {

    private int categoryId;
    private String from;

    public WrongCollectionPageAdapter(FragmentManager fm, int categoryId, String from) {
        super(fm);
        this.categoryId = categoryId;
        this.from = from;
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return ChapterListFragment.newInstance(categoryId, from);
            case 1:
                return TextPaperListFragment.newInstance(categoryId, from);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem and getPageTitle; the pager only asks for indices below
        // this count, so their null branches are not reached.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "章节刷题";
            case 1:
                return "真题模拟";
        }
        return null;
    }
}
