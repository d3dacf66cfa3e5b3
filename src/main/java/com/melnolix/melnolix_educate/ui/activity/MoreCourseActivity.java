/*
 * Lists courses of the type given in the "type" extra, page by page, through CourseViewModel,
 * optionally filtered by a category picked on CourseClassifyActivity. page and categoryId are
 * shared state: load-more raises page before each request, and a category result sets page back to
 * 1, clears the adapter and requests again. Each JSON answer is parsed twice, once into
 * MoreCourseListBean and once for its "page" field, which decides whether the items are appended
 * or loading ends.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.HomeRecommendAdapter;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.bean.MoreCourseListBean;
import com.melnolix.melnolix_educate.databinding.ActivityMoreCourseBinding;
import com.melnolix.melnolix_educate.utils.RefreshHelper;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.viewmodel.CourseViewModel;

/**
 * 更多课程：type 为 "free"（免费课程）或 "recom"（推荐课程），可按分类筛选、分页加载。
 */
public class MoreCourseActivity extends BaseActivity<CourseViewModel, ActivityMoreCourseBinding> {
    private HomeRecommendAdapter adapter;
    private String type;
    /**
     * Stays 0 until a category comes back, and a result without a "categoryId" extra also resets
     * it to 0.
     */
    private int categoryId = 0;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_course);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);

        type = getIntent().getStringExtra("type");
        // Any type other than "free", null included, gets the recommended-courses title.
        setTitle("free".equals(type) ? "免费课程" : "推荐课程");

        showClassify();
        // The picker gets the current categoryId; its answer is handled in onActivityResult under
        // request code 200.
        setClassifyListener(v -> CourseClassifyActivity.start(MoreCourseActivity.this, categoryId));

        bindingView.setViewModel(viewModel);

        initView();
    }

    private void initView() {
        RefreshHelper.initLinear(bindingView.rv, getResources().getDimensionPixelOffset(R.dimen.dp_20), 0, 0, 0);
        bindingView.rv.setEmptyView(R.layout.layout_loading_empty);
        // The position indexes the adapter's data list directly.
        bindingView.rv.setOnItemClickListener((view, position) -> CourseDetailActivity.start(MoreCourseActivity.this, adapter.getData().get(position).getId()));
        bindingView.rv.setOnLoadMoreListener(() -> {
            // page is raised before the request and is not lowered again when that page turns out
            // to be past the last one.
            page++;
            reqMoreCourseList();
        });

        adapter = new HomeRecommendAdapter();
        bindingView.rv.setAdapter(adapter);

        reqMoreCourseList();
    }

    private void reqMoreCourseList() {
        viewModel.reqMoreCourseList(type, categoryId, "", page).observe(this, this::reqMoreCourseListSuccess);
    }

    private void reqMoreCourseListSuccess(String json) {
        // An empty answer leaves the list and page unchanged and only reveals the content.
        if (TextUtils.isEmpty(json)) {
            showContentView();
            return;
        }
        MoreCourseListBean moreCourseListBean = JSONObject.parseObject(json, MoreCourseListBean.class);
        // page 字段为最后一页的页码
        int lastPage = JSONObject.parseObject(json).getIntValue("page");

        // The empty view appears only when page 1 has no items; an empty later page keeps the
        // items already shown.
        bindingView.rv.setEmptyViewEnabled(page == 1 && moreCourseListBean.getData().size() == 0);

        // With lastPage 3, pages 1 to 3 are appended and complete loading; a load-more to page 4
        // ends loading without adding anything.
        if (page <= lastPage) {
            adapter.addAll(moreCourseListBean.getData());
            adapter.notifyDataSetChanged();
            bindingView.rv.loadMoreComplete();
        } else {
            bindingView.rv.loadMoreEnd();
        }
        showContentView();
    }

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, MoreCourseActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request and result code 200 together count as a category pick; data must then be
        // non-null, as it is read without a check.
        if (requestCode == 200 && resultCode == 200) {
            page = 1;
            adapter.clear();
            categoryId = data.getIntExtra("categoryId", 0);
            reqMoreCourseList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
