/*
 * Shows free courses on the home screen by handing each FreeCourseBean to the
 * item_home_free_course layout as its course variable.
 */
package com.melnolix.melnolix_educate.adapter;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.binding.BaseBindingAdapter;
import com.melnolix.melnolix_educate.bean.FreeCourseBean;
import com.melnolix.melnolix_educate.databinding.ItemHomeFreeCourseBinding;

public class HomeFreeAdapter extends BaseBindingAdapter<FreeCourseBean, ItemHomeFreeCourseBinding> {
    public HomeFreeAdapter() {
        // 这里将对应的layout id传递进去
        super(R.layout.item_home_free_course);
    }

    /*
     第一个参数是每个item对应的需要bind的数据
     第二个参数是ViewBinding
     第三个是参数item的位置，有需要可以用来处理特定的item。
     */
    @Override
    protected void bindView(FreeCourseBean t, ItemHomeFreeCourseBinding binding, int position) {
        // Every displayed field comes from the layout's binding expressions; nothing else is set
        // per row.
        binding.setCourse(t);
    }
}
