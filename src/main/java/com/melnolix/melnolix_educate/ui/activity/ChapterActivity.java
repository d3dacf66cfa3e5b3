/*
 * Lists a category's chapters as foldable groups and opens a chapter's exercises in
 * AnswerActivity. The chapter tree is fetched for categoryId and wrapped into Units for
 * ChapterListAdapter. Tapping a child either asks how to proceed, when some of it is done, or
 * starts directly. The chosen mode goes into paperPattern and the id into chapter_id before the
 * exercise request, and the response callback reads both to decide how AnswerActivity opens. An
 * RxBus refresh event reloads the chapter list.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.ChapterListAdapter;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.bean.CategoryBean;
import com.melnolix.melnolix_educate.bean.ChapterBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.ActivityChapterBinding;
import com.melnolix.melnolix_educate.http.rx.RxBus;
import com.melnolix.melnolix_educate.http.rx.RxCodeConstants;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.view.FoldableRecyclerViewAdapter;
import com.melnolix.melnolix_educate.view.SpacesItemDecoration;
import com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: ChapterActivity
 * @Description: 章节刷题
 **/
public class ChapterActivity extends BaseActivity<ItemBankViewModel, ActivityChapterBinding> {

    private int categoryId,chapter_id;
    private ChapterListAdapter  chapterListAdapter;
    /**
     * One of "firsttime", "continue", "redo" or "parsing"; sent with the exercise request and read
     * again in the response callback.
     */
    private String paperPattern; // 答卷模式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        setTitle("章节刷题");
        showContentView();
        bindingView.setViewModel(viewModel);

        if (getIntent() != null) {
            categoryId = getIntent().getIntExtra("categoryId",0);
        }

        initView();
        initData();
        initRxBus();
    }

    private void initView() {
        //设置RecyclerView
        bindingView.rv.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_10), 0, 0, 0, 2));
        bindingView.rv.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        // Also run on each refresh event; every non-empty response builds a new adapter and
        // replaces the old one.
        UserUtil.getUserInfo(user -> viewModel.getChapterInfo(categoryId, "all", user.getSign()).observe(this, this::reqChapterInfoSuccess));
    }

    /**
     *  请求章节信息后的回调
     */
    private void reqChapterInfoSuccess(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        List<ChapterBean> data = JSON.parseArray(s, ChapterBean.class);
        chapterListAdapter = new ChapterListAdapter(this, R.layout.item_chapter_group, R.layout.item_chapter_child,
                getData(data), "activity");
        chapterListAdapter.setChildItemClickListener(chapterBean -> {
            // A chapter with no answered questions starts as "firsttime" without a dialog.
            // Otherwise the positive button follows progress: with 10 of 10 done it offers a
            // restart and uses "redo", with 4 of 10 it uses "continue"; the negative button always
            // uses "parsing".
            if (chapterBean.getAccomplishCount() > 0) {
                new AlertDialog.Builder(this).setTitle("提示").setMessage("本节做题进度："+chapterBean.getAccomplishCount()+"/"+chapterBean.getCount())//设置对话框的内容
                    .setPositiveButton(chapterBean.getAccomplishCount() == chapterBean.getCount() ? "重新开始" : "继续做题", (dialog, which) -> {
                        if (chapterBean.getAccomplishCount() == chapterBean.getCount()) {
                            // 当本章节分类做题总数与已答数一致时， 为重新开始
                            paperPattern = "redo";
                            reqChapterExerciseInfo(chapterBean.getId());
                        } else {
                            paperPattern = "continue";
                            reqChapterExerciseInfo(chapterBean.getId());
                        }
                    }).setNegativeButton("查看答案解析", (dialog, which) -> {
                    paperPattern = "parsing";
                    reqChapterExerciseInfo(chapterBean.getId());
                }).setCancelable(true).show();
            } else {
                paperPattern = "firsttime";
                reqChapterExerciseInfo(chapterBean.getId());
            }
        });
        bindingView.rv.setAdapter(chapterListAdapter);
    }

    /**
     * Pairs each chapter with its children list, one Unit per chapter, in input order.
     */
    private List<FoldableRecyclerViewAdapter.Unit<ChapterBean, ChapterBean.ChildrenBean>> getData(List<ChapterBean> beans) {
        List<FoldableRecyclerViewAdapter.Unit<ChapterBean, ChapterBean.ChildrenBean>> unitList = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            unitList.add(new FoldableRecyclerViewAdapter.Unit<>(beans.get(i), beans.get(i).getChildren()));
        }
        return unitList;
    }

    /**
     *  请求章节练习数据
     */
    private void reqChapterExerciseInfo(int chapter_id) {
        // Stored so the response callback, which only receives the JSON, can pass the chapter id
        // on.
        this.chapter_id = chapter_id;
        UserUtil.getUserInfo(user -> {
            if (!isUserLogin(user)) {
                return;
            }
            viewModel.getChapterExerciseInfo(chapter_id, paperPattern, user.getSign()).observe(this, this::reqChapterExerciseInfoSuccess);
        });
    }

    /**
     *  请求章节练习数据回调
     */
    private void reqChapterExerciseInfoSuccess(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        List<CategoryBean> beans = JSON.parseArray(s, CategoryBean.class);
        // Shown here and dismissed from onPause once the new screen covers this one.
        dialog.show();
        // The three answering modes open AnswerActivity with false and "parsing" with true; all
        // pass 2 as the entry code.
        switch (paperPattern) {
            case "redo":
            case "continue":
            case "firsttime":
                AnswerActivity.start(this,0,chapter_id,0, getTitleText(),false, JSON.toJSONString(beans), 2);
                break;
            case "parsing":
                AnswerActivity.start(this,0,chapter_id,0, getTitleText(),true, JSON.toJSONString(beans), 2);
                break;
        }
    }

    private void initRxBus() {
        //收到刷新事件后重新加载章节数据
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.REFRESH_CHAPTER_LIST, Boolean.class).subscribe(b -> initData()));
    }
    /**
     *  跳转章节刷题
     */
    public static void start(Context context, int categoryId) {
        Intent intent = new Intent(context, ChapterActivity.class);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissal waits 2000 ms, so the dialog stays visible while AnswerActivity starts, and is
        // skipped if it has already closed.
        new Handler().postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, 2000);
    }
}
