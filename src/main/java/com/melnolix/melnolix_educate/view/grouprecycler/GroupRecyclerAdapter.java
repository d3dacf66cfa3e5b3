/*
 * Flattens titled groups into one list of child rows and records, for every row, the index of its
 * group title. resetGroups rebuilds all three lists together and notifies a full change.
 * isGroupStart and getGroup read the parallel index list, so GroupItemDecoration can place and
 * label headers without titles taking rows. Subclasses create holders and bind each child through
 * the abstract hooks.
 */
package com.melnolix.melnolix_educate.view.grouprecycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 分组列表的 Adapter：列表里只有子项，按分组顺序排开；分组标题不占行，由 GroupItemDecoration
 * 画在每组第一个子项的上方。
 */
public abstract class GroupRecyclerAdapter<Parent, Child> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected LayoutInflater mInflater;

    /**
     * mItems and mGroupIndexes always have the same length, one entry per row. mTitles may also
     * hold titles that have no rows.
     */
    private final List<Parent> mTitles = new ArrayList<>();
    private final List<Child> mItems = new ArrayList<>();
    // 每个子项所在分组在 mTitles 中的下标
    private final List<Integer> mGroupIndexes = new ArrayList<>();

    public GroupRecyclerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 按 titles 的顺序放入各组的子项；groups 里没有的标题、或子项为 null 的组没有行。
     */
    protected void resetGroups(LinkedHashMap<Parent, List<Child>> groups, List<Parent> titles) {
        mTitles.clear();
        mItems.clear();
        mGroupIndexes.clear();
        // Every title is kept, even one with no children, so each stored group index equals that
        // title's position in titles.
        mTitles.addAll(titles);
        for (int i = 0; i < titles.size(); i++) {
            List<Child> children = groups.get(titles.get(i));
            if (children == null) {
                continue;
            }
            for (Child child : children) {
                mItems.add(child);
                mGroupIndexes.add(i);
            }
        }
        // A full change is sent because both the rows and the group boundaries can move.
        notifyDataSetChanged();
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type);

    protected abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Child item, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateDefaultViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * position 处的子项是否是本组的第一个（它上方要画分组标题）。
     */
    boolean isGroupStart(int position) {
        // The boxed Integers are compared with equals, not ==. Example: indexes [0,0,2] make
        // positions 0 and 2 group starts, with title 1 having no children.
        return position == 0 || !mGroupIndexes.get(position).equals(mGroupIndexes.get(position - 1));
    }

    /**
     * position 处子项所在分组的标题。
     */
    Parent getGroup(int position) {
        return mTitles.get(mGroupIndexes.get(position));
    }
}
