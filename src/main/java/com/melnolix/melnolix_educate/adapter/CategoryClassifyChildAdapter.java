/*
 * Binds each CategoryClassifyBean to a child item layout and styles it by its select flag.
 * Selected items get the selected background and white text; the rest get the plain background and
 * dark text.
 */
package com.melnolix.melnolix_educate.adapter;

import android.content.Context;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.binding.BaseBindingAdapter;
import com.melnolix.melnolix_educate.bean.CategoryClassifyBean;
import com.melnolix.melnolix_educate.databinding.ItemCategoryClassifyChildBinding;

public class CategoryClassifyChildAdapter extends BaseBindingAdapter<CategoryClassifyBean, ItemCategoryClassifyChildBinding> {

    private Context mContext;

    public CategoryClassifyChildAdapter(Context context) {
        super(R.layout.item_category_classify_child);
        mContext = context;
    }

    @Override
    protected void bindView(CategoryClassifyBean item, ItemCategoryClassifyChildBinding binding, int position) {
        binding.setClassify(item);
        // Background and text colour are set in both branches, so a recycled view that showed a
        // selected item loses its highlight when rebound to an unselected one.
        binding.tvChild.setBackgroundResource(item.isSelect() ?
                R.drawable.open_course_type_selected_splash : R.drawable.open_course_type_splash);
        binding.tvChild.setTextColor(item.isSelect() ? mContext.getResources().getColor(R.color.colorWhite) :
                mContext.getResources().getColor(R.color.color_333));
    }
}
