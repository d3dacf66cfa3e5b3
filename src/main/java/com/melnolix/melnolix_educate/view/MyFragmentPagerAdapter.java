/*
 * Adapts a list of page fragments for a ViewPager, handing each page's fragment to the pager by
 * index and optionally supplying HTML-formatted tab titles from a parallel array. Because it
 * extends the state-saving pager adapter, pages the pager destroys keep only saved state, not live
 * instances. Replacing the list through addFragmentList triggers a full refresh of the pager.
 */
package com.melnolix.melnolix_educate.view;

import android.text.Html;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Elements are read back with a cast to Fragment in getItem, so anything else in the list
     * fails there with a ClassCastException.
     */
    private List<?> mFragmentList;
    private String[] mTitleList;

    public MyFragmentPagerAdapter(FragmentManager fm, List<?> fragmentList){
        super(fm);
        this.mFragmentList = fragmentList;
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<?> fragmentList, String[] titleList){
        super(fm);
        this.mFragmentList = fragmentList;
        this.mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) this.mFragmentList.get(i);
    }

    @Override
    public int getCount() {
        return this.mFragmentList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are optional and may be shorter than the page list: with three titles and four
        // pages, page 3 gets an empty title instead of an index error.
        if(mTitleList !=null && position < mTitleList.length){
            // Titles are parsed as HTML, so inline markup such as bold tags shows as styled text
            // in the tab.
            return Html.fromHtml(mTitleList[position]);
        }else {
            return "";
        }
    }

    /**
     * 添加数据项
     */
    public void addFragmentList(List<?> fragmentList){
        // Clears the previous list object itself, so any caller still holding that list sees it
        // emptied; the same list handed in again is kept.
        if (this.mFragmentList != fragmentList) this.mFragmentList.clear();
        this.mFragmentList = fragmentList;


        // Makes the pager ask getCount and getItem again, so the new list's size and pages take
        // effect.
        notifyDataSetChanged();
    }
}
