/*
 * Shows the timetable tab: a calendar above a list of lessons grouped by date, loaded for the
 * signed-in user. Once the list loads, every date with lessons is marked on the calendar. The load
 * also records titlePos, so selecting a day can smooth-scroll the list to that date's first row.
 * Tapping a lesson requests viewing rights for it. The reply and the lesson's live status saved in
 * status are then handed to LiveUtils.
 */
package com.melnolix.melnolix_educate.ui.tabFragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.TimeTableAdapter;
import com.melnolix.melnolix_educate.base.BaseFragment;
import com.melnolix.melnolix_educate.bean.TimeTableBean;
import com.melnolix.melnolix_educate.bean.TimeTableListBean;
import com.melnolix.melnolix_educate.bean.WatchBroadcastBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.FragmentTimeTableBinding;
import com.melnolix.melnolix_educate.utils.LiveUtils;
import com.melnolix.melnolix_educate.view.grouprecycler.GroupItemDecoration;
import com.melnolix.melnolix_educate.viewmodel.fragment.TimeTableFagmentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * description：tab课程表
 */
public class TimeTableFragment extends BaseFragment<TimeTableFagmentViewModel, FragmentTimeTableBinding>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, View.OnClickListener {
    private CalendarLayout mCalendarLayout;
    /**
     * One entry per lesson row: the date for a day's first lesson, an empty string for each
     * further lesson of that day.
     */
    private List<String> titlePos;
    private LinearLayoutManager mManager;
    private TimeTableAdapter timeTableAdapter;
    /**
     * mYear is the year the year picker opens on; status carries the tapped lesson's live status
     * into the asynchronous broadcast reply.
     */
    private int mYear,status;

    @Override
    public int setContent() {
        return R.layout.fragment_time_table;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

        UserUtil.getUserInfo(user -> {
            // Nothing is requested without a logged-in user, leaving titlePos null and the
            // calendar unmarked.
            if (isUserLogin(user)) viewModel.reqTimeTableList(user.getSign()).observe(TimeTableFragment.this, this::reqTimeTableListSuccess);
        });
    }

    private void initView() {
        mCalendarLayout = bindingView.calendarLayout;
        bindingView.tvMonthDay.setOnClickListener(view -> {
            // The first tap only expands a collapsed calendar. A tap while expanded opens the year
            // picker and hides the lunar and year labels, which onCalendarSelect makes visible
            // again.
            if (!mCalendarLayout.isExpand()) {
                mCalendarLayout.expand();
                return;
            }
            bindingView.calendarView.showYearSelectLayout(mYear);
            bindingView.tvLunar.setVisibility(View.GONE);
            bindingView.tvYear.setVisibility(View.GONE);
            bindingView.tvMonthDay.setText(String.valueOf(mYear));
        });

        bindingView.flCurrent.setOnClickListener(view -> bindingView.calendarView.scrollToCurrent());

        bindingView.calendarView.setOnCalendarSelectListener(this);
        bindingView.calendarView.setOnYearChangeListener(this);

        bindingView.tvYear.setText(String.valueOf(bindingView.calendarView.getCurYear()));
        mYear = bindingView.calendarView.getCurYear();

        bindingView.tvMonthDay.setText(bindingView.calendarView.getCurMonth() + "月" + bindingView.calendarView.getCurDay() + "日");

        bindingView.tvLunar.setText("今日");
        bindingView.tvCurrentDay.setText(String.valueOf(bindingView.calendarView.getCurDay()));

        mManager = new LinearLayoutManager(getContext());
        bindingView.recyclerView.setLayoutManager(mManager);
        bindingView.recyclerView.addItemDecoration(new GroupItemDecoration());

    }

