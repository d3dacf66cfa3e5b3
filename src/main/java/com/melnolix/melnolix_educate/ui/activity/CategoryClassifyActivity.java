/*
 * Lets the user pick a course category from a two-level list and broadcasts the choice. The group
 * list and the child grid share the same CategoryClassifyBean objects: clicking a group swaps the
 * grid to that group's children, and clicking a child marks it selected, posts it on RxBus under
 * CHANGE_COURSE_CLASSIFY and closes the screen. Data arrives from the view model after the login
 * check, and reqCategorySuccess prepends a locally built group and restores the previous selection
 * from the JSON passed in by start.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.CategoryClassifyChildAdapter;
import com.melnolix.melnolix_educate.adapter.CategoryClassifyGroupAdapter;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.bean.CategoryClassifyBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.ActivityCategoryClassifyBinding;
import com.melnolix.melnolix_educate.http.rx.RxBus;
import com.melnolix.melnolix_educate.http.rx.RxCodeConstants;
import com.melnolix.melnolix_educate.utils.RefreshHelper;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: CategoryClassifyActivity
 * @Description: 课程分类选择
 **/
public class CategoryClassifyActivity extends BaseActivity<ItemBankViewModel, ActivityCategoryClassifyBinding> {

    /**
     * JSON of the previously chosen child, or the text "null" when there is none; compared with
     * the loaded list to preselect a group and child.
     */
    private String classifyBeanStr;
    private CategoryClassifyGroupAdapter groupAdapter;
    private CategoryClassifyChildAdapter childAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_classify);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        setTitle("选择科目");
        bindingView.setViewModel(viewModel);

        if (getIntent() != null) {
            classifyBeanStr = getIntent().getStringExtra("classifyBeanStr");
        }

        initView();
    }

    private void initView() {
        RefreshHelper.initLinear(bindingView.rvGroup,0,0,0,0);
        RefreshHelper.initStaggeredGrid(bindingView.rvChild, 2, getResources().getDimensionPixelOffset(R.dimen.dp_10));
        groupAdapter = new CategoryClassifyGroupAdapter(this);
        bindingView.rvGroup.setAdapter(groupAdapter);
        // Group selection is exclusive: every group is cleared, the tapped one is set, and the
        // child grid is replaced with that group's children.
        bindingView.rvGroup.setOnItemClickListener((view, position) -> {
            List<CategoryClassifyBean> dataList = groupAdapter.getData();
            for (CategoryClassifyBean d : dataList) {
                d.setSelect(false);
            }
            dataList.get(position).setSelect(true);
            groupAdapter.notifyDataSetChanged();
            childAdapter.setNewData(dataList.get(position).getChildren());
        });
        childAdapter = new CategoryClassifyChildAdapter(this);
        bindingView.rvChild.setAdapter(childAdapter);
        bindingView.rvChild.setOnItemClickListener((view, position) -> {
            // 1、将所有数据集合的选中信息去掉
            List<CategoryClassifyBean> groupData = groupAdapter.getData();
            for (CategoryClassifyBean g : groupData) {
                for (CategoryClassifyBean c : g.getChildren()) {
                    c.setSelect(false);
                }
            }
            // 2、选中当前点击
            List<CategoryClassifyBean> childData = childAdapter.getData();
            childData.get(position).setSelect(true);
            childAdapter.notifyDataSetChanged();
            // 3、通知刷新
            RxBus.getDefault().post(RxCodeConstants.CHANGE_COURSE_CLASSIFY, childData.get(position));
            finish();
        });

        // 分类
        UserUtil.getUserInfo(user -> {
            if (!isUserLogin(user)) {
                return;
            }
            viewModel.getCategoryClassify(user.getSign()).observe(this, this::reqCategorySuccess);
        });
    }

    private void reqCategorySuccess(String s) {
        // An empty response still switches to the content view, showing empty lists.
        if (TextUtils.isEmpty(s)) {
            showContentView();
            return;
        }
        List<CategoryClassifyBean> categoryList = JSON.parseArray(s, CategoryClassifyBean.class);
        // 我的课程
        CategoryClassifyBean myCourseGroup = new CategoryClassifyBean();
        myCourseGroup.setId(0);
        myCourseGroup.setName("我的课程");
        List<CategoryClassifyBean> list = new ArrayList<>();
        for (CategoryClassifyBean bean: categoryList) {
            for (CategoryClassifyBean c: bean.getChildren()) {
                if (c.getSource() == 1) {
                    c.setParent_id(0);
                    list.add(c);
                }
            }
        }
        myCourseGroup.setChildren(list);
        // Inserted at index 0 so it is the default group and the one chosen when nothing was
        // passed in.
        categoryList.add(0, myCourseGroup);

        int groupPosition = 0;  // 一级科目默认定位
        // With no previous choice, the first group and its first child, if any, are selected.
        if (classifyBeanStr.equals("null")){
            // 默认选中第一个
            categoryList.get(0).setSelect(true);
            if (categoryList.get(0).getChildren().size() > 0) {
                categoryList.get(0).getChildren().get(0).setSelect(true);
            }
        } else {
            CategoryClassifyBean bean = JSON.parseObject(classifyBeanStr, CategoryClassifyBean.class);
            // Group matching compares each group id with the saved parent_id and keeps the last
            // matching index; child matching compares ids across all groups. For example a saved
            // child with parent_id 0 selects the "my courses" group at index 0.
            for (int i = 0; i < categoryList.size(); i++) {
                if(categoryList.get(i).getId() == bean.getParent_id()){
                    categoryList.get(i).setSelect(true);
                    groupPosition = i;
                }
                for (int j=0;j<categoryList.get(i).getChildren().size();j++) {
                    if(categoryList.get(i).getChildren().get(j).getId() == bean.getId()){
                        categoryList.get(i).getChildren().get(j).setSelect(true);
                    }
                }
            }
        }
        // The grid starts with the children of groupPosition, which stays 0 when no group id
        // matched.
        groupAdapter.addData(categoryList);
        groupAdapter.notifyDataSetChanged();
        childAdapter.addData(categoryList.get(groupPosition).getChildren());
        childAdapter.notifyDataSetChanged();
        showContentView();
    }

    /**
     *  跳转科目选择页面
     */
    public static void start(Context context, String classifyBeanStr) {
        Intent intent = new Intent(context, CategoryClassifyActivity.class);
        intent.putExtra("classifyBeanStr", classifyBeanStr);
        context.startActivity(intent);
    }
}
