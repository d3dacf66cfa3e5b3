/*
 * Binds each ClassifyListBean.ChildrenBean to a child item and styles it by its select flag.
 * Selected items get the selected background and white text; the rest get the plain background and
 * dark text.
 */
package com.melnolix.melnolix_educate.adapter;

import android.content.Context;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.binding.BaseBindingAdapter;
import com.melnolix.melnolix_educate.bean.ClassifyListBean;
import com.melnolix.melnolix_educate.databinding.ItemClassifyChildBinding;

public class ClassifyChildAdapter extends BaseBindingAdapter<ClassifyListBean.ChildrenBean, ItemClassifyChildBinding> {

    private Context mContext;

    public ClassifyChildAdapter(Context context) {
        super(R.layout.item_classify_child);
        mContext = context;
    }

    @Override
    protected void bindView(ClassifyListBean.ChildrenBean item, ItemClassifyChildBinding binding, int position) {
        binding.setClassify(item);
        // Both branches set background and text colour, so a recycled view never keeps styling
        // from a previously selected item.
        binding.tvChild.setBackgroundResource(item.isSelect() ?
                R.drawable.open_course_type_selected_splash : R.drawable.open_course_type_splash);
        binding.tvChild.setTextColor(item.isSelect() ? mContext.getResources().getColor(R.color.colorWhite) :
                mContext.getResources().getColor(R.color.color_333));
    }
}
