/*
 * Lists shop courses for one category, starting with category 0 and page 1. The classify button
 * opens CourseClassifyActivity with the current categoryId. A result with request code and result
 * code both 200 carries a new categoryId, which clears the list and requests it again. Each reply
 * is appended to the adapter, so clearing before a new request keeps categories from mixing.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.HomeRecommendAdapter;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.bean.MoreCourseListBean;
import com.melnolix.melnolix_educate.databinding.ActivityShopCourseBinding;
import com.melnolix.melnolix_educate.utils.RefreshHelper;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.viewmodel.CourseViewModel;

public class ShopActivity extends BaseActivity<CourseViewModel, ActivityShopCourseBinding> implements View.OnClickListener {
    private HomeRecommendAdapter adapter;
    /**
     * 0 until a category is picked. It is sent with every request and passed to the classify
     * screen.
     */
    private int categoryId = 0;
    /**
     * Only ever set to 1 in the shown code, so the empty-view check always treats a reply as the
     * first page.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_course);

        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        //设置状态栏文字颜色
        StatusBarUtil.setLightMode(this);
        //设置标题
        setTitle("在线商城");

        showClassify();

        setClassifyListener(v -> CourseClassifyActivity.start(ShopActivity.this, categoryId));

        bindingView.setViewModel(viewModel);

        initView();
    }

    private void initView() {
        RefreshHelper.initLinear(bindingView.rv, getResources().getDimensionPixelOffset(R.dimen.dp_20), 0, 0, 0);

        bindingView.rv.setEmptyView(R.layout.layout_loading_empty);

        bindingView.rv.setOnItemClickListener((view, position) -> CourseDetailActivity.start(ShopActivity.this, adapter.getData().get(position).getId()));

        adapter = new HomeRecommendAdapter();
        bindingView.rv.setAdapter(adapter);

        viewModel.reqShopCourseList(categoryId, page).observe(ShopActivity.this, json -> reqShopCourseListSuccess(json));
    }

    private void reqShopCourseListSuccess(String json) {
        // An empty reply adds nothing and does not call showContentView, so if it is the first
        // reply the content stays hidden.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        MoreCourseListBean moreCourseListBean = JSONObject.parseObject(json, MoreCourseListBean.class);

        //判断列表空状态
        if (page == 1 && moreCourseListBean.getData().size() == 0) {
            bindingView.rv.setEmptyViewEnabled(true);
        } else {
            bindingView.rv.setEmptyViewEnabled(false);
        }

        // addAll appends, so callers must clear the adapter before loading a different category.
        adapter.addAll(moreCourseListBean.getData());
        adapter.notifyDataSetChanged();

        showContentView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ShopActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 200:
                switch (resultCode) {
                    case 200:
                        page = 1;
                        adapter.clear();

                        // If the extra is missing, categoryId falls back to 0.
                        categoryId = data.getIntExtra("categoryId", 0);

                        viewModel.reqShopCourseList(categoryId, page).observe(ShopActivity.this, json -> reqShopCourseListSuccess(json));

                        break;
                }
                break;
        }
        // The base class receives every result after this handling.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