    private void reqTimeTableListSuccess(String s) {
        if (TextUtils.isEmpty(s)){
            return;
        }
        // The response is a list of dates, each with its lessons. The LinkedHashMap keeps the
        // server's date order for the grouped adapter.
        List<TimeTableListBean> timeTableListBeans = JSON.parseArray(s, TimeTableListBean.class);
        LinkedHashMap<String, List<TimeTableBean>> group = new LinkedHashMap<>();
        List<String> dateList = new ArrayList<>();
        titlePos = new ArrayList<>();
        for (TimeTableListBean timeTableListBean : timeTableListBeans) {
            group.put(timeTableListBean.getDate(), timeTableListBean.getValue());
            dateList.add(timeTableListBean.getDate());
        }
        // Example: date A with 3 lessons and date B with 1 give [A, "", "", B], so indexOf(B) is
        // 3. A date with no lessons still adds its own entry.
        for (TimeTableListBean timeTableListBean : timeTableListBeans) {
            titlePos.add(timeTableListBean.getDate());
            for (int i = 0; i < timeTableListBean.getValue().size(); i++) {
                if (i != 0) {
                    titlePos.add("");
                }
            }
        }


        timeTableAdapter = new TimeTableAdapter(getContext(), group, dateList);
        timeTableAdapter.setOnItemClickListener(item -> {
            // Lessons with live status 2 ignore taps. For others the status is stored before the
            // request, because reqWatchBroadcastSuccess reads it from the field.
            if (item.getLive_status()== 2){
                return;
            }
            status=item.getLive_status();
            dialog.show();
            //请求权限
            UserUtil.getUserInfo(user -> {
                viewModel.reqWatchBroadcast(item.getLesson_id(),item.getCourse_id(),"course",user.getSign()).observe(TimeTableFragment.this,this::reqWatchBroadcastSuccess);
            });

        });
        bindingView.recyclerView.setAdapter(timeTableAdapter);
        bindingView.recyclerView.notifyDataSetChanged();


        Map<String, Calendar> map = new HashMap<>();
        for (String date : dateList) {
            // Dates are split on "/" as year, month and day. Each becomes a calendar marked with
            // "课" in the given colour, keyed by that calendar's string form.
            String[] split = date.split("/");
            map.put(getSchemeCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), 0xFFD83C39).toString(), getSchemeCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), 0xFFD83C39));
        }
        bindingView.calendarView.setSchemeDate(map);
        showContentView();
    }

    private void reqWatchBroadcastSuccess(String s) {
        // The dialog shown on tap is closed first, so an empty reply still removes it before
        // returning.
        if (dialog.isShowing()){
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(s)){
            return;
        }
        LiveUtils.Liveing(JSONObject.parseObject(s,WatchBroadcastBean.class),status,getContext());
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Scrolls so the target row stops at the top or left edge of the list rather than merely
     * coming into view.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }


    /**
     * 生成带“课”标记的日历日期
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        // Builds a calendar entry for one date with the text "课" and its own colour, which the
        // calendar uses instead of a shared colour.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme("课");
        return calendar;
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        bindingView.tvLunar.setVisibility(View.VISIBLE);
        bindingView.tvYear.setVisibility(View.VISIBLE);
        bindingView.tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        bindingView.tvYear.setText(String.valueOf(calendar.getYear()));
        bindingView.tvLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();

        String selectedDate;
        String month;
        String day;
        // Month and day are zero-padded to match the list's date keys. Example: year Y, month 3,
        // day 7 gives "Y/03/07".
        if (calendar.getMonth() >= 10) {
            month = String.valueOf(calendar.getMonth());
        } else {
            month = "0" + calendar.getMonth();
        }
        if (calendar.getDay() >= 10) {
            day = String.valueOf(calendar.getDay());
        } else {
            day = "0" + calendar.getDay();
        }
        selectedDate = calendar.getYear() + "/" + month + "/" + day;

        // titlePos is null until the list has loaded; then, as for dates with no lessons, position
        // is -1 and nothing scrolls.
        int position = titlePos == null ? -1 : titlePos.indexOf(selectedDate);
        if (position != -1) {
            TopSmoothScroller topSmoothScroller = new TopSmoothScroller(getActivity());
            topSmoothScroller.setTargetPosition(position);
            mManager.startSmoothScroll(topSmoothScroller);
        }

    }

    @Override
    public void onYearChange(int year) {
        // Called while the year picker is shown, so the header shows the year alone until a day is
        // selected again.
        bindingView.tvMonthDay.setText(String.valueOf(year));
    }
}
