/*
 * Lists the user's own courses: each row binds its MyCourseBean as course and forwards a tap on
 * the row's rlItem view to the OnChildClickListener given through setOnChildClickListener.
 */
package com.melnolix.melnolix_educate.adapter;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.binding.BaseBindingAdapter;
import com.melnolix.melnolix_educate.bean.MyCourseBean;
import com.melnolix.melnolix_educate.databinding.ItemMyCourseBinding;

public class MyCourseAdapter  extends BaseBindingAdapter<MyCourseBean, ItemMyCourseBinding> {
    private OnChildClickListener listener;
    public MyCourseAdapter() {
        // 这里将对应的layout id传递进去
        super(R.layout.item_my_course);
    }

    /*
     第一个参数是每个item对应的需要bind的数据
     第二个参数是ViewBinding
     第三个是参数item的位置，有需要可以用来处理特定的item。
     */
    @Override
    protected void bindView(MyCourseBean t, ItemMyCourseBinding binding, int position) {
        binding.setCourse(t);
        // At click time the course is read from getData() at the position captured during bind,
        // not taken from the bound t, and the listener must already be set.
        binding.rlItem.setOnClickListener(v -> listener.onDetailClick(getData().get(position)));
    }

    public void setOnChildClickListener(OnChildClickListener listener){
        this.listener = listener;
    }
    public interface OnChildClickListener{
        void onDetailClick(MyCourseBean course);
    }
}
