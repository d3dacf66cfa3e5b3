package com.melnolix.melnolix_educate.base.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are one data-bound item layout. Subclasses only fill a row in
 * {@link #bindView}. Item clicks, the empty view and load-more come from the ByRecyclerView the
 * adapter is set on.
 */
public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseBindingHolder<B>> {

    private final int mLayoutId;
    /**
     * Never null: setNewData stores a copy, so the caller's list is never held here.
     */
    private List<T> mData = new ArrayList<>();

    public BaseBindingAdapter(@LayoutRes int layoutId) {
        mLayoutId = layoutId;
    }

    /**
     * @param bean     the item at this position
     * @param binding  the row's binding
     * @param position the item's index in {@link #getData()}
     */
    protected abstract void bindView(T bean, B binding, int position);

    @NonNull
    @Override
    public BaseBindingHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Takes the parent's layout params but is not attached; RecyclerView adds the row itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return new BaseBindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingHolder<B> holder, int position) {
        bindView(mData.get(position), holder.binding, position);
        // Applies the bindings now rather than on the next frame, so the row is measured with its
        // data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The adapter's own list: changes to it show after a notify.
     */
    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces the items (with a copy of the list; null means none) and refreshes the list.
     */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * Appends the items and refreshes the list.
     */
    public void addData(List<T> data) {
        int start = mData.size();
        // data must not be null. With 10 items and 5 added, start is 10 and rows 10 to 14 are
        // inserted.
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /**
     * Appends the items without refreshing: the caller notifies.
     */
    public void addAll(List<T> data) {
        mData.addAll(data);
    }

    /**
     * Removes every item and refreshes the list.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
}
