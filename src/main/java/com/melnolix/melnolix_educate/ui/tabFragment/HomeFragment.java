/*
 * Builds the home tab: a looping banner, four lists for open courses, free courses, recommended
 * courses and teachers, and a row of shortcut buttons. initView sets up the banner, the list
 * layouts, the click handlers and empty adapters. loadData then sends five independent requests.
 * Each reply parses a JSON array, hides that section's title when the array is empty and swaps the
 * adapter's data. The banner gets its pages only when its reply arrives, and its loop is stopped
 * on pause and restarted on resume. Tapping an open course whose live status allows entry requests
 * broadcast info and hands the reply to LiveUtils.
 */
package com.melnolix.melnolix_educate.ui.tabFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.HomeFreeAdapter;
import com.melnolix.melnolix_educate.adapter.HomeOpenAdapter;
import com.melnolix.melnolix_educate.adapter.HomeRecommendAdapter;
import com.melnolix.melnolix_educate.adapter.HomeTeacherAdapter;
import com.melnolix.melnolix_educate.base.BaseFragment;
import com.melnolix.melnolix_educate.bean.BannerBean;
import com.melnolix.melnolix_educate.bean.FreeCourseBean;
import com.melnolix.melnolix_educate.bean.OpenCourseBean;
import com.melnolix.melnolix_educate.bean.RecommendCourseBean;
import com.melnolix.melnolix_educate.bean.TeacherBean;
import com.melnolix.melnolix_educate.bean.WatchBroadcastBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.FragmentHomeBinding;
import com.melnolix.melnolix_educate.http.rx.RxBus;
import com.melnolix.melnolix_educate.http.rx.RxCodeConstants;
import com.melnolix.melnolix_educate.ui.activity.CourseDetailActivity;
import com.melnolix.melnolix_educate.ui.activity.MessageActivity;
import com.melnolix.melnolix_educate.ui.activity.MoreCourseActivity;
import com.melnolix.melnolix_educate.ui.activity.OpenCourseActivity;
import com.melnolix.melnolix_educate.ui.activity.SearchActivity;
import com.melnolix.melnolix_educate.ui.activity.ShopActivity;
import com.melnolix.melnolix_educate.ui.activity.TeacherListActivity;
import com.melnolix.melnolix_educate.utils.LiveUtils;
import com.melnolix.melnolix_educate.utils.RefreshHelper;
import com.melnolix.melnolix_educate.view.banner.ImageResourceViewHolder;
import com.melnolix.melnolix_educate.viewmodel.fragment.HomeFagmentViewModel;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public class HomeFragment extends BaseFragment<HomeFagmentViewModel, FragmentHomeBinding> implements View.OnClickListener {
    /**
     * Same view as bindingView.bannerView; setupBanner configures it further once banners arrive.
     */
    private BannerViewPager<BannerBean, ImageResourceViewHolder> mViewPager;

    private HomeOpenAdapter homeOpenAdapter;
    private HomeFreeAdapter homeFreeAdapter;
    private HomeRecommendAdapter homeRecommendAdapter;
    private HomeTeacherAdapter homeTeacherAdapter;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        this.mViewPager = bindingView.bannerView;
        // Only the indicator, holder, colors and an interval of 10000 are set here; page style,
        // margins and data wait for setupBanner. The page click handler is empty, so tapping a
        // banner does nothing.
        this.mViewPager.setIndicatorSlideMode(2)
                .setHolderCreator(() -> new ImageResourceViewHolder(getResources().getDimensionPixelOffset(R.dimen.dp_5)))
                .setIndicatorColor(getColor(R.color.red_normal_color), getColor(R.color.red_checked_color))
                .setOnPageClickListener(position -> {

                }).setInterval(10000);

        RefreshHelper.initLinearByHorizontal(this.bindingView.rvOpen, getResources().getDimensionPixelOffset(R.dimen.dp_20), getResources().getDimensionPixelOffset(R.dimen.dp_20)
                , getResources().getDimensionPixelOffset(R.dimen.dp_20), getResources().getDimensionPixelOffset(R.dimen.dp_20));

        // Free courses use a two-column staggered grid with the dp_15 offset.
        RefreshHelper.initStaggeredGrid(this.bindingView.rvFree, 2, getResources().getDimensionPixelOffset(R.dimen.dp_15));


        RefreshHelper.initLinear(this.bindingView.rvRecommend, 0, 0, 0, 0);
        RefreshHelper.initLinear(this.bindingView.rvTeacher, 0, 0, 0, 0);


        bindingView.rlFree.setOnClickListener(this);
        bindingView.rlOpen.setOnClickListener(this);
        bindingView.rlShop.setOnClickListener(this);
        bindingView.rlItembank.setOnClickListener(this);
        bindingView.tvMoreOpen.setOnClickListener(this);
        bindingView.tvMoreFree.setOnClickListener(this);
        bindingView.tvMoreRecommend.setOnClickListener(this);
        bindingView.tvMoreTeacher.setOnClickListener(this);
        bindingView.ivMessage.setOnClickListener(this);
        bindingView.rlSearch.setOnClickListener(this);
        // Taps on open courses with any other live status do nothing and show nothing.
        bindingView.rvOpen.setOnItemClickListener((view, position) -> {

            OpenCourseBean openCourseBean = homeOpenAdapter.getData().get(position);
            if (openCourseBean.getLive_status() == 1 || openCourseBean.getLive_status() == 6) { //允许进入直播间
                dialog.show();
                UserUtil.getUserInfo(user -> {
                    // Sends the class id, 1 and "opencourse" with the user's sign; the dialog
                    // shown above is dismissed in reqWatchBroadcastSuccess.
                    viewModel.reqWatchBroadcast(openCourseBean.getClass_id(), 1, "opencourse", user.getSign()).observe(this, s -> reqWatchBroadcastSuccess(s));
                });
            }
        });
        bindingView.rvFree.setOnItemClickListener((view, position) -> {

            FreeCourseBean freeCourseBean = homeFreeAdapter.getData().get(position);
            CourseDetailActivity.start(getContext(), freeCourseBean.getId());
        });
        bindingView.rvRecommend.setOnItemClickListener((view, position) -> {

            RecommendCourseBean recommendCourseBean = homeRecommendAdapter.getData().get(position);
            CourseDetailActivity.start(getContext(), recommendCourseBean.getId());
        });

        // The reply handlers and item clicks use these adapter fields, so the adapters must exist
        // before any reply or tap arrives.
        this.homeOpenAdapter = new HomeOpenAdapter(getContext());
        this.bindingView.rvOpen.setAdapter(homeOpenAdapter);
        this.homeFreeAdapter = new HomeFreeAdapter();
        this.bindingView.rvFree.setAdapter(homeFreeAdapter);
        this.homeRecommendAdapter = new HomeRecommendAdapter();
        this.bindingView.rvRecommend.setAdapter(homeRecommendAdapter);
        this.homeTeacherAdapter = new HomeTeacherAdapter();
        this.bindingView.rvTeacher.setAdapter(homeTeacherAdapter);
    }

    /**
     * bannerType sets the page style, and the only caller passes 0; create builds the pages from
     * the given list.
     */
    private void setupBanner(int bannerType, List<BannerBean> banners) {

        this.mViewPager
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                // 轮播页面左右展示的宽度
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setPageStyle(bannerType)
                .create(banners);
    }


    @Override
    protected void loadData() {
        // The five requests are independent, so replies can arrive in any order; only the teacher
        // reply calls showContentView, so the content waits on that request even if the others
        // finish first.
        viewModel.reqBannerList().observe(HomeFragment.this, s -> reqBannerListSuccess(s));
        viewModel.reqOpenCourse().observe(HomeFragment.this, s -> reqOpenCourseSuccess(s));
        viewModel.reqFreeCourse().observe(HomeFragment.this, s -> reqFreeCourseSuccess(s));
        viewModel.reqRecommendedCourses().observe(HomeFragment.this, s -> reqRecommendCourseSuccess(s));
        viewModel.reqTeacher().observe(HomeFragment.this, s -> reqTeacherSuccess(s));
    }

    private void reqBannerListSuccess(String s) {
        // An empty reply skips setupBanner, which leaves the banner without pages.
        if (TextUtils.isEmpty(s)) return;
        setupBanner(0, JSONObject.parseArray(s, BannerBean.class));

    }

    private void reqOpenCourseSuccess(String s) {
        if (TextUtils.isEmpty(s)) return;
        List<OpenCourseBean> openCourseBeans = JSONObject.parseArray(s, OpenCourseBean.class);
        // An empty array hides the open-course title row, and a non-empty array on a later load
        // makes it visible again; the same rule holds for the free, recommended and teacher
        // sections.
        bindingView.rlTitleOpen.setVisibility(openCourseBeans.size() == 0 ? View.GONE : View.VISIBLE);
        // setNewData swaps in the new list, and notifyDataSetChanged then redraws it.
        homeOpenAdapter.setNewData(openCourseBeans);
        homeOpenAdapter.notifyDataSetChanged();
    }

    private void reqFreeCourseSuccess(String s) {
        if (TextUtils.isEmpty(s)) return;
        List<FreeCourseBean> freeCourseBeans = JSONObject.parseArray(s, FreeCourseBean.class);
        bindingView.rlTitleFree.setVisibility(freeCourseBeans.size() == 0 ? View.GONE : View.VISIBLE);
        homeFreeAdapter.setNewData(freeCourseBeans);
        homeFreeAdapter.notifyDataSetChanged();
    }

    private void reqRecommendCourseSuccess(String s) {
        if (TextUtils.isEmpty(s)) return;
        List<RecommendCourseBean> recommendCourseBeans = JSONObject.parseArray(s, RecommendCourseBean.class);
        bindingView.rlTitleRecommend.setVisibility(recommendCourseBeans.size() == 0 ? View.GONE : View.VISIBLE);
        homeRecommendAdapter.setNewData(recommendCourseBeans);
        homeRecommendAdapter.notifyDataSetChanged();
    }


    private void reqTeacherSuccess(String s) {
        // Unlike the other handlers, an empty teacher reply still calls showContentView before
        // returning.
        if (TextUtils.isEmpty(s)) {
            showContentView();
            return;
        }
        List<TeacherBean> teacherBeans = JSONObject.parseArray(s, TeacherBean.class);
        bindingView.rlTitleTeacher.setVisibility(teacherBeans.size() == 0 ? View.GONE : View.VISIBLE);
        homeTeacherAdapter.setNewData(teacherBeans);
        homeTeacherAdapter.notifyDataSetChanged();
        // The content view is shown after the teacher response, an empty one too.
        showContentView();
    }


    private void reqWatchBroadcastSuccess(String s) {
        // The dialog is closed before the empty check, so an empty reply does not leave it
        // showing.
        if (dialog.isShowing()) dialog.dismiss();
        if (TextUtils.isEmpty(s)) return;
        WatchBroadcastBean watchBroadcastBean = JSONObject.parseObject(s, WatchBroadcastBean.class);
        UserUtil.getUserInfo(user -> {
            // Login is checked only here, after the broadcast reply, not before the request is
            // sent.
            if (!isUserLogin(user)) return;
            LiveUtils.Liveing(watchBroadcastBean, 1, getContext());
        });
    }

    @Override
    public void onClick(View v) {
        // The open-course and free entries each route two views to the same screen; the item bank
        // entry posts SWITCH_ITEM_BANK on RxBus instead of starting an activity.
        switch (v.getId()) {
            case R.id.iv_message: //消息
                MessageActivity.start(getContext());
                break;
            case R.id.rl_search: //搜索
                SearchActivity.start(getContext());
                break;
            case R.id.rl_open: //公开课
            case R.id.tv_more_open:
                OpenCourseActivity.start(getContext());
                break;
            case R.id.rl_itembank: //题库
                RxBus.getDefault().post(RxCodeConstants.SWITCH_ITEM_BANK, true);
                break;
            case R.id.rl_shop: //商城
                ShopActivity.start(getContext());
                break;
            case R.id.rl_free: //免费
            case R.id.tv_more_free:
                // Free courses open the list with "free", and the recommended entry below uses
                // "recom".
                MoreCourseActivity.start(getContext(), "free");
                break;
            case R.id.tv_more_recommend: //更多推荐
                MoreCourseActivity.start(getContext(), "recom");
                break;
            case R.id.tv_more_teacher: //更多师资

                TeacherListActivity.start(getContext());
                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a binding whose banner is absent; stopping the loop keeps the
        // banner from auto-scrolling while the fragment is paused.
        if (this.bindingView.bannerView != null) {
            this.bindingView.bannerView.stopLoop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.bindingView.bannerView != null) {
            // Restarts the loop stopped in onPause.
            this.bindingView.bannerView.startLoop();
        }
    }


    @Override
    public int setContent() {
        return R.layout.fragment_home;
    }
}
