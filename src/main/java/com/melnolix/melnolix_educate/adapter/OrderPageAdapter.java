/*
 * Pages the order screen into three tabs by payment state: position 0 unpaid, 1 paid, 2 invalid.
 * Each fragment comes from its class's newInstance with no arguments, and the titles are chosen
 * from the same positions.
 */
package com.melnolix.melnolix_educate.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melnolix.melnolix_educate.ui.fragment.OrderAlPayFragment;
import com.melnolix.melnolix_educate.ui.fragment.OrderInvalidFragment;
import com.melnolix.melnolix_educate.ui.fragment.OrderNoPayFragment;

public class OrderPageAdapter extends FragmentPagerAdapter {
    public OrderPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // Fragments take no order data here, so each tab must load its own list.
                fragment = OrderNoPayFragment.newInstance();
                break;
            case 1:
                fragment = OrderAlPayFragment.newInstance();
                break;
            case 2:
                fragment = OrderInvalidFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Tied to the three cases in getItem and getPageTitle; any other position would get a null
        // fragment and a null title.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        switch (position){
            case 0:
                title = "未付款";
                break;
            case 1:
                title = "已付款";
                break;
            case 2:
                title = "已失效";
                break;
        }
        return title;
    }
}
