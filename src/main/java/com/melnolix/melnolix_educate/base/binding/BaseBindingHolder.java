package com.melnolix.melnolix_educate.base.binding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row holding the data binding of its item layout.
 */
public class BaseBindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    /**
     * Public so adapters reach the row's views without findViewById; set once per holder.
     */
    public final B binding;

    public BaseBindingHolder(@NonNull B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
