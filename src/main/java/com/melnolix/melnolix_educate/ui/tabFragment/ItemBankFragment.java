/*
 * Hosts the question-bank tab: it loads the category tree for the signed-in user and picks a
 * classify. It shows that classify's child categories as a horizontal, single-select list and
 * sends each practice entry to its own screen with the chosen child id. reqCategorySuccess picks
 * the classify from the network response. A CHANGE_COURSE_CLASSIFY event on RxBus can replace it
 * later. Both paths funnel through initChildCategory, which resets categoryId. Every practice
 * click is gated on categoryId and the classify's source.
 */
package com.melnolix.melnolix_educate.ui.tabFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.ChildCategoryAdapter;
import com.melnolix.melnolix_educate.base.BaseFragment;
import com.melnolix.melnolix_educate.bean.CategoryClassifyBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.FragmentItemBankBinding;
import com.melnolix.melnolix_educate.http.rx.RxBus;
import com.melnolix.melnolix_educate.http.rx.RxCodeConstants;
import com.melnolix.melnolix_educate.ui.activity.AnswerActivity;
import com.melnolix.melnolix_educate.ui.activity.CategoryClassifyActivity;
import com.melnolix.melnolix_educate.ui.activity.ChapterActivity;
import com.melnolix.melnolix_educate.ui.activity.TextPaperActivity;
import com.melnolix.melnolix_educate.ui.activity.WrongCollectionActivity;
import com.melnolix.melnolix_educate.utils.RefreshHelper;
import com.melnolix.melnolix_educate.utils.ToastUtil;
import com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel;

import java.util.List;

/**
 * description：tab题库
 */
public class ItemBankFragment extends BaseFragment<ItemBankViewModel, FragmentItemBankBinding> implements View.OnClickListener {
    /**
     * Created in initView and refilled by initChildCategory, so it must exist before any category
     * response or RxBus event arrives.
     */
    private ChildCategoryAdapter childCategoryAdapter;
    /**
     * The classify currently shown; null until reqCategorySuccess finds one or an RxBus event
     * supplies one.
     */
    private CategoryClassifyBean classifyBean;
    /**
     * Id of the selected child category; 0 means none is selected, which the practice clicks treat
     * as "no access".
     */
    private int categoryId = 0;

    @Override
    public int setContent() {
        return R.layout.fragment_item_bank;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView runs first because it creates childCategoryAdapter, which the category response
        // and the RxBus handler both write into.
        initView();
        initData();
        initRxBus();
    }

    private void initView() {
        bindingView.rlChapter.setOnClickListener(this);
        bindingView.rlRandom.setOnClickListener(this);
        bindingView.rlEveryday.setOnClickListener(this);
        bindingView.rlAnalog.setOnClickListener(this);
        bindingView.rlWrongbook.setOnClickListener(this);
        bindingView.rlCollection.setOnClickListener(this);
        bindingView.ivClassify.setOnClickListener(this);


        // The list scrolls horizontally and gets four dp_20 offsets passed to RefreshHelper. The
        // empty layout is only switched on by initChildCategory when a classify has no children.
        RefreshHelper.initLinearByHorizontal(bindingView.rv, getResources().getDimensionPixelOffset(R.dimen.dp_20),
                getResources().getDimensionPixelOffset(R.dimen.dp_20),
                getResources().getDimensionPixelOffset(R.dimen.dp_20),
                getResources().getDimensionPixelOffset(R.dimen.dp_20));
        bindingView.rv.setEmptyView(R.layout.item_no_child_category);
        childCategoryAdapter = new ChildCategoryAdapter();
        bindingView.rv.setAdapter(childCategoryAdapter);
        // Keeps exactly one item selected: all flags are cleared, the tapped one is set, and its
        // id becomes categoryId for the practice buttons.
        bindingView.rv.setOnItemClickListener((view, position) -> {
            List<CategoryClassifyBean> data = childCategoryAdapter.getData();
            for (CategoryClassifyBean categoryClassifyBean : data) {
                categoryClassifyBean.setSelect(false);
            }
            data.get(position).setSelect(true);
            childCategoryAdapter.notifyDataSetChanged();
            categoryId = data.get(position).getId();
        });

    }


    private void initData() {
        UserUtil.getUserInfo(user -> {
            // Without a logged-in user no request is made, so classifyBean stays null and
            // categoryId stays 0.
            if (!isUserLogin(user)) return;
            viewModel.getCategoryClassify(user.getSign()).observe(ItemBankFragment.this, this::reqCategorySuccess);
        });
    }

    @Override
    protected void loadData() {
    }

