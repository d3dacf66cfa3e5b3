/*
 * Binds each CategoryClassifyBean to a group row and marks the selected row with a visible line
 * and the line colour as background; other rows get a white background.
 */
package com.melnolix.melnolix_educate.adapter;

import android.content.Context;
import android.view.View;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.binding.BaseBindingAdapter;
import com.melnolix.melnolix_educate.bean.CategoryClassifyBean;
import com.melnolix.melnolix_educate.databinding.ItemCategoryClassifyGroupBinding;

public class CategoryClassifyGroupAdapter extends BaseBindingAdapter<CategoryClassifyBean, ItemCategoryClassifyGroupBinding> {

    private Context mContext;

    public CategoryClassifyGroupAdapter(Context context) {
        super(R.layout.item_category_classify_group);
        mContext = context;
    }

    @Override
    protected void bindView(CategoryClassifyBean item, ItemCategoryClassifyGroupBinding binding, int position) {
        binding.setClassify(item);
        // INVISIBLE rather than GONE keeps the line's space, so selected and unselected rows keep
        // the same layout.
        binding.vLine.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        binding.rlItem.setBackgroundColor(item.isSelect() ? mContext.getResources().getColor(R.color.colorLine) :
                mContext.getResources().getColor(R.color.colorWhite));
    }
}
