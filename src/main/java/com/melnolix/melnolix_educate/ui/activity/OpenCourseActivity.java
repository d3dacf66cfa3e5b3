/*
 * Shows a paged list of open courses filtered by a time tab ("today", "future" or "before"), a
 * category id and a search string, and starts playback when an item's child action fires. Every
 * list request passes the current type, categoryId, search and page to
 * viewModel.reqOpenCourseList, and every response goes through reqOpenCourseListSuccess, which
 * appends to the adapter and sets the empty-view and load-more state. Switching tab or returning
 * from the category picker resets page to 1 and clears the adapter before fetching again, while
 * load-more increments page. Tapping an item's action loads user info, requests watch data, and
 * hands it to LiveUtils with mode 1 or 3.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.OpenCourseListAdapter;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.bean.OpenCourseListBean;
import com.melnolix.melnolix_educate.bean.WatchBroadcastBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.ActivityOpenCourseBinding;
import com.melnolix.melnolix_educate.utils.LiveUtils;
import com.melnolix.melnolix_educate.utils.RefreshHelper;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.viewmodel.OpenCourseViewModel;

public class OpenCourseActivity extends BaseActivity<OpenCourseViewModel, ActivityOpenCourseBinding> implements View.OnClickListener {
    private OpenCourseListAdapter openCourseListAdapter;
    /**
     * Current time filter sent with every list request; onClick sets it to "today", "future" or
     * "before" and uses it to ignore taps on the tab that is already active.
     */
    private String type = "today";
    /**
     * Category filter, 0 until onActivityResult stores the value returned from the category
     * picker.
     */
    private int categoryId = 0;
    /**
     * Sent unchanged with every list request; nothing in this class assigns it.
     */
    private String search = "";
    /**
     * 1-based page index; reqOpenCourseListSuccess compares it with the page value in the response
     * to decide whether to append.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_course);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);

        setTitle("公开课");
        bindingView.setViewModel(viewModel);

        initView();
    }

    private void initView() {
        bindingView.tvToday.setOnClickListener(this);
        bindingView.tvFuture.setOnClickListener(this);
        bindingView.tvBefore.setOnClickListener(this);
        bindingView.ivCourseClassify.setOnClickListener(this);

        RefreshHelper.initLinear(bindingView.rv, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0, 0, 0);
        bindingView.rv.setEmptyView(R.layout.layout_loading_empty);
        // page is incremented before the request so that the next page is fetched; the same
        // handler then appends that page's results.
        bindingView.rv.setOnLoadMoreListener(() -> {
            page++;
            viewModel.reqOpenCourseList(type, categoryId, search, page)
                    .observe(this, openCourseListJson -> {
                        reqOpenCourseListSuccess(openCourseListJson);
                    });
        });

        openCourseListAdapter = new OpenCourseListAdapter(this);
        // The dialog shown here is dismissed by reqWatchBroadcastLiveSuccess or
        // reqWatchBroadcastSuccess once the response arrives.
        openCourseListAdapter.setChildListener((openCourseBean, liveType) -> {
            dialog.show();
            UserUtil.getUserInfo(user -> {
                // Type 1 (live) routes the response to playback mode 1 and every other type to
                // mode 3; the request itself is identical in both branches.
                if (liveType == 1) {
                    viewModel.reqWatchBroadcast(openCourseBean.getCourse_lesson_id(), openCourseBean.getCourse_id(), "opencourse", user.getSign())
                            .observe(this, watchBroadcastJsonLive -> {
                                reqWatchBroadcastLiveSuccess(watchBroadcastJsonLive);
                            });
                } else {
                    viewModel.reqWatchBroadcast(openCourseBean.getCourse_lesson_id(), openCourseBean.getCourse_id(), "opencourse", user.getSign())
                            .observe(this, watchBroadcastJsonLive -> {
                                reqWatchBroadcastSuccess(watchBroadcastJsonLive);
                            });
                }
            });
        });
        bindingView.rv.setAdapter(openCourseListAdapter);

        // Initial load: page 1 of the "today" list with no category; no dialog is shown, so the
        // dismiss in the handler has nothing to close.
        viewModel.reqOpenCourseList(type, categoryId, search, page)
                .observe(this, openCourseListJson -> {
                    reqOpenCourseListSuccess(openCourseListJson);
                });
    }

    /**
     * Handles every list response; an empty string only dismisses the dialog and returns, leaving
     * the list, empty view and load-more state unchanged.
     */
    private void reqOpenCourseListSuccess(String openCourseListJson) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(openCourseListJson)) return;
        OpenCourseListBean openCourseListBean = JSONObject.parseObject(openCourseListJson, OpenCourseListBean.class);

        // An empty first page shows the empty layout and disables load-more; any other result
        // hides the empty view and enables load-more again.
        if (page == 1 && openCourseListBean.getData().size() == 0) {
            bindingView.rv.setEmptyViewEnabled(true);
            bindingView.rv.setLoadMoreEnabled(false);
        }else {
            bindingView.rv.setEmptyViewEnabled(false);
            bindingView.rv.setLoadMoreEnabled(true);
        }

        // Appends only while page is within the response's page value; for example, if it reports
        // 3 and load-more has moved page to 4, nothing is added and loadMoreEnd stops further
        // loading.
        if (page <= openCourseListBean.getPage()) {
            openCourseListAdapter.addAll(openCourseListBean.getData());
            openCourseListAdapter.notifyDataSetChanged();
            bindingView.rv.loadMoreComplete();
        } else {
            openCourseListAdapter.notifyDataSetChanged();
            bindingView.rv.loadMoreEnd();
        }

        showContentView();
    }

    /**
     * Live items (liveType 1) reach LiveUtils.Liveing with mode 1.
     */
    private void reqWatchBroadcastLiveSuccess(String watchBroadcastJsonLive) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(watchBroadcastJsonLive)) return;
        WatchBroadcastBean watchBroadcastBean = JSONObject.parseObject(watchBroadcastJsonLive, WatchBroadcastBean.class);
        LiveUtils.Liveing(watchBroadcastBean, 1, this);
    }

    /**
     * Every other liveType reaches LiveUtils.Liveing with mode 3.
     */
    private void reqWatchBroadcastSuccess(String watchBroadcastJson) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(watchBroadcastJson)) return;
        WatchBroadcastBean watchBroadcastBean = JSONObject.parseObject(watchBroadcastJson, WatchBroadcastBean.class);
        LiveUtils.Liveing(watchBroadcastBean, 3, this);
    }

    @Override
    public void onClick(View v) {
        // Each tab case resets all tabs before highlighting its own, and sets page to 1 and clears
        // the adapter before the request so the new results are not appended to the old ones.
        switch (v.getId()) {
            case R.id.tv_today:
                if (type.equals("today")) return;
                dialog.show();
                resetTabs();
                bindingView.tvToday.setBackgroundResource(R.drawable.open_course_type_selected_splash);
                bindingView.tvToday.setTextColor(getResources().getColor(R.color.colorWhite));
                type = "today";
                page = 1;
                openCourseListAdapter.clear();
                viewModel.reqOpenCourseList(type, categoryId, search, page)
                        .observe(this, openCourseListJson -> {
                            reqOpenCourseListSuccess(openCourseListJson);
                        });
                break;
            case R.id.tv_future:
                if (type.equals("future")) return;
                dialog.show();
                resetTabs();
                bindingView.tvFuture.setBackgroundResource(R.drawable.open_course_type_selected_splash);
                bindingView.tvFuture.setTextColor(getResources().getColor(R.color.colorWhite));
                type = "future";
                page = 1;
                openCourseListAdapter.clear();
                viewModel.reqOpenCourseList(type, categoryId, search, page)
                        .observe(this, openCourseListJson -> {
                            reqOpenCourseListSuccess(openCourseListJson);
                        });
                break;
            case R.id.tv_before:
                if (type.equals("before")) return;
                dialog.show();
                resetTabs();
                bindingView.tvBefore.setBackgroundResource(R.drawable.open_course_type_selected_splash);
                bindingView.tvBefore.setTextColor(getResources().getColor(R.color.colorWhite));
                type = "before";
                page = 1;
                openCourseListAdapter.clear();
                viewModel.reqOpenCourseList(type, categoryId, search, page)
                        .observe(this, openCourseListJson -> {
                            reqOpenCourseListSuccess(openCourseListJson);
                        });
                break;
            case R.id.iv_course_classify:
                // The current categoryId is passed so the picker can start from it; the chosen id
                // comes back through onActivityResult.
                CourseClassifyActivity.start(this, categoryId);
                break;
        }
    }

    //重置Tabs
    private void resetTabs() {
        // Sets all three tabs to the unselected style; callers then restyle the one they select.
        bindingView.tvToday.setBackgroundResource(R.drawable.open_course_type_splash);
        bindingView.tvFuture.setBackgroundResource(R.drawable.open_course_type_splash);
        bindingView.tvBefore.setBackgroundResource(R.drawable.open_course_type_splash);

        bindingView.tvToday.setTextColor(getResources().getColor(R.color.color_333));
        bindingView.tvFuture.setTextColor(getResources().getColor(R.color.color_333));
        bindingView.tvBefore.setTextColor(getResources().getColor(R.color.color_333));
    }

    /**
     * Starts with no extras, so the list always opens on the "today" tab with category 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OpenCourseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when both request and result codes are 200, keeping the current tab but
        // restarting at page 1 with the returned categoryId, which defaults to 0 if the extra is
        // absent.
        if (requestCode == 200 && resultCode == 200) {
            page = 1;
            openCourseListAdapter.clear();

            this.categoryId = data.getIntExtra("categoryId", 0);

            viewModel.reqOpenCourseList(type, categoryId, search, page)
                    .observe(this, openCourseListJson -> {
                        reqOpenCourseListSuccess(openCourseListJson);
                    });
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
