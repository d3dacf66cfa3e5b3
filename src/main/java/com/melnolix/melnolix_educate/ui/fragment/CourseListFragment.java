/*
 * Shows a course's chapters and sections as a foldable list built from a CourseDetailBean passed
 * as a JSON argument. initView parses the argument, wraps each course_info entry and its children
 * in a Unit, and binds CourseListAdapter. When the adapter reports an opened live item, the
 * fragment stores its status and requests watch-broadcast data for that item and course. The
 * parsed WatchBroadcastBean and the status then go to LiveUtils.Liveing.
 */
package com.melnolix.melnolix_educate.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.CourseListAdapter;
import com.melnolix.melnolix_educate.base.BaseFragment;
import com.melnolix.melnolix_educate.bean.CourseDetailBean;
import com.melnolix.melnolix_educate.bean.WatchBroadcastBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.FragmentCourseListBinding;
import com.melnolix.melnolix_educate.utils.LiveUtils;
import com.melnolix.melnolix_educate.view.FoldableRecyclerViewAdapter;
import com.melnolix.melnolix_educate.view.SpacesItemDecoration;
import com.melnolix.melnolix_educate.viewmodel.OpenCourseViewModel;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment<OpenCourseViewModel, FragmentCourseListBinding> {
    public static CourseListFragment courseListFragment;
    private CourseListAdapter courseListAdapter;
    private String detailBeanStr;
    /**
     * Status of the last opened live item, set by the adapter listener and read when the watch
     * reply arrives.
     */
    private int status;
    /**
     * Set only when the argument is non-empty; reqWatchBroadcast takes the course id from it.
     */
    private CourseDetailBean detailBean;

    /**
     * A new instance each time (the static field keeps the latest); the course detail is passed as a
     * JSON string.
     */
    public static CourseListFragment newInstance(String detailBeanStr) {
        courseListFragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("detailBeanStr", detailBeanStr);
        courseListFragment.setArguments(bundle);
        return courseListFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        bindingView.rv.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_10), 0, 0, 0, 2));  //设置RecyclerView间距
        bindingView.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        if (getArguments() != null) {
            detailBeanStr = getArguments().getString("detailBeanStr", "");
        }
        // An empty string skips parsing, leaving the list with no adapter and no live listener.
        if (!detailBeanStr.equals("")) {
            detailBean = JSON.parseObject(detailBeanStr, CourseDetailBean.class);
            courseListAdapter = new CourseListAdapter(getContext(), R.layout.item_course_group, R.layout.item_course_child, getData(detailBean));
            courseListAdapter.setOpenLiveListener((id, status) -> {
                // The lambda's status parameter shadows the field, hence this.status.
                this.status = status;
                reqWatchBroadcast(id);
            });
            bindingView.rv.setAdapter(courseListAdapter);
        }
        showContentView();
    }

    private void reqWatchBroadcast(int id) {
        dialog.show();
        UserUtil.getUserInfo(user -> {
            // Sends the item id with the course's id and the type "course".
            viewModel.reqWatchBroadcast(id, detailBean.getCourse_id(), "course", user.getSign()).observe(this, s -> reqWatchBroadcastSuccess(s));
        });
    }

    private void reqWatchBroadcastSuccess(String s) {
        // Closed before the empty check, so the dialog ends even when the reply is empty.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(s)) return;
        LiveUtils.Liveing(JSONObject.parseObject(s, WatchBroadcastBean.class), status, getContext());
    }

    /**
     * One unit per course_info entry, in order, with its children passed unchanged; three entries
     * give three units.
     */
    private List<FoldableRecyclerViewAdapter.Unit<CourseDetailBean.CourseInfoBean, CourseDetailBean.CourseInfoBean.ChildrenBean>> getData(CourseDetailBean data) {
        List<FoldableRecyclerViewAdapter.Unit<CourseDetailBean.CourseInfoBean, CourseDetailBean.CourseInfoBean.ChildrenBean>> units = new ArrayList<>();
        for (int i = 0; i < data.getCourse_info().size(); i++) {
            units.add(new FoldableRecyclerViewAdapter.Unit(data.getCourse_info().get(i), data.getCourse_info().get(i).getChildren()));
        }
        return units;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public int setContent() {
        return R.layout.fragment_course_list;
    }
}
