/*
 * Lays out AntoLineLayout and FlowRadioGroup at a fixed width and checks where each child lands
 * when the third no longer fits on the first line. layout() measures the width exactly and the
 * height UNSPECIFIED, then lays out at the measured size, so the measured height shows how tall
 * the wrapped rows are. Children are added first and get their LayoutParams afterwards, plain ones
 * for AntoLineLayout and margin ones for the radio group.
 */
package com.melnolix.melnolix_educate.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 两个换行布局：子 View 按调用处的方式加进来（答题卡用普通 LayoutParams，热门标签用 MarginLayoutParams），
 * 放不下就换行。
 */
@RunWith(RobolectricTestRunner.class)
public class WrappingLayoutsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static void layout(ViewGroup group, int width) {
        group.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        group.layout(0, 0, group.getMeasuredWidth(), group.getMeasuredHeight());
    }

    @Test
    public void antoLineLayoutWrapsChildrenWithPlainLayoutParams() {
        AntoLineLayout layout = new AntoLineLayout(context, null);
        for (int i = 0; i < 3; i++) {
            TextView child = new TextView(context);
            layout.addView(child);
            child.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        }
        // 两个 100 宽的子 View 加间距放得下，第三个放不下
        int spacing = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
        // After two children and one gap, 50 px are left, less than the 100 the third needs.
        layout(layout, 200 + spacing + 50);

        assertEquals(0, layout.getChildAt(1).getTop());
        assertEquals(100 + spacing, layout.getChildAt(1).getLeft());
        assertEquals(0, layout.getChildAt(2).getLeft());
        // The second line starts below the first line's 100 px plus the spacing.
        assertEquals(100 + spacing, layout.getChildAt(2).getTop());
        // Two lines of 100 plus one gap between them.
        assertEquals(200 + spacing, layout.getMeasuredHeight());
    }

    @Test
    public void flowRadioGroupWrapsRadioButtonsWithMarginParamsAndChecksOne() {
        FlowRadioGroup group = new FlowRadioGroup(context, null);
        RadioButton[] buttons = new RadioButton[3];
        for (int i = 0; i < 3; i++) {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(100, 40);
            params.leftMargin = 20;
            params.topMargin = 20;
            buttons[i] = new RadioButton(context);
            group.addView(buttons[i]);
            // RadioGroup tracks the checked button by id, so each button needs its own.
            buttons[i].setId(buttons[i].hashCode());
            buttons[i].setLayoutParams(params);
        }
        // Button 0 spans 20 to 120 and button 1 spans 140 to 240; button 2 would need to reach
        // 260, past 250, so it wraps.
        layout(group, 250);

        assertEquals(20, buttons[0].getLeft());
        assertEquals(140, buttons[1].getLeft());
        assertEquals(20, buttons[2].getLeft());
        // 80 is the first line's 20 px margin plus 40 px height, plus this button's own 20 px top
        // margin.
        assertEquals(80, buttons[2].getTop());
        // The second line ends at 80 + 40 = 120.
        assertEquals(120, group.getMeasuredHeight());

        buttons[0].setChecked(true);
        buttons[2].setChecked(true);
        // Checking button 2 unchecked button 0, so only one stays checked.
        assertFalse(buttons[0].isChecked());
        assertTrue(buttons[2].isChecked());
    }
}
