/*
 * Reserves and paints a header band above each row that starts a group. getItemOffsets pushes such
 * rows down by mGroupHeight. onDraw then fills the gap between that offset and the row's top with
 * a grey band and the group title. Both methods ask the attached adapter through isGroupStart, and
 * both do nothing unless the RecyclerView's adapter is a GroupRecyclerAdapter.
 */
package com.melnolix.melnolix_educate.view.grouprecycler;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 在 GroupRecyclerAdapter 每组第一个子项上方留出一条标题栏，写上分组（Parent.toString()，课程表里是日期）。
 */
public class GroupItemDecoration<Parent, Child> extends RecyclerView.ItemDecoration {

    private final int mGroupHeight;
    private final int mPaddingLeft;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GroupItemDecoration() {
        // Sizes come from the system display density. At density 3, for example, the 36dp band is
        // 108px tall and the 16dp text inset is 48px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        mGroupHeight = (int) (36 * density);
        mPaddingLeft = (int) (16 * density);
        mBackgroundPaint.setColor(Color.parseColor("#f5f5f5"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(14 * density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        GroupRecyclerAdapter<Parent, Child> adapter = adapter(parent);
        int position = parent.getChildAdapterPosition(view);
        // Rows without an adapter position, such as ones being animated out, get no header space.
        if (adapter != null && position != RecyclerView.NO_POSITION && adapter.isGroupStart(position)) {
            outRect.set(0, mGroupHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        GroupRecyclerAdapter<Parent, Child> adapter = adapter(parent);
        if (adapter == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Only attached child views are checked, so headers are drawn just for group starts
        // currently on screen, and they scroll with their rows.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !adapter.isGroupStart(position)) {
                continue;
            }
            int bottom = child.getTop();
            int top = bottom - mGroupHeight;
            c.drawRect(left, top, right, bottom, mBackgroundPaint);
            // Centres the text vertically, since font metrics top is negative and bottom positive.
            // With a 108px band, top -40 and bottom 10, the baseline lands 69px below the band's
            // top, which puts the text's middle at 54.
            float baseline = top + (mGroupHeight - metrics.bottom - metrics.top) / 2;
            c.drawText(String.valueOf(adapter.getGroup(position)), left + mPaddingLeft, baseline, mTextPaint);
        }
    }

    @SuppressWarnings("unchecked")
    private GroupRecyclerAdapter<Parent, Child> adapter(RecyclerView parent) {
        if (parent.getAdapter() instanceof GroupRecyclerAdapter) {
            return (GroupRecyclerAdapter<Parent, Child>) parent.getAdapter();
        }
        return null;
    }
}
