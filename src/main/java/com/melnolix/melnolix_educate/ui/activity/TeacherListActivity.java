/*
 * Loads the teacher list once and shows it. The view model's reply is parsed into a
 * TeacherListBean. Its data fills a new HomeTeacherAdapter, which is attached to the list before
 * showContentView is called.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.HomeTeacherAdapter;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.bean.TeacherListBean;
import com.melnolix.melnolix_educate.databinding.ActivityTeacherListBinding;
import com.melnolix.melnolix_educate.utils.RefreshHelper;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.viewmodel.TeacherListViewModel;

public class TeacherListActivity extends BaseActivity<TeacherListViewModel, ActivityTeacherListBinding> {

    private HomeTeacherAdapter homeTeacherAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_list);

        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        //设置状态栏文字颜色
        StatusBarUtil.setLightMode(this);
        //设置标题
        setTitle("教师列表");

        bindingView.setViewModel(viewModel);

        initView();
    }

    private void initView() {
        RefreshHelper.initLinear(bindingView.rv, getResources().getDimensionPixelOffset(R.dimen.dp_20), 0, 0, 0);

        // The list is requested only here, once each time the screen is created.
        viewModel.reqTeacherList().observe(TeacherListActivity.this, json -> reqTeacherListSuccess(json));
    }

    private void reqTeacherListSuccess(String json) {
        // An empty reply attaches no adapter and does not call showContentView.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        TeacherListBean teacherListBean = JSONObject.parseObject(json, TeacherListBean.class);

        // A new adapter is built for each reply and set on the list, replacing any earlier one.
        homeTeacherAdapter = new HomeTeacherAdapter();
        homeTeacherAdapter.addAll(teacherListBean.getData());
        bindingView.rv.setAdapter(homeTeacherAdapter);

        showContentView();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TeacherListActivity.class);
        context.startActivity(intent);
    }
}
