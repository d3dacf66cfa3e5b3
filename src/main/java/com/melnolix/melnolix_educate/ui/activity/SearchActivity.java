/*
 * Searches courses by typed text or by hot tag and lists the results. Both the keyboard's search
 * action and checking a tag call reqSearch, which asks the view model for page 1 of the course
 * list with that text. The reply is handled by reqMoreCourseListSuccess, which swaps the hot tag
 * area for the result list. The cancel button swaps them back without clearing the results.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.HomeRecommendAdapter;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.bean.MoreCourseListBean;
import com.melnolix.melnolix_educate.databinding.ActivitySearchBinding;
import com.melnolix.melnolix_educate.utils.RefreshHelper;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.viewmodel.SearchViewModel;

import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchViewModel, ActivitySearchBinding> implements View.OnClickListener {

    private HomeRecommendAdapter adapter;
    /**
     * Tags shown in the hot area. Each one becomes a RadioButton added in initView.
     */
    private List<String> hotTags = Arrays.asList("消防工程师", "VR", "建造师", "心理咨询师", "执业药师");
    /**
     * Never changed in the shown code, so every search asks for page 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        //设置状态栏文字颜色
        StatusBarUtil.setLightMode(this);
        //设置标题
        setTitle("搜索");

        showContentView();

        bindingView.setViewModel(viewModel);

        initView();
    }

    private void initView() {
        bindingView.tvCancel.setOnClickListener(this);

        RefreshHelper.initLinear(bindingView.rv, 0, 0, 0, 0);

        bindingView.rv.setEmptyView(R.layout.layout_loading_empty);

        // The clicked position indexes the adapter's current data to find the course id for the
        // detail screen.
        bindingView.rv.setOnItemClickListener((view, position) -> CourseDetailActivity.start(SearchActivity.this, adapter.getData().get(position).getId()));

        adapter = new HomeRecommendAdapter();
        bindingView.rv.setAdapter(adapter);

        //添加手动热门搜索标签
        for (String tag : hotTags) {
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RadioButton radioButton = new RadioButton(SearchActivity.this);
            bindingView.frgHot.addView(radioButton);
            // The id is taken from the button's hash code, so each tag button gets an id without
            // needing an id resource.
            radioButton.setId(radioButton.hashCode());
            radioButton.setText(tag);
            radioButton.setBackground(getResources().getDrawable(R.drawable.radio_tags));
            // Removing the button drawable leaves only the radio_tags background and the text
            // visible.
            radioButton.setButtonDrawable(null);
            layoutParams.leftMargin = 20;
            layoutParams.topMargin = 20;
            radioButton.setLayoutParams(layoutParams);
            // Checking a tag turns its text white, fills the search box with the tag and searches
            // for it. Unchecking only resets the text color.
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    buttonView.setTextColor(getResources().getColor(R.color.colorWhite));

                    dialog.show();

                    String checkedTag = buttonView.getText().toString().trim();
                    bindingView.etSearch.setText(checkedTag);
                    reqSearch(checkedTag);
                } else {
                    buttonView.setTextColor(getResources().getColor(R.color.color_333));
                }
            });
        }

        //监听软键盘的搜索按钮
        bindingView.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed. Other actions return false, so their
            // default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = bindingView.etSearch.getText().toString().trim();
                reqSearch(search);
                return true;
            }
            return false;
        });
    }

    private void reqSearch(String search) {
        dialog.show();
        viewModel.reqMoreCourseList("new", 0, search, page).observe(SearchActivity.this, result -> reqMoreCourseListSuccess(result));
    }

    private void reqMoreCourseListSuccess(String json) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        // An empty reply still closes the dialog, but leaves the hot area and the old results as
        // they were.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        bindingView.llHotLately.setVisibility(View.GONE);
        bindingView.rv.setVisibility(View.VISIBLE);

        MoreCourseListBean moreCourseListBean = JSONObject.parseObject(json, MoreCourseListBean.class);

        //判断列表空状态
        if (page == 1 && moreCourseListBean.getData().size() == 0) {
            bindingView.rv.setEmptyViewEnabled(true);
        } else {
            bindingView.rv.setEmptyViewEnabled(false);
        }

        adapter.setNewData(moreCourseListBean.getData());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Cancel only toggles visibility. The adapter keeps the last results, which are
                // replaced when the next search reply arrives.
                bindingView.llHotLately.setVisibility(View.VISIBLE);
                bindingView.rv.setVisibility(View.GONE);
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }
}
