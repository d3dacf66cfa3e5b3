/*
 * Shows either the wrong-question book or the favorites, picked by the "from" extra, as two tabbed
 * pages built by WrongCollectionPageAdapter. A label above the pages shows a count for the
 * selected page. The four counts are not loaded here. They arrive as RxBus events, and initRxBus
 * stores them in fields. Page 0 uses the chapter counts and any other page uses the test-paper
 * counts. The label is refreshed when a page is selected, or at once when a chapter count arrives
 * while page 0 is shown.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.WrongCollectionPageAdapter;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.databinding.ActivityWrongCollectionBinding;
import com.melnolix.melnolix_educate.http.rx.RxBus;
import com.melnolix.melnolix_educate.http.rx.RxCodeConstants;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.utils.ViewUtils;
import com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;

/**
 * @description: 错题本收藏、
 */
public class WrongCollectionActivity extends BaseActivity<ItemBankViewModel, ActivityWrongCollectionBinding> {
    private int categoryId;
    /**
     * "wrong" selects the wrong-question mode; any other value selects favorites. Both the title
     * and the label text follow this choice.
     */
    private String from;
    /**
     * All four counts start at 0 and change only when a bus event arrives. A page selected before
     * its event shows 0.
     */
    private int chapterWrongNum, textPaperWrongNum, chapterCollectionNum, textPaperCollectionNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_collection);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        bindingView.setViewModel(viewModel);
        if (getIntent() != null) {
            categoryId = getIntent().getIntExtra("category_id", 0);
            from = getIntent().getStringExtra("from");
            setTitle(from.equals("wrong") ? "错题本" : "收藏");
        }
        showSwitch();
        initView();
        initRxBus();
    }


    private void initView() {
        setViewPager();
        showContentView();
    }


    /**
     * @description: tablayout和viewpager
     */
    private void setViewPager() {
        bindingView.tabs.setupWithViewPager(bindingView.viewpager);
        // The adapter gets categoryId and from, so both extras must be read before initView runs.
        bindingView.viewpager.setAdapter(new WrongCollectionPageAdapter(getSupportFragmentManager(), categoryId, from));
        ViewUtils.setTabIndicatorMargin(bindingView.tabs, 15);
        bindingView.viewpager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Example: from is "wrong" and chapterWrongNum is 7. Selecting page 0 shows
                // "错题数：7". Selecting page 1 shows textPaperWrongNum instead.
                if (position == 0) {
                    // Only the count for the current mode is shown; the other mode's counts are
                    // still stored but not displayed.
                    bindingView.tvNum.setText(from.equals("wrong") ? "错题数：" + chapterWrongNum : "收藏数：" + chapterCollectionNum);
                } else {
                    bindingView.tvNum.setText(from.equals("wrong") ? "错题数：" + textPaperWrongNum : "收藏数：" + textPaperCollectionNum);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    private void initRxBus() {
        // Events 91 and 101 carry the chapter page counts and also update the label while that
        // page (shown first) is selected.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.CHANGE_CHAPTER_WRONG_NUM, Integer.class).subscribe(num -> {
            // The value is stored even when page 0 is not shown, so onPageSelected can show it
            // later.
            chapterWrongNum = num;
            if (bindingView.viewpager.getCurrentItem() == 0) bindingView.tvNum.setText("错题数：" + num);
        }));
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.CHANGE_CHAPTER_COLLECTION_NUM, Integer.class).subscribe(num -> {
            chapterCollectionNum = num;
            if (bindingView.viewpager.getCurrentItem() == 0) bindingView.tvNum.setText("收藏数：" + num);
        }));
        // The test-paper counts are only stored and never written to the label here. They appear
        // once the user selects that page, through onPageSelected.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.CHANGE_TEXTPAPER_WRONG_NUM, Integer.class).subscribe(num -> textPaperWrongNum = num));
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.CHANGE_TEXTPAPER_COLLECTION_NUM, Integer.class).subscribe(num -> textPaperCollectionNum = num));
    }


    /**
     * Supplies the "category_id" and "from" extras that onCreate reads.
     */
    public static void start(Context context, int categoryId, String from) {
        Intent intent = new Intent(context, WrongCollectionActivity.class);
        intent.putExtra("category_id", categoryId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }
}
