/*
 * Binds open courses on the home screen: the bean goes to the layout as course, then the status
 * label is styled from live_status. Live (1) and starting-soon (6) rows share the white text, the
 * highlighted background and a live icon. The icon is loaded once in the constructor and reused
 * for every such row, so its bounds are set there a single time.
 */
package com.melnolix.melnolix_educate.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.binding.BaseBindingAdapter;
import com.melnolix.melnolix_educate.bean.OpenCourseBean;
import com.melnolix.melnolix_educate.databinding.ItemHomeOpenCourseBinding;

public class HomeOpenAdapter extends BaseBindingAdapter<OpenCourseBean,ItemHomeOpenCourseBinding> {
    private Drawable leftDrawable;
    private Context context;
    public HomeOpenAdapter(Context context) {
        // 这里将对应的layout id传递进去
        super(R.layout.item_home_open_course);
        this.context = context;
        leftDrawable = context.getResources().getDrawable(R.drawable.icon_liveing);
        // setCompoundDrawables draws using the drawable's current bounds, unlike the
        // WithIntrinsicBounds variant, so these are taken from its minimum size; for example, a 40
        // by 40 icon gets bounds (0, 0, 40, 40).
        leftDrawable.setBounds( 0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
    }

    /*
     第一个参数是每个item对应的需要bind的数据
     第二个参数是ViewBinding
     第三个是参数item的位置，有需要可以用来处理特定的item。
     */
    @Override
    protected void bindView(OpenCourseBean t, ItemHomeOpenCourseBinding binding, int position) {
        binding.setCourse(t);
        //1正在直播，6即将开始，其余暂未开播
        if(t.getLive_status()==1){
            binding.tvStatus.setText("正在直播");
            binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorWhite));
            binding.tvStatus.setBackgroundResource(R.drawable.login_btn_bg_splash);
            binding.tvStatus.setCompoundDrawables(leftDrawable,null,null,null);
            // Gap between the icon and the text, the dp_5 dimension converted to pixels.
            binding.tvStatus.setCompoundDrawablePadding(context.getResources().getDimensionPixelOffset(R.dimen.dp_5));
        }else if(t.getLive_status()==6){
            binding.tvStatus.setText("即将开始");
            binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorWhite));
            binding.tvStatus.setBackgroundResource(R.drawable.login_btn_bg_splash);
            binding.tvStatus.setCompoundDrawables(leftDrawable,null,null,null);
            binding.tvStatus.setCompoundDrawablePadding(context.getResources().getDimensionPixelOffset(R.dimen.dp_5));
        }else {
            binding.tvStatus.setText("暂未开播");
            binding.tvStatus.setTextColor(context.getResources().getColor(R.color.color_333));
            binding.tvStatus.setBackgroundResource(R.drawable.home_course_status_splash);
            binding.tvStatus.setCompoundDrawables(null,null,null,null);

        }
    }
}
