/*
 * Binds a foldable course outline: group rows are sections (CourseInfoBean) and child rows are
 * lessons (ChildrenBean), with the layouts and unit list passed straight to
 * FoldableRecyclerViewAdapter. onBindView tells the two apart by holder type and fills titles, the
 * begin time and a play label chosen from the lesson status. Taps on that label go to the
 * OnOpenLiveListener given through setOpenLiveListener. Each bind also installs an item click
 * listener that swaps the fold icon on group rows.
 */
package com.melnolix.melnolix_educate.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.bean.CourseDetailBean;
import com.melnolix.melnolix_educate.view.FoldableRecyclerViewAdapter;

import java.util.List;

public class CourseListAdapter extends FoldableRecyclerViewAdapter<CourseDetailBean.CourseInfoBean,CourseDetailBean.CourseInfoBean.ChildrenBean> {
    /**
     * Receives the lesson id and status on play taps; null until setOpenLiveListener is called.
     */
    private OnOpenLiveListener listener;
    public CourseListAdapter(Context context, int groupLayoutId, int childLayoutId, List<FoldableRecyclerViewAdapter.Unit<CourseDetailBean.CourseInfoBean, CourseDetailBean.CourseInfoBean.ChildrenBean>> units) {
        super(context, groupLayoutId, childLayoutId, units);
    }

    @Override
    public void onBindView(FoldableViewHolder holder, int position) {

        if(holder instanceof GroupViewHolder) {
            CourseDetailBean.CourseInfoBean section =  getItem(position);
            final TextView title = holder.getView(R.id.tv_title);
            title.setText(section.getTitle());
        }
        if(holder instanceof ChildViewHolder) {
            TextView child_title = holder.getView(R.id.tv_child_title);
            TextView time = holder.getView(R.id.tv_time);
            TextView play = holder.getView(R.id.tv_play);
            TextView download = holder.getView(R.id.tv_download);
            // The holder type decides whether getItem's result at this position is read as a
            // section or as a lesson.
            CourseDetailBean.CourseInfoBean.ChildrenBean  lesson =  getItem(position);
            child_title.setText(lesson.getTitle());
            time.setText(lesson.getBegin_time());
            // Status picks label and background: 1 live now, 2 not yet started (the only case with
            // the future background), 3 watch replay, 5 watch recording, 6 starting soon. Any
            // other value leaves the label as the view already had it.
            switch (lesson.getStatus()){
                case 1:
                    play.setText("正在直播");
                    play.setBackgroundResource(R.drawable.login_btn_bg_splash);
                    break;
                case 2:
                    play.setText("暂未开播");
                    play.setBackgroundResource(R.drawable.open_course_status_future_splash);
                    break;
                case 3:
                    play.setText("观看回放");
                    play.setBackgroundResource(R.drawable.login_btn_bg_splash);
                    break;
                case 5:
                    play.setText("观看录播");
                    play.setBackgroundResource(R.drawable.login_btn_bg_splash);
                    break;
                case 6:
                    play.setText("即将开始");
                    play.setBackgroundResource(R.drawable.login_btn_bg_splash);
                    break;
            }
            // The lesson's id and its current status are passed together, so the receiver can tell
            // a live lesson (1) from a replay (3) without looking the lesson up again.
            play.setOnClickListener(v -> listener.onLive(lesson.getId(),lesson.getStatus()));

        }


        // Set again on every bind, each time replacing the previous item click listener; only the
        // clicked view's iv icon changes, and the position argument is not used.
        setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, boolean isExpand) {
                //组点击每次展开折叠变化
                ImageView iv = view.findViewById(R.id.iv);
                if(null != iv){
                    // isExpand selects the close icon, otherwise the open icon. Child rows
                    // without an iv view are skipped by the null check.
                    iv.setImageResource(isExpand ? R.drawable.icon_close : R.drawable.icon_open);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Set this before play labels can be tapped, because the play click handler calls the listener
     * directly.
     */
    public void setOpenLiveListener(OnOpenLiveListener listener){
        this.listener = listener;
    }
    public interface OnOpenLiveListener{
        void onLive(int id, int status);
    }
}
