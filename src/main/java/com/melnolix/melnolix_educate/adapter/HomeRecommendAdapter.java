/*
 * Binds recommended courses on the home screen and switches each row between showing prices and
 * showing a free tag. Every branch sets all three views' visibility, so a recycled row never keeps
 * the state of the course it showed before.
 */
package com.melnolix.melnolix_educate.adapter;

import android.graphics.Paint;
import android.view.View;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.binding.BaseBindingAdapter;
import com.melnolix.melnolix_educate.bean.RecommendCourseBean;
import com.melnolix.melnolix_educate.databinding.ItemHomeRecommendCourseBinding;

public class HomeRecommendAdapter  extends BaseBindingAdapter<RecommendCourseBean, ItemHomeRecommendCourseBinding> {
    public HomeRecommendAdapter() {
        // 这里将对应的layout id传递进去
        super(R.layout.item_home_recommend_course);
    }

    /*
     第一个参数是每个item对应的需要bind的数据
     第二个参数是ViewBinding
     第三个是参数item的位置，有需要可以用来处理特定的item。
     */
    @Override
    protected void bindView(RecommendCourseBean t, ItemHomeRecommendCourseBinding binding, int position) {
        binding.setCourse(t);
        // Both values must be 0 to count as free: price 0 with a nonzero oprice still takes the
        // else branch and shows both prices.
        if(t.getPrice()==0&&t.getOprice()==0){
            binding.tvOprice.setVisibility(View.GONE);
            binding.tvPrice.setVisibility(View.GONE);
            binding.tvTagFree.setVisibility(View.VISIBLE);
        }else {
            binding.tvOprice.setVisibility(View.VISIBLE);
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.tvTagFree.setVisibility(View.GONE);
        }
        // The strike-through is added to the other paint flags and marks the original price as
        // crossed out.
        binding.tvOprice.getPaint().setFlags(binding.tvOprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
