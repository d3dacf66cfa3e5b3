// Stand-in for com.haibin.calendarview.CalendarLayout (haibin CalendarView, not served by the registry).
// A vertical LinearLayout for the CalendarView and the content under it. The stand-in never shrinks
// the month view to a week, so it is always expanded.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return true;
    }

    /**
     * 已经是展开的，什么也不做，返回 false。
     */
    public boolean expand() {
        return false;
    }
}
