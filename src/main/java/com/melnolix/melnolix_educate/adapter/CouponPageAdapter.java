/*
 * Supplies a two-page pager: page 0 holds the usable coupons fragment with title "可用", and page 1
 * the invalid coupons fragment with title "失效".
 */
package com.melnolix.melnolix_educate.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melnolix.melnolix_educate.ui.fragment.CouponInvalidFragment;
import com.melnolix.melnolix_educate.ui.fragment.CouponUsableFragment;

public class CouponPageAdapter extends FragmentPagerAdapter {


    public CouponPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 return null; getCount keeps the pager from asking for them.
        switch (position) {
            case 0:
                return CouponUsableFragment.newInstance();
            case 1:
                return CouponInvalidFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Must equal the number of cases handled in getItem and getPageTitle.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the same position order as getItem, so tab labels line up with their
        // fragments.
        switch (position) {
            case 0:
                return "可用";
            case 1:
                return "失效";
            default:
                return null;
        }
    }
}
