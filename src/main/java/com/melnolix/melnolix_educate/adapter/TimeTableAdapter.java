/*
 * Shows timetable entries, grouped under string keys, as rows of a grouped RecyclerView. The
 * constructor passes the groups and title list to the base adapter and prepares one status icon
 * per live state; the base adapter then calls onCreateDefaultViewHolder and onBindViewHolder for
 * entry rows. Binding fills the texts, loads the teacher image from a path joined to
 * HttpUtils.BaseUrl, styles the status label from live_status, and sends row taps to whatever
 * listener setOnItemClickListener stored last.
 */
package com.melnolix.melnolix_educate.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.http.HttpUtils;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.bean.TimeTableBean;
import com.melnolix.melnolix_educate.utils.GlideUtil;
import com.melnolix.melnolix_educate.view.grouprecycler.GroupRecyclerAdapter;

import java.util.LinkedHashMap;
import java.util.List;

public class TimeTableAdapter extends GroupRecyclerAdapter<String, TimeTableBean> {

    private Context mContext;
    private List<String> titles;
    /**
     * Each status icon is a single Drawable instance shared by every bound row.
     */
    private Drawable playbackDrawable;
    private Drawable liveDrawable;
    private Drawable notStartedDrawable;
    private TimeTableAdapter.OnItemClickListener listener;

    public TimeTableAdapter(Context context, LinkedHashMap<String, List<TimeTableBean>> groups, List<String> titles) {
        super(context);
        resetGroups(groups, titles);
        playbackDrawable = context.getResources().getDrawable(R.drawable.icon_play_back);
        liveDrawable = context.getResources().getDrawable(R.drawable.icon_liveing);
        notStartedDrawable = context.getResources().getDrawable(R.drawable.home_time);

        // setCompoundDrawables draws a drawable at its current bounds, so each icon is given its
        // minimum size here; a freshly loaded drawable has empty bounds and would not appear.
        playbackDrawable.setBounds(0, 0, playbackDrawable.getMinimumWidth(), playbackDrawable.getMinimumHeight());
        liveDrawable.setBounds(0, 0, liveDrawable.getMinimumWidth(), liveDrawable.getMinimumHeight());
        notStartedDrawable.setBounds(0, 0, notStartedDrawable.getMinimumWidth(), notStartedDrawable.getMinimumHeight());

        mContext = context;
        // The same list given to resetGroups is kept so that getTitles can return it.
        this.titles = titles;
    }

    public List<String> getTitles(){
        return titles;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int type) {
        return new TimeTableViewHolder(mInflater.inflate(R.layout.item_time_table, viewGroup,false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, final TimeTableBean bean, int position) {

        TimeTableViewHolder itemHolder = (TimeTableViewHolder) holder;

        itemHolder.courseTitle.setText(bean.getCourse_title());
        itemHolder.title.setText(bean.getTitle());
        itemHolder.time.setText("直播时间:" + bean.getTime());
        itemHolder.teacherName.setText(bean.getTeacher_name());
        // The teacher header path is appended to HttpUtils.BaseUrl as is, with no separator added
        // between them.
        GlideUtil.displayImgCircle(itemHolder.teacherHeader, HttpUtils.BaseUrl + bean.getTeacher_header());

        // live_status 1 means live, 2 not yet started and 3 replay available, each with its own
        // label, background and left icon; for any other value none of these blocks runs, so a
        // recycled row keeps the status styling of the entry it showed before.
        if (bean.getLive_status() == 1) {
            itemHolder.tvStatus.setText("正在直播");
            itemHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            itemHolder.tvStatus.setBackgroundResource(R.drawable.login_btn_bg_splash);
            itemHolder.tvStatus.setCompoundDrawables(liveDrawable, null, null, null);
        }

        if (bean.getLive_status() == 2) {
            itemHolder.tvStatus.setText("暂未开播");
            itemHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            itemHolder.tvStatus.setBackgroundResource(R.drawable.open_course_status_future_splash);
            itemHolder.tvStatus.setCompoundDrawables(notStartedDrawable, null, null, null);
        }

        if (bean.getLive_status() == 3) {
            itemHolder.tvStatus.setText("有回放");
            itemHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            itemHolder.tvStatus.setBackgroundResource(R.drawable.open_course_status_before_splash);
            itemHolder.tvStatus.setCompoundDrawables(playbackDrawable, null, null, null);
        }

        // The listener field is read when the row is tapped, not when it is bound, so a listener
        // set after binding still receives taps, and with no listener a tap is ignored. The bean
        // is captured at each bind, so a tap reports the entry the row currently shows.
        itemHolder.rlItem.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(bean);
            }
        });
    }

    public void setOnItemClickListener(TimeTableAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(TimeTableBean bean);
    }

    /**
     * Caches the row's child views, looked up once from item_time_table when the holder is
     * created.
     */
    private static class TimeTableViewHolder extends RecyclerView.ViewHolder {

        private TextView courseTitle;
        private TextView title;
        private TextView time;
        private TextView teacherName;
        private ImageView teacherHeader;
        private TextView tvStatus;
        private RelativeLayout rlItem;

        private TimeTableViewHolder(View itemView) {
            super(itemView);
            rlItem= itemView.findViewById(R.id.rl_item);
            courseTitle = itemView.findViewById(R.id.tv_course_title);
            title = itemView.findViewById(R.id.tv_title);
            time = itemView.findViewById(R.id.tv_time);
            teacherName = itemView.findViewById(R.id.tv_teacher_name);
            teacherHeader = itemView.findViewById(R.id.iv_teacher_header);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
