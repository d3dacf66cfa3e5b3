/*
 * Lays children out in rows that wrap to the next line when full, with one fixed gap between
 * neighbours and between rows. onMeasure and onLayout hand the work to two static helpers that
 * must apply the same wrap rule, both counting margins and skipping GONE children, so that the
 * measured height matches the rows actually placed. The gap is fixed in dp and turned into pixels
 * once, in the constructor.
 */
package com.melnolix.melnolix_educate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自动换行的布局：子 View 从左到右排列，一行放不下时换到下一行，行与列之间留固定间距。
 * 子 View 用普通的 ViewGroup.LayoutParams 即可（答题卡的题号按钮就是这样加进来的）。
 */
public class AntoLineLayout extends ViewGroup {

    private static final int SPACING_DP = 10;

    private final int mSpacing;

    public AntoLineLayout(Context context) {
        this(context, null);
    }

    public AntoLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10 dp in pixels, rounded: at density 3 the gap is 30 px.
        mSpacing = (int) (SPACING_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = measureRows(this, mSpacing, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // r - l is the width the parent assigned, which the rows are wrapped against.
        layoutRows(this, mSpacing, r - l);
    }

    /**
     * 按行测量 group 的子 View（外边距计入，子 View 之间留 spacing），返回 group 应有的 {宽, 高}。
     * FlowRadioGroup 也用它。
     */
    static int[] measureRows(ViewGroup group, int spacing, int widthMeasureSpec, int heightMeasureSpec) {
        int paddingH = group.getPaddingLeft() + group.getPaddingRight();
        int paddingV = group.getPaddingTop() + group.getPaddingBottom();
        // An UNSPECIFIED width never wraps, so every child lands in a single row.
        int maxLineWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - paddingH;

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int[] m = margins(child);
            // The child's spec subtracts the padding and its own margins, so a MATCH_PARENT child
            // fills the line minus those margins.
            child.measure(getChildMeasureSpec(widthMeasureSpec, paddingH + m[0] + m[2], child.getLayoutParams().width),
                    getChildMeasureSpec(heightMeasureSpec, paddingV + m[1] + m[3], child.getLayoutParams().height));
            int childWidth = child.getMeasuredWidth() + m[0] + m[2];
            int childHeight = child.getMeasuredHeight() + m[1] + m[3];
            // With maxLineWidth 300, spacing 30 and 120 px children, the second fits at 270, and
            // the third would reach 420, so it starts a new row. A child wider than the line never
            // wraps while the row is empty, so it gets a row of its own.
            if (lineWidth > 0 && lineWidth + spacing + childWidth > maxLineWidth) {
                // 换行
                usedWidth = Math.max(usedWidth, lineWidth);
                // The gap is added only between rows, so the last row has none below it.
                height += lineHeight + spacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? spacing : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        // resolveSize keeps an EXACTLY size and caps an AT_MOST size at the given limit.
        return new int[]{resolveSize(usedWidth + paddingH, widthMeasureSpec), resolveSize(height + paddingV, heightMeasureSpec)};
    }

    /**
     * 按 measureRows 的行摆放 group 的子 View，width 是 group 的宽。
     */
    static void layoutRows(ViewGroup group, int spacing, int width) {
        int maxRight = width - group.getPaddingRight();
        int left = group.getPaddingLeft();
        int top = group.getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int[] m = margins(child);
            int childWidth = child.getMeasuredWidth() + m[0] + m[2];
            int childHeight = child.getMeasuredHeight() + m[1] + m[3];
            // Equal to the measure pass's wrap test when width matches the measured width, since
            // left already holds padding plus the row width plus one gap.
            if (left > group.getPaddingLeft() && left + childWidth > maxRight) {
                left = group.getPaddingLeft();
                top += lineHeight + spacing;
                lineHeight = 0;
            }
            // The child's margins are inside its slot, so its own box starts after the left and
            // top margin.
            child.layout(left + m[0], top + m[1], left + m[0] + child.getMeasuredWidth(), top + m[1] + child.getMeasuredHeight());
            left += childWidth + spacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * {左, 上, 右, 下} 外边距；不是 MarginLayoutParams 时都为 0。
     */
    private static int[] margins(View child) {
        if (child.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            return new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin};
        }
        // Plain ViewGroup.LayoutParams take up no margin, which is how the answer sheet's buttons
        // are laid out.
        return new int[4];
    }
}
