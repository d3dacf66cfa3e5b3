/*
 * Shows the list of past exam papers for one category. start puts the category id into the
 * launching Intent. onCreate styles the screen and calls initView before initData, so the adapter
 * exists when data arrives. initData waits for the user info and, only for a logged-in user, asks
 * the view model for the papers of that category. The JSON reply replaces the adapter's list.
 * Tapping a row opens AnswerActivity for that paper's id, passing the screen title and fixed
 * values for the other arguments.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.TextPaperAdapter;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.bean.TextPaperListBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.ActivityTextPaperBinding;
import com.melnolix.melnolix_educate.utils.RefreshHelper;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel;

import java.util.List;

/**
 * @description: 真题模拟
 */
public class TextPaperActivity extends BaseActivity<ItemBankViewModel, ActivityTextPaperBinding> {
    /**
     * Read from the "category_id" extra; it stays 0 when the Intent lacks that extra.
     */
    private int categoryId;
    private TextPaperAdapter textPaperAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_paper);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        setTitle("真题模拟");
        showContentView();
        bindingView.setViewModel(viewModel);
        initView();
        initData();
    }

    private void initView() {
        RefreshHelper.initLinear(bindingView.rv, getResources().getDimensionPixelOffset(R.dimen.dp_10),
                getResources().getDimensionPixelOffset(R.dimen.dp_10), 0, 0);
        // The listener is set before the adapter exists; it reads textPaperAdapter only when a
        // click arrives, by which time the adapter below exists.
        bindingView.rv.setOnItemClickListener((view, position) ->
                AnswerActivity.start(TextPaperActivity.this, 0, 0
                        , textPaperAdapter.getData().get(position).getId(), getTitleText(), false, "", 5));
        textPaperAdapter = new TextPaperAdapter("activity");
        bindingView.rv.setAdapter(textPaperAdapter);
    }

    private void initData() {
        if (getIntent() != null) {
            categoryId = getIntent().getIntExtra("category_id", 0);
            // The list request needs the user's sign, so it waits for this callback. When the user
            // is not logged in it returns early, and the list stays empty.
            UserUtil.getUserInfo(user -> {
                if (!isUserLogin(user)) {
                    return;
                }
                // Each reply is passed to reqTextPaperListSuccess, bound to this activity as its
                // lifecycle owner.
                viewModel.getTextPaperList(categoryId, user.getSign()).observe(this, this::reqTextPaperListSuccess);
            });
        }
    }

    /**
     * @description: 真题卷列表请求成功
     */
    private void reqTextPaperListSuccess(String data) {
        // The reply is a JSON array, parsed into one TextPaperListBean per paper.
        List<TextPaperListBean> textPaperListBeanList = JSON.parseArray(data, TextPaperListBean.class);
        // setNewData replaces the whole list rather than appending, so a repeated reply does not
        // duplicate rows.
        textPaperAdapter.setNewData(textPaperListBeanList);
    }


    /**
     * The only place that writes the "category_id" extra that initData reads.
     */
    public static void start(Context context, int categoryId) {
        Intent intent = new Intent(context, TextPaperActivity.class);
        intent.putExtra("category_id", categoryId);
        context.startActivity(intent);
    }

}