    private void reqCategorySuccess(String s) {
        // An empty response only reveals the content view; the previous classify and child list
        // are left as they were.
        if (TextUtils.isEmpty(s)) {
            showContentView();
            return;
        }
        List<CategoryClassifyBean> data = JSON.parseArray(s, CategoryClassifyBean.class);
        boolean isFindInfo = false;
        // Searches each top-level category's children for one with source 1. The break after a
        // parent with a match means later parents are never searched. Within that parent, a later
        // match overwrites an earlier one. If nothing matches, classifyBean and categoryId keep
        // their previous values.
        for (CategoryClassifyBean categoryClassifyBean : data) {
            List<CategoryClassifyBean> children = categoryClassifyBean.getChildren();
            for (CategoryClassifyBean childBean : children) {
                if (childBean.getSource() == 1) {//查出source为1的分类
                    classifyBean = childBean;
                    // Parent id is forced to 0 on the copy that is later serialised for
                    // CategoryClassifyActivity; the RxBus path does not do this.
                    classifyBean.setParent_id(0);
                    bindingView.tvClassifyName.setText(childBean.getName());
                    initChildCategory(childBean.getChildren());
                    isFindInfo = true;
                }
            }
            if (isFindInfo) {
                break;
            }
        }
        showContentView();
    }

    private void initChildCategory(List<CategoryClassifyBean> children) {
        // Example: children with ids [5, 8] set categoryId to 5 and flag only the first as
        // selected. An empty list sets categoryId to 0 and shows the empty layout instead.
        if (children.size() == 0) {
            categoryId = 0;
            bindingView.rv.setEmptyViewEnabled(true);
        } else {
            categoryId = children.get(0).getId();//拿到子分类中第一个
            bindingView.rv.setEmptyViewEnabled(false);
        }
        for (int i = 0; i < children.size(); i++) {
            children.get(i).setSelect(i == 0);
        }
        childCategoryAdapter.setNewData(children);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_classify://分类
                // Sends the current classify as a JSON string so the other screen can show and
                // change it; the change comes back through CHANGE_COURSE_CLASSIFY.
                CategoryClassifyActivity.start(getActivity(), JSON.toJSONString(classifyBean));
                break;
            case R.id.rl_chapter://章节练习
                // The six practice entries share this guard: no selected child (categoryId 0) or a
                // classify with source 0 shows a no-permission toast and opens nothing.
                if (categoryId == 0 || classifyBean.getSource() == 0) {
                    ToastUtil.showToast("没有做题权限");
                    return;
                }
                ChapterActivity.start(getContext(), categoryId);
                break;
            case R.id.rl_random://随机刷题
                if (categoryId == 0 || classifyBean.getSource() == 0) {
                    ToastUtil.showToast("没有做题权限");
                    return;
                }
                // Random practice and daily practice both open AnswerActivity with the same
                // arguments except the title string.
                AnswerActivity.start(getContext(), categoryId, 0, 0, "随机刷题", false, "", 1);
                break;
            case R.id.rl_everyday://每日精炼
                if (categoryId == 0 || classifyBean.getSource() == 0) {
                    ToastUtil.showToast("没有做题权限");
                    return;
                }
                AnswerActivity.start(getContext(), categoryId, 0, 0, "每日精炼", false, "", 1);
                break;
            case R.id.rl_analog://模拟试卷
                if (categoryId == 0 || classifyBean.getSource() == 0) {
                    ToastUtil.showToast("没有做题权限");
                    return;
                }
                TextPaperActivity.start(getContext(), categoryId);
                break;
            case R.id.rl_wrongbook://我的错题
                if (categoryId == 0 || classifyBean.getSource() == 0) {
                    ToastUtil.showToast("没有做题权限");
                    return;
                }
                // Wrong answers and favourites share one screen, told apart by the "wrong" or
                // "collection" mode string.
                WrongCollectionActivity.start(getContext(), categoryId, "wrong");
                break;
            case R.id.rl_collection://我的收藏
                if (categoryId == 0 || classifyBean.getSource() == 0) {
                    ToastUtil.showToast("没有做题权限");
                    return;
                }
                WrongCollectionActivity.start(getContext(), categoryId, "collection");
                break;
        }
    }

    private void initRxBus() {
        // Registered through addSubscription so the base fragment holds the subscription. Each
        // event replaces the classify, its displayed name and the child list, which again selects
        // the first child.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.CHANGE_COURSE_CLASSIFY, CategoryClassifyBean.class).subscribe(classifyBean -> {
            this.classifyBean = classifyBean;
            bindingView.tvClassifyName.setText(classifyBean.getName());
            initChildCategory(classifyBean.getChildren());
        }));
    }

}
