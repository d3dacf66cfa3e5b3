/*
 * Tests FoldableRecyclerViewAdapter with groups A (a1, a2), B (b1) and C (null children), bound as
 * plain text rows. The list is laid out by hand in a fixed 480 by 4000 box, so every visible row
 * gets a holder. A data observer logs each insert or remove range into events, letting the tests
 * check both the visible items and the exact range the adapter reported. click() taps a holder and
 * lays out again, so holders for new positions exist before the next lookup. setUp(RecyclerView)
 * is reused with a ByRecyclerView to repeat the folding inside that wrapper.
 */
package com.melnolix.melnolix_educate.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.jingbin.library.ByRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 折叠 / 展开后可见行的位置：分组一开始折叠，点分组行把它的子项插在它后面（或移走），
 * 并把新的展开状态交给 OnItemClickLitener。
 */
@RunWith(RobolectricTestRunner.class)
public class FoldableRecyclerViewAdapterTest {

    private static class TextAdapter extends FoldableRecyclerViewAdapter<String, String> {
        TextAdapter(Context context, List<Unit<String, String>> units) {
            // Group and child rows share one layout, so they differ only in holder type.
            super(context, android.R.layout.simple_list_item_1, android.R.layout.simple_list_item_1, units);
        }

        @Override
        public void onBindView(FoldableViewHolder holder, int position) {
            TextView text = holder.getView(android.R.id.text1);
            // getItem returns the group or child at the visible position.
            String item = getItem(position);
            text.setText(item);
        }
    }

    private RecyclerView recyclerView;
    private TextAdapter adapter;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        setUp(new RecyclerView(RuntimeEnvironment.getApplication()));
    }

    private void setUp(RecyclerView view) {
        Context context = RuntimeEnvironment.getApplication();
        // Cleared here so a second setUp starts with an empty log.
        events.clear();
        List<FoldableRecyclerViewAdapter.Unit<String, String>> units = new ArrayList<>();
        units.add(new FoldableRecyclerViewAdapter.Unit<>("A", Arrays.asList("a1", "a2")));
        units.add(new FoldableRecyclerViewAdapter.Unit<>("B", Collections.singletonList("b1")));
        // C has a null child list; the clicks test shows it still toggles without adding rows.
        units.add(new FoldableRecyclerViewAdapter.Unit<>("C", null));
        adapter = new TextAdapter(context, units);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                events.add("insert " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                events.add("remove " + positionStart + "+" + itemCount);
            }
        });
        recyclerView = view;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The first layout creates the holders the first click needs.
        layout();
    }

    private void layout() {
        // 4000 px is tall enough for all six possible rows at once, so no holder lookup finds a
        // row off screen.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 4000);
    }

    private void click(int position) {
        // Fails with a NullPointerException if that position has no laid-out holder.
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        layout();
    }

    private List<String> visible() {
        List<String> items = new ArrayList<>();
        // Reads the flattened list: groups plus the children of expanded groups.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    @Test
    public void groupsStartFolded() {
        assertEquals(Arrays.asList("A", "B", "C"), visible());
        assertTrue(recyclerView.findViewHolderForAdapterPosition(0) instanceof FoldableRecyclerViewAdapter.GroupViewHolder);
    }

    @Test
    public void clickingGroupsUnfoldsAndFoldsTheirChildren() {
        List<String> clicks = new ArrayList<>();
        adapter.setOnItemClickLitener(new FoldableRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, int position, boolean isExpand) {
                clicks.add(position + ":" + isExpand);
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });

        click(0);
        // Expanding A at 0 puts its two children at positions 1 and 2.
        assertEquals(Arrays.asList("A", "a1", "a2", "B", "C"), visible());
        assertEquals("insert 1+2", events.get(0));
        assertTrue(recyclerView.findViewHolderForAdapterPosition(1) instanceof FoldableRecyclerViewAdapter.ChildViewHolder);
        assertEquals("a2", ((TextView) recyclerView.findViewHolderForAdapterPosition(2).itemView).getText().toString());

        // B is now at 3, after a1 and a2, so b1 goes to 4.
        click(3);
        assertEquals(Arrays.asList("A", "a1", "a2", "B", "b1", "C"), visible());
        assertEquals("insert 4+1", events.get(1));

        // Folding A removes positions 1 and 2; B moves up to 1 and stays expanded.
        click(0);
        assertEquals(Arrays.asList("A", "B", "b1", "C"), visible());
        assertEquals("remove 1+2", events.get(2));

        // 没有子项的分组：状态照样切换，但不插入任何行
        click(3);
        // C at 3 has no children, so nothing changes.
        assertEquals(Arrays.asList("A", "B", "b1", "C"), visible());
        // No event was logged for C.
        assertEquals(3, events.size());

        // 子项行：isExpand 为 false，列表不变
        click(2);
        // Position 2 is child b1, which folds nothing.
        assertEquals(Arrays.asList("A", "B", "b1", "C"), visible());

        // Each entry is position and new state: C reports true though nothing was inserted, and
        // the child row reports false.
        assertEquals(Arrays.asList("0:true", "3:true", "0:false", "3:true", "2:false"), clicks);
    }

    @Test
    public void foldsInsideAByRecyclerViewToo() {
        // ByRecyclerView 包装适配器并在创建行时设自己的点击，不能盖掉分组的折叠 / 展开
        setUp(new ByRecyclerView(RuntimeEnvironment.getApplication()));
        click(0);
        assertEquals(Arrays.asList("A", "a1", "a2", "B", "C"), visible());
        click(0);
        assertEquals(Arrays.asList("A", "B", "C"), visible());
    }
}
