package com.melnolix.melnolix_educate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 自动换行的 RadioGroup（搜索页的热门标签）：仍是 RadioGroup，同一时间只选中一个 RadioButton，
 * 但子 View 按行排列、放不下就换行。子 View 的外边距生效；调用处给子 View 设的是普通
 * MarginLayoutParams 而不是 RadioGroup.LayoutParams，所以按 AntoLineLayout 的行来测量和摆放，不走 LinearLayout 的逻辑。
 */
public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure and layout both use AntoLineLayout with the same 0 argument, so the rows placed
        // in onLayout are the rows measured here.
        int[] size = AntoLineLayout.measureRows(this, 0, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // r - l is this group's own width, not a screen coordinate.
        AntoLineLayout.layoutRows(this, 0, r - l);
    }
}
