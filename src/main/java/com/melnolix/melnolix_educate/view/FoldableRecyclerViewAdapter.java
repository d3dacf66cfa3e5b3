/*
 * Flattens the list of Unit groups into visible rows. Each group takes one row, and its children
 * follow only while that group is expanded. locate maps a visible position to a group index and a
 * child index by walking the units. getItemCount, getItemViewType, getItem and toggle all depend
 * on that same walk, so they stay consistent only if mUnits and each unit's expanded flag change
 * through toggle. Subclasses fill rows in onBindView and fetch row views through the holder's id
 * cache.
 */
package com.melnolix.melnolix_educate.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 可折叠的两级列表：每个 Unit 是一个分组和它的子项。分组一开始是折叠的，点击分组行展开或折叠，
 * 之后把新的展开状态交给 OnItemClickLitener（子项行点击时 isExpand 为 false）。
 * position 指当前可见的行：分组行加上已展开分组的子项行。
 */
public abstract class FoldableRecyclerViewAdapter<K, V> extends RecyclerView.Adapter<FoldableRecyclerViewAdapter.FoldableViewHolder> {

    /**
     * View types come from locate: a child index of -1 means a group row, and any other index
     * means a child row.
     */
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_CHILD = 1;

    private final LayoutInflater mInflater;
    private final int mGroupLayoutId;
    private final int mChildLayoutId;
    /**
     * Held by reference, not copied. Adding or removing units from outside without a notify call
     * leaves the counts and positions out of step with what RecyclerView last saw.
     */
    private final List<Unit<K, V>> mUnits;
    private OnItemClickLitener mOnItemClickLitener;

    public FoldableRecyclerViewAdapter(Context context, @LayoutRes int groupLayoutId, @LayoutRes int childLayoutId, List<Unit<K, V>> units) {
        mInflater = LayoutInflater.from(context);
        mGroupLayoutId = groupLayoutId;
        mChildLayoutId = childLayoutId;
        mUnits = units;
    }

    /**
     * Called at the end of every onBindViewHolder, after the row click listeners are set. A
     * listener that a subclass sets on itemView itself therefore replaces those listeners.
     */
    public abstract void onBindView(FoldableViewHolder holder, int position);

    @NonNull
    @Override
    public FoldableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            return new GroupViewHolder(mInflater.inflate(mGroupLayoutId, parent, false));
        }
        return new ChildViewHolder(mInflater.inflate(mChildLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FoldableViewHolder holder, int position) {
        // 在绑定时设置行点击（而不是创建时），这样外层包装的 RecyclerView（如 ByRecyclerView）在创建时
        // 设的点击不会把它盖掉；子类在 onBindView 里给行内 View 设的点击仍然优先。
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind time, because toggling an
            // earlier group shifts this row without rebinding it. NO_POSITION means the holder is
            // being removed, so the click is dropped.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Child rows always report false. For group rows the value is the state after
            // toggling, so the listener sees true right after an expand.
            boolean isExpand = false;
            if (holder instanceof GroupViewHolder) {
                isExpand = toggle(pos);
            }
            if (mOnItemClickLitener != null) {
                mOnItemClickLitener.onItemClick(v, pos, isExpand);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            // Returning false when there is no listener leaves the long press unhandled, so the
            // view's normal handling still applies.
            if (pos == RecyclerView.NO_POSITION || mOnItemClickLitener == null) {
                return false;
            }
            mOnItemClickLitener.onItemLongClick(v, pos);
            return true;
        });
        onBindView(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with unit A expanded with 2 children and unit B collapsed, positions 0..3
        // locate to {0,-1}, {0,0}, {0,1} and {1,-1}. That gives group, child, child, group.
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public int getItemCount() {
        // Each unit adds its own row, plus its children only when it is expanded. A unit with null
        // children always counts as one row.
        int count = 0;
        for (Unit<K, V> unit : mUnits) {
            count += 1 + unit.visibleChildCount();
        }
        return count;
    }

    /**
     * 可见行上的分组（K）或子项（V），由调用处的类型决定。
     */
    @SuppressWarnings("unchecked")
    public <T> T getItem(int position) {
        // The cast to T is unchecked. Asking for K on a child row, or V on a group row, fails only
        // where the caller uses the result, with a ClassCastException.
        int[] location = locate(position);
        Unit<K, V> unit = mUnits.get(location[0]);
        return (T) (location[1] < 0 ? unit.group : unit.children.get(location[1]));
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    /**
     * 展开或折叠 position 处的分组，返回新的状态（true 为展开）。
     */
    private boolean toggle(int position) {
        // position must be a group row. The click handler calls this only for a GroupViewHolder,
        // and that holder type comes from locate via getItemViewType.
        Unit<K, V> unit = mUnits.get(locate(position)[0]);
        int childCount = unit.children == null ? 0 : unit.children.size();
        // The flag flips even for a group without children. Such a group still reports its new
        // state to the listener but changes no rows.
        unit.expanded = !unit.expanded;
        if (childCount > 0) {
            if (unit.expanded) {
                // Children sit directly after their group row, at position+1 through
                // position+childCount. For example, a group at row 3 with 2 children inserts rows
                // 4 and 5.
                notifyItemRangeInserted(position + 1, childCount);
            } else {
                notifyItemRangeRemoved(position + 1, childCount);
            }
        }
        return unit.expanded;
    }

    /**
     * 可见行 position 对应的 {分组下标, 子项下标}，分组行的子项下标为 -1。
     */
    private int[] locate(int position) {
        // rest is the number of visible rows still to skip after the units already passed. Each
        // unit consumes its group row first, then its visible children.
        int rest = position;
        for (int i = 0; i < mUnits.size(); i++) {
            if (rest == 0) {
                return new int[]{i, -1};
            }
            rest--;
            int visible = mUnits.get(i).visibleChildCount();
            if (rest < visible) {
                return new int[]{i, rest};
            }
            rest -= visible;
        }
        // Reached only when position is at or beyond the visible count. With no units at all, this
        // happens for every position.
        throw new IndexOutOfBoundsException("position " + position + ", count " + getItemCount());
    }

    public static class Unit<K, V> {
        private final K group;
        private final List<V> children;
        private boolean expanded;

        public Unit(K group, List<V> children) {
            this.group = group;
            this.children = children;
        }

        private int visibleChildCount() {
            return expanded && children != null ? children.size() : 0;
        }
    }

    public static class FoldableViewHolder extends RecyclerView.ViewHolder {
        /**
         * Caches findViewById results per id for this row. An id that is not found stores null and
         * is looked up again on the next call.
         */
        private final SparseArray<View> mViews = new SparseArray<>();

        public FoldableViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(@IdRes int id) {
            View view = mViews.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            return (T) view;
        }
    }

    public static class GroupViewHolder extends FoldableViewHolder {
        public GroupViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ChildViewHolder extends FoldableViewHolder {
        public ChildViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View v, int position, boolean isExpand);

        void onItemLongClick(View v, int position);
    }
}
