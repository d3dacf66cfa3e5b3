/*
 * Hosts four bottom tabs and swaps their fragments by hiding and showing them in the frag
 * container. The fragments are created once in initView and kept in an array whose positions 0 to
 * 3 match the home, timetable, item bank and mine menu items. lastfragment records the visible
 * position. The navigation listener moves from lastfragment to the chosen position and recolors
 * the status bar, and an RxBus event can select the item bank tab from elsewhere. An update check
 * runs once at startup.
 */
package com.melnolix.melnolix_educate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.databinding.ActivityMainBinding;
import com.melnolix.melnolix_educate.http.rx.RxBus;
import com.melnolix.melnolix_educate.http.rx.RxCodeConstants;
import com.melnolix.melnolix_educate.ui.tabFragment.HomeFragment;
import com.melnolix.melnolix_educate.ui.tabFragment.ItemBankFragment;
import com.melnolix.melnolix_educate.ui.tabFragment.MineFragment;
import com.melnolix.melnolix_educate.ui.tabFragment.TimeTableFragment;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.viewmodel.NoViewModel;
import com.loveplusplus.update.UpdateChecker;

public class MainActivity extends BaseActivity<NoViewModel, ActivityMainBinding> {
    /**
     * The order matters, because switchFragment indexes this array with the same numbers the
     * listener stores in lastfragment.
     */
    private Fragment[] fragments;
    private HomeFragment homeFragment;
    private TimeTableFragment timeTableFragment;
    private ItemBankFragment itemBankFragment;
    private MineFragment mineFragment;
    /**
     * Starts at 0 because initView shows homeFragment first.
     */
    private int lastfragment = 0;

    private BottomNavigationView mNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        setNoTitle();
        showContentView();
        mNavigationView =  findViewById(R.id.nav_view);
        // Passing null drops the default tint, so menu icons keep their own colors.
        mNavigationView.setItemIconTintList(null);//去除icon默认样式
        // initView sets the listener on mNavigationView, so the view must be found first. The
        // listener field is already assigned by its initializer before onCreate runs.
        initView();
        initRxBus();
    }

    private void initView() {

        homeFragment = new HomeFragment();
        timeTableFragment = new TimeTableFragment();
        itemBankFragment = new ItemBankFragment();
        mineFragment= new MineFragment();

        fragments = new Fragment[]{homeFragment, timeTableFragment, itemBankFragment, mineFragment};
        // Only home is placed here; the other tabs are added by switchFragment the first time they
        // are chosen.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frag, homeFragment)
                .show(homeFragment)
                .commit();
//底部选项跳转
        mNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        UpdateChecker.checkForDialog(this);//检查更新
    }

    /**
     * Reselecting the visible tab returns true but skips the transaction. Example: from home (0),
     * choosing item bank hides fragments[0], adds and shows fragments[2], stores 2 and sets
     * mine_header_color. Any other id returns false, so that item is not marked selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = item -> {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                if (lastfragment != 0) {
                    switchFragment(lastfragment, 0);
                    lastfragment = 0;
                    StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
                }
                return true;
            case R.id.navigation_timetable:
                if (lastfragment != 1) {
                    switchFragment(lastfragment, 1);
                    lastfragment = 1;
                    StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
                }
                return true;
            case R.id.navigation_itembank:
                if (lastfragment != 2) {
                    switchFragment(lastfragment, 2);
                    lastfragment = 2;
                    StatusBarUtil.setStatusBarColor(this, R.color.mine_header_color);
                }
                return true;
            case R.id.navigation_mine:
                if (lastfragment != 3) {
                    switchFragment(lastfragment, 3);
                    lastfragment = 3;
                    StatusBarUtil.setStatusBarColor(this, R.color.mine_header_color);
                }
                return true;

        }
        return false;
    };
//Fragment的切换具备隐藏和显示的交替。
    private void switchFragment(int lastfragment, int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[lastfragment]);
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.frag, fragments[index]);
        }
        transaction.show(fragments[index]).commitAllowingStateLoss();
    }

    private void initRxBus() {
        // setSelectedItemId goes through the same listener, so the fragment switch and status bar
        // color happen as for a tap; the Boolean payload is ignored.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.SWITCH_ITEM_BANK, Boolean.class).subscribe(res -> {
            mNavigationView.setSelectedItemId(R.id.navigation_itembank);
        }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Consuming the back key keeps this activity and its fragments alive while the
                // task moves to the background.
                moveTaskToBack(true);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }
}
