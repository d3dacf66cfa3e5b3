/*
 * Binds each ClassifyListBean to a group row and marks the selected row with a visible line and
 * the line colour as background; other rows get a white background.
 */
package com.melnolix.melnolix_educate.adapter;

import android.content.Context;
import android.view.View;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.binding.BaseBindingAdapter;
import com.melnolix.melnolix_educate.bean.ClassifyListBean;
import com.melnolix.melnolix_educate.databinding.ItemClassifyGroupBinding;

public class ClassifyGroupAdapter extends BaseBindingAdapter<ClassifyListBean, ItemClassifyGroupBinding> {

    private Context mContext;

    public ClassifyGroupAdapter(Context context) {
        super(R.layout.item_classify_group);
        mContext = context;
    }

    @Override
    protected void bindView(ClassifyListBean item, ItemClassifyGroupBinding binding, int position) {
        binding.setClassify(item);
        // INVISIBLE keeps the line's space, so row width does not change when selection moves.
        binding.vLine.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        binding.rlItem.setBackgroundColor(item.isSelect() ? mContext.getResources().getColor(R.color.colorLine) :
                mContext.getResources().getColor(R.color.colorWhite));
    }
}
