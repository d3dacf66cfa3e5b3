// Stand-in for com.haibin.calendarview.CalendarView (haibin CalendarView, not served by the registry).
// Draws one month as a grid of TextViews (week starts on Sunday), marks the scheme dates with a dot in
// their colour, selects a day on click, turns the month on a horizontal fling, and has a year select
// layout (12 months of a year, arrows to change the year). Each day cell carries its yyyyMMdd key as tag.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFF3D7EFF;
    private static final int SCHEME_COLOR = 0xFFD83C39;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_DAYS = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange and sets no minimum or maximum date, so
         * flings and year arrows reach any year. The library keeps a min and max range and reports
         * a day outside it through this callback instead of selecting it.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;
    private int mShowYear;
    private int mShowMonth;
    private int mSelectYear;
    private int mSelectMonth;
    private int mSelectDay;
    private int mYearSelectYear;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mCalendarSelectListener;
    private OnYearChangeListener mYearChangeListener;

    private final LinearLayout mWeekBar;
    private final LinearLayout mMonthView;
    private final TextView[] mDayCells = new TextView[42];
    private final LinearLayout mYearSelectLayout;
    private final TextView mYearSelectTitle;
    private final GestureDetector mGestureDetector;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        mCurYear = today.get(java.util.Calendar.YEAR);
        mCurMonth = today.get(java.util.Calendar.MONTH) + 1;
        mCurDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        mShowYear = mCurYear;
        mShowMonth = mCurMonth;
        mSelectYear = mCurYear;
        mSelectMonth = mCurMonth;
        mSelectDay = mCurDay;

        mWeekBar = new LinearLayout(context);
        for (String week : WEEK) {
            TextView tv = cell();
            tv.setText(week);
            tv.setTextColor(0xFF999999);
            mWeekBar.addView(tv, new LayoutParams(0, dp(32), 1));
        }
        addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mMonthView = new LinearLayout(context);
        mMonthView.setOrientation(VERTICAL);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView tv = cell();
                tv.setOnClickListener(this::onDayClick);
                mDayCells[row * 7 + col] = tv;
                line.addView(tv, new LayoutParams(0, dp(44), 1));
            }
            mMonthView.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mYearSelectLayout = new LinearLayout(context);
        mYearSelectLayout.setOrientation(VERTICAL);
        mYearSelectLayout.setVisibility(GONE);
        LinearLayout title = new LinearLayout(context);
        TextView prev = cell();
        prev.setText("<");
        prev.setOnClickListener(v -> changeSelectYear(-1));
        mYearSelectTitle = cell();
        TextView next = cell();
        next.setText(">");
        next.setOnClickListener(v -> changeSelectYear(1));
        title.addView(prev, new LayoutParams(0, dp(44), 1));
        title.addView(mYearSelectTitle, new LayoutParams(0, dp(44), 3));
        title.addView(next, new LayoutParams(0, dp(44), 1));
        mYearSelectLayout.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int row = 0; row < 3; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 4; col++) {
                final int month = row * 4 + col + 1;
                TextView tv = cell();
                tv.setText(month + "月");
                tv.setOnClickListener(v -> {
                    mYearSelectLayout.setVisibility(GONE);
                    mWeekBar.setVisibility(VISIBLE);
                    mMonthView.setVisibility(VISIBLE);
                    showMonth(mYearSelectYear, month, false);
                });
                line.addView(tv, new LayoutParams(0, dp(66), 1));
            }
            mYearSelectLayout.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(mYearSelectLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || mMonthView.getVisibility() != VISIBLE
                        || Math.abs(velocityX) <= Math.abs(velocityY) || Math.abs(e2.getX() - e1.getX()) < dp(40)) {
                    return false;
                }
                int offset = velocityX < 0 ? 1 : -1;
                int index = mShowYear * 12 + (mShowMonth - 1) + offset;
                showMonth(index / 12, index % 12 + 1, true);
                return true;
            }
        });
        refreshMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    /**
     * 标记日期，key 为 Calendar.toString()（yyyyMMdd）。
     */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemes = schemeDates == null ? new HashMap<>() : schemeDates;
        refreshMonth();
    }

    /**
     * 显示某一年的 12 个月，点月份回到该月的月视图。
     */
    public void showYearSelectLayout(int year) {
        mYearSelectYear = year;
        mYearSelectTitle.setText(String.valueOf(year));
        mWeekBar.setVisibility(GONE);
        mMonthView.setVisibility(GONE);
        mYearSelectLayout.setVisibility(VISIBLE);
    }

    /**
     * 回到今天所在的月份并选中今天。
     */
    public void scrollToCurrent() {
        mYearSelectLayout.setVisibility(GONE);
        mWeekBar.setVisibility(VISIBLE);
        mMonthView.setVisibility(VISIBLE);
        int oldYear = mShowYear;
        mShowYear = mCurYear;
        mShowMonth = mCurMonth;
        select(mCurYear, mCurMonth, mCurDay, false, oldYear);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 横向快速滑动翻月；翻月时把抬起改成取消，格子就不会再收到点击
        if (mGestureDetector.onTouchEvent(ev) && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void onDayClick(View view) {
        Object tag = view.getTag();
        if (tag == null) {
            return;
        }
        int key = Integer.parseInt((String) tag);
        select(key / 10000, key / 100 % 100, key % 100, true, mShowYear);
    }

    private void changeSelectYear(int offset) {
        mYearSelectYear += offset;
        mYearSelectTitle.setText(String.valueOf(mYearSelectYear));
        if (mYearChangeListener != null) {
            mYearChangeListener.onYearChange(mYearSelectYear);
        }
    }

    /**
     * 翻到某月：今天在这个月就选中今天，否则选中 1 号。
     */
    private void showMonth(int year, int month, boolean fromFling) {
        int oldYear = mShowYear;
        mShowYear = year;
        mShowMonth = month;
        int day = year == mCurYear && month == mCurMonth ? mCurDay : 1;
        select(year, month, day, false, fromFling ? oldYear : year);
    }

    private void select(int year, int month, int day, boolean isClick, int oldYear) {
        mSelectYear = year;
        mSelectMonth = month;
        mSelectDay = day;
        refreshMonth();
        if (year != oldYear && mYearChangeListener != null) {
            mYearChangeListener.onYearChange(year);
        }
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(buildCalendar(year, month, day), isClick);
        }
    }

    private Calendar buildCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setLunar(lunarOf(year, month, day));
        Calendar scheme = mSchemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    private void refreshMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mShowYear, mShowMonth - 1, 1);
        // The week always starts on Sunday in this stub. The library can also start it on Monday
        // or Saturday, by attribute or by setWeekStarWithMon and setWeekStarWithSat.
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < mDayCells.length; i++) {
            TextView tv = mDayCells[i];
            int day = i - offset + 1;
            tv.setCompoundDrawables(null, null, null, null);
            tv.setBackground(null);
            tv.setTypeface(Typeface.DEFAULT);
            if (day < 1 || day > days) {
                tv.setText("");
                tv.setTag(null);
                tv.setClickable(false);
                continue;
            }
            Calendar calendar = new Calendar();
            calendar.setYear(mShowYear);
            calendar.setMonth(mShowMonth);
            calendar.setDay(day);
            String key = calendar.toString();
            tv.setText(String.valueOf(day));
            tv.setTag(key);
            tv.setClickable(true);
            boolean selected = mShowYear == mSelectYear && mShowMonth == mSelectMonth && day == mSelectDay;
            boolean today = mShowYear == mCurYear && mShowMonth == mCurMonth && day == mCurDay;
            tv.setTextColor(selected ? 0xFFFFFFFF : today ? SELECTED_COLOR : 0xFF333333);
            if (today) {
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }
            if (selected) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(SELECTED_COLOR);
                background.setCornerRadius(dp(8));
                tv.setBackground(background);
            }
            Calendar scheme = mSchemes.get(key);
            if (scheme != null) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(scheme.getSchemeColor() != 0 ? scheme.getSchemeColor() : SCHEME_COLOR);
                dot.setBounds(0, 0, dp(5), dp(5));
                tv.setCompoundDrawables(null, null, null, dot);
            }
        }
    }

    private TextView cell() {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(14);
        tv.setTextColor(0xFF333333);
        return tv;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * 农历日名（初一的那天用月名），用系统的中国农历计算；API 24 以下没有，返回空串。
     */
    private static String lunarOf(int year, int month, int day) {
        // Below API 24 this stub gives an empty lunar name. The library works out lunar names from
        // its own tables on every API level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "";
        }
        java.util.Calendar gregorian = java.util.Calendar.getInstance();
        gregorian.clear();
        gregorian.set(year, month - 1, day, 12, 0, 0);
        android.icu.util.ChineseCalendar chinese = new android.icu.util.ChineseCalendar();
        chinese.setTimeInMillis(gregorian.getTimeInMillis());
        int lunarMonth = chinese.get(android.icu.util.Calendar.MONTH);
        int lunarDay = chinese.get(android.icu.util.Calendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            boolean leap = chinese.get(android.icu.util.Calendar.IS_LEAP_MONTH) == 1;
            return (leap ? "闰" : "") + LUNAR_MONTHS[lunarMonth];
        }
        return LUNAR_DAYS[lunarDay - 1];
    }
}
