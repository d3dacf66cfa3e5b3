/*
 * Shows one course's detail for the "course_id" extra: the cover, title and prices, description
 * and catalogue tabs, and a buy button. The detail is requested with the user's sign when logged
 * in, or an empty sign otherwise, and onRefresh repeats the same request. The parsed bean fills
 * the binding and the pager; buy uses that stored bean to open PaymentActivity for the course.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.CourseDetailPageAdapter;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.bean.CourseDetailBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.ActivityCourseDetailBinding;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.viewmodel.CourseViewModel;

/**
 * 课程详情：封面、标题、价格，简介/目录两页，购买（新订单 → PaymentActivity）。
 */
public class CourseDetailActivity extends BaseActivity<CourseViewModel, ActivityCourseDetailBinding> {
    /**
     * A missing extra leaves this at 0, which is still sent in the request.
     */
    private int courseId;
    /**
     * This stays null until a load succeeds, and buy does nothing until then.
     */
    private CourseDetailBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        setTitle("课程详情");
        bindingView.setViewModel(viewModel);

        courseId = getIntent().getIntExtra("course_id", 0);

        // The strike-through flag is ORed in so the paint's other flags are kept, which marks the
        // original price as crossed out.
        bindingView.tvOprice.getPaint().setFlags(bindingView.tvOprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        bindingView.tvBuyBtn.setOnClickListener(v -> buy());

        reqCourseDetail();
    }

    private void reqCourseDetail() {
        // 未登录也可查看详情，此时不带 sign
        UserUtil.getUserInfo(user -> viewModel.reqCourseDetail(courseId, user == null ? "" : user.getSign())
                .observe(this, this::reqCourseDetailSuccess));
    }

    @Override
    protected void onRefresh() {
        reqCourseDetail();
    }

    private void reqCourseDetailSuccess(String s) {
        // An empty response shows the error view instead of an empty detail.
        if (TextUtils.isEmpty(s)) {
            showError();
            return;
        }
        detailBean = JSONObject.parseObject(s, CourseDetailBean.class);
        bindingView.setDetail(detailBean);
        // 免费课程和已购买的课程不再显示购买按钮
        boolean free = detailBean.getPrice() == 0 && detailBean.getOprice() == 0;
        // is_buy is read from the raw JSON instead of the bean, and a missing key reads as 0,
        // meaning not bought.
        boolean bought = JSONObject.parseObject(s).getIntValue("is_buy") == 1;
        bindingView.tvBuyBtn.setVisibility(free || bought ? View.GONE : View.VISIBLE);

        // A new page adapter is built on each successful load, so a refresh rebuilds both tabs
        // from the new bean.
        bindingView.viewpager.setAdapter(new CourseDetailPageAdapter(getSupportFragmentManager(), detailBean));
        bindingView.tabs.setupWithViewPager(bindingView.viewpager);
        showContentView();
    }

    private void buy() {
        // Clicks made before the detail has loaded are ignored.
        if (detailBean == null) return;
        UserUtil.getUserInfo(user -> {
            if (!isUserLogin(user)) return;
            // The course id, picture, title and both prices all come from the loaded bean, and the
            // last argument is null.
            PaymentActivity.start(this, detailBean.getCourse_id(), detailBean.getPicture(), detailBean.getTitle(),
                    detailBean.getPrice(), detailBean.getOprice(), null);
        });
    }

    public static void start(Context context, int courseId) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("course_id", courseId);
        context.startActivity(intent);
    }
}
