/*
 * Lists open courses whose status is a display string, and reads that string twice per bind. It is
 * read once to style the status label, and again on every tap to decide what the row reports. Taps
 * go to the OnChildClickListener from setChildListener with a numeric type, 1 for live and 3 for
 * replay, the same numbers CourseListAdapter uses for those lesson states.
 */
package com.melnolix.melnolix_educate.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.binding.BaseBindingAdapter;
import com.melnolix.melnolix_educate.bean.OpenCourseBean;
import com.melnolix.melnolix_educate.databinding.ItemOpenCourseListBinding;

public class OpenCourseListAdapter extends BaseBindingAdapter<OpenCourseBean,ItemOpenCourseListBinding> {
    private Drawable leftDrawable;
    private Context context;
    private OnChildClickListener listener;
    public OpenCourseListAdapter(Context context) {
        // 这里将对应的layout id传递进去
        super(R.layout.item_open_course_list);
        this.context = context;
        // Loaded once and shared by every live row; the bounds are needed because
        // setCompoundDrawables draws with the drawable's current bounds.
        leftDrawable = context.getResources().getDrawable(R.drawable.icon_liveing);
        leftDrawable.setBounds( 0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
    }

    /*
     第一个参数是每个item对应的需要bind的数据
     第二个参数是ViewBinding
     第三个是参数item的位置，有需要可以用来处理特定的item。
     */
    @Override
    protected void bindView(OpenCourseBean t, ItemOpenCourseListBinding binding, int position) {
        binding.setCourse(t);
        // Matches are exact strings. Only the live case sets colour, drawable and padding; the
        // live icon is taken off first, so a recycled row that was live shows none.
        binding.tvStatus.setCompoundDrawables(null,null,null,null);
        switch (t.getStatus()) {
            case "正在直播":
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorWhite));
                binding.tvStatus.setBackgroundResource(R.drawable.login_btn_bg_splash);
                binding.tvStatus.setCompoundDrawables(leftDrawable,null,null,null);
                binding.tvStatus.setCompoundDrawablePadding(context.getResources().getDimensionPixelOffset(R.dimen.dp_5));
                break;
            // The not-started and replay cases set only the background; text colour and padding
            // stay as the view already has them.
            case "未开始":
                binding.tvStatus.setBackgroundResource(R.drawable.open_course_status_future_splash);
                break;
            case "有回放":
                binding.tvStatus.setBackgroundResource(R.drawable.open_course_status_before_splash);
                break;
        }

        // The status is read again at tap time: live reports type 1, replay type 3, and a
        // not-started row or any other string calls nothing, so no listener is reached for those
        // rows.
        binding.rlItem.setOnClickListener(v -> {
            switch (t.getStatus()) {
                case "正在直播":
                    listener.onClick(t,1);
                    break;
                case "有回放":
                    listener.onClick(t,3);
                    break;
            }
        });
    }

    /**
     * Must be set before a live or replay row is tapped, since the tap handler calls the listener
     * directly.
     */
    public void setChildListener(OnChildClickListener listener){
        this.listener = listener;
    }
    public interface OnChildClickListener{
        void onClick(OpenCourseBean t,int type);
    }
}
