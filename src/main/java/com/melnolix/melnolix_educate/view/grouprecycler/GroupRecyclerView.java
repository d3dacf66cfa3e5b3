/*
 * A RecyclerView for grouped lists. It adds a shortcut that tells whichever adapter is currently
 * attached that its whole data set changed.
 */
package com.melnolix.melnolix_educate.view.grouprecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组列表（课程表）：配合 GroupRecyclerAdapter 和画分组标题的 GroupItemDecoration 使用。
 */
public class GroupRecyclerView extends RecyclerView {

    public GroupRecyclerView(@NonNull Context context) {
        super(context);
    }

    public GroupRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 数据换了之后刷新列表，分组标题随之重画。
     */
    public void notifyDataSetChanged() {
        // Does nothing when no adapter is attached yet.
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
