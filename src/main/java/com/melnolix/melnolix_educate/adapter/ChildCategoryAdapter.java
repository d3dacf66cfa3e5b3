/*
 * Binds each CategoryClassifyBean to a category tab. The selected tab gets a visible underline and
 * larger text.
 */
package com.melnolix.melnolix_educate.adapter;

import android.view.View;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.binding.BaseBindingAdapter;
import com.melnolix.melnolix_educate.bean.CategoryClassifyBean;
import com.melnolix.melnolix_educate.databinding.ItemChildCategoryBinding;

public class ChildCategoryAdapter extends BaseBindingAdapter<CategoryClassifyBean, ItemChildCategoryBinding> {

    public ChildCategoryAdapter() {
        super(R.layout.item_child_category);
    }

    @Override
    protected void bindView(CategoryClassifyBean item, ItemChildCategoryBinding binding, int position) {
        binding.setCategory(item);
        binding.vLine.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        // setTextSize with one argument uses sp, so selected tabs show 16sp text and others 14sp.
        binding.tvName.setTextSize(item.isSelect() ? 16 : 14);
    }
}
