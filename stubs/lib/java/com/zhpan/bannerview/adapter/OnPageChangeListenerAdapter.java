// Stand-in for com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter (zhpan BannerViewPager 2.x, not
// served by the registry): a ViewPager listener whose three methods do nothing unless overridden.
package com.zhpan.bannerview.adapter;

import androidx.viewpager.widget.ViewPager;

public abstract class OnPageChangeListenerAdapter implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
