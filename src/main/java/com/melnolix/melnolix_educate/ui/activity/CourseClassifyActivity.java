/*
 * Lets the user pick a course category from a two-level list and returns the chosen child id. A
 * left list of groups drives the right list of children: a group click marks that group selected
 * and shows its children, and a child click returns that child's id as "categoryId" with result
 * code 200 and closes the screen. When the data arrives, the group that contains the incoming
 * categoryId is preselected.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.ClassifyChildAdapter;
import com.melnolix.melnolix_educate.adapter.ClassifyGroupAdapter;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.bean.ClassifyListBean;
import com.melnolix.melnolix_educate.databinding.ActivityCourseClassifyBinding;
import com.melnolix.melnolix_educate.utils.RefreshHelper;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.viewmodel.CourseViewModel;

import java.util.List;

/**
 * @ClassName: CourseClassifyActivity
 * @Description: 课程分类选择（商城、公开课筛选）。选中二级分类后以 resultCode 200 返回 categoryId。
 **/
public class CourseClassifyActivity extends BaseActivity<CourseViewModel, ActivityCourseClassifyBinding> {

    /**
     * This is the id passed in by the caller, used only to preselect the matching child and its
     * group after loading.
     */
    private int categoryId;
    private ClassifyGroupAdapter groupAdapter;
    private ClassifyChildAdapter childAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_classify);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        setTitle("课程分类");
        bindingView.setViewModel(viewModel);

        // A missing extra gives 0, which selects no child, so the first group is shown.
        categoryId = getIntent().getIntExtra("categoryId", 0);

        initView();
    }

    private void initView() {
        // The group list is a plain vertical list, and the children use a two-column staggered
        // grid with a dp_10 gap.
        RefreshHelper.initLinear(bindingView.rvGroup, 0, 0, 0, 0);
        RefreshHelper.initStaggeredGrid(bindingView.rvChild, 2, getResources().getDimensionPixelOffset(R.dimen.dp_10));
        groupAdapter = new ClassifyGroupAdapter(this);
        bindingView.rvGroup.setAdapter(groupAdapter);
        // All groups are cleared before one is marked, so only one group shows as selected, and
        // the whole list is redrawn because the old selection may be anywhere.
        bindingView.rvGroup.setOnItemClickListener((view, position) -> {
            List<ClassifyListBean> dataList = groupAdapter.getData();
            for (ClassifyListBean d : dataList) {
                d.setSelect(false);
            }
            dataList.get(position).setSelect(true);
            groupAdapter.notifyDataSetChanged();
            // The child grid is replaced with the clicked group's children, which may be null.
            childAdapter.setNewData(dataList.get(position).getChildren());
        });
        childAdapter = new ClassifyChildAdapter(this);
        bindingView.rvChild.setAdapter(childAdapter);
        bindingView.rvChild.setOnItemClickListener((view, position) -> {
            ClassifyListBean.ChildrenBean child = childAdapter.getData().get(position);
            // The result code is 200, not RESULT_OK, so callers must check for 200.
            setResult(200, new Intent().putExtra("categoryId", child.getId()));
            finish();
        });

        viewModel.reqCourseClassify().observe(this, this::reqCourseClassifySuccess);
    }

    private void reqCourseClassifySuccess(String s) {
        // An empty response shows the screen with both lists still empty.
        if (TextUtils.isEmpty(s)) {
            showContentView();
            return;
        }
        List<ClassifyListBean> groups = JSON.parseArray(s, ClassifyListBean.class);
        // 定位当前 categoryId 所在的一级分类，没有则默认第一个
        int groupPosition = 0;
        // Groups with no children are skipped; if the id appears in several groups, each matching
        // child is marked and the last group wins. For example, with categoryId 12 found only in
        // group 2, child 12 is marked, groupPosition becomes 2, and the grid shows group 2's
        // children.
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getChildren() == null) continue;
            for (ClassifyListBean.ChildrenBean c : groups.get(i).getChildren()) {
                if (c.getId() == categoryId) {
                    c.setSelect(true);
                    groupPosition = i;
                }
            }
        }
        // Without this guard, an empty group list would make get(0) fail; with it, nothing is
        // preselected.
        if (groups.size() > 0) {
            groups.get(groupPosition).setSelect(true);
            childAdapter.setNewData(groups.get(groupPosition).getChildren());
        }
        groupAdapter.setNewData(groups);
        showContentView();
    }

    /**
     * 以请求码 200 打开，调用方在 onActivityResult 中读取 "categoryId"
     */
    public static void start(Context context, int categoryId) {
        // context must be an Activity, because the result is requested through a cast to Activity,
        // with request code 200.
        Intent intent = new Intent(context, CourseClassifyActivity.class);
        intent.putExtra("categoryId", categoryId);
        ((Activity) context).startActivityForResult(intent, 200);
    }
}
