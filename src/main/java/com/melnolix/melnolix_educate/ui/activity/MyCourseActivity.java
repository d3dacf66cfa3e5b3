/*
 * Shows the purchased courses of the stored user. Once isUserLogin accepts that user,
 * CourseViewModel is asked for the list with the user's sign, and the JSON answer is parsed into
 * MyCourseBean items that replace the adapter's data. Tapping a course opens CourseDetailActivity
 * with that course's course_id.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.MyCourseAdapter;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.bean.MyCourseBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.ActivityMyCourseBinding;
import com.melnolix.melnolix_educate.utils.RefreshHelper;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.viewmodel.CourseViewModel;

/**
 * 我的课程：已购买的课程（MyCourseAdapter），点一门课打开课程详情。
 */
public class MyCourseActivity extends BaseActivity<CourseViewModel, ActivityMyCourseBinding> {
    private MyCourseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        setTitle("我的课程");
        bindingView.setViewModel(viewModel);

        RefreshHelper.initLinear(bindingView.rv, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0, 0, 0);
        bindingView.rv.setEmptyView(R.layout.layout_loading_empty);
        // Kept off until the first answer, so the empty layout is not shown while the list is
        // still loading.
        bindingView.rv.setEmptyViewEnabled(false);
        adapter = new MyCourseAdapter();
        adapter.setOnChildClickListener(course -> CourseDetailActivity.start(this, course.getCourse_id()));
        bindingView.rv.setAdapter(adapter);

        UserUtil.getUserInfo(user -> {
            // When the user is rejected nothing is requested, and showContentView is never reached
            // on this screen.
            if (!isUserLogin(user)) return;
            viewModel.reqMyCourseList(user.getSign()).observe(this, this::reqMyCourseListSuccess);
        });
    }

    private void reqMyCourseListSuccess(String json) {
        // An empty answer keeps whatever the adapter already holds; a non-empty answer replaces
        // the whole list.
        if (!TextUtils.isEmpty(json)) {
            adapter.setNewData(JSON.parseArray(json, MyCourseBean.class));
        }
        // Decided from the adapter after the update, so an empty JSON array and an empty answer
        // with no prior data both show the empty view.
        bindingView.rv.setEmptyViewEnabled(adapter.getItemCount() == 0);
        showContentView();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCourseActivity.class);
        context.startActivity(intent);
    }
}
