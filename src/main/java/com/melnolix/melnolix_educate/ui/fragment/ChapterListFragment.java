/*
 * Shows one category's chapters as a foldable list of either wrong-answer records or collected
 * items, chosen by the "from" argument: "wrong" sends the type "error" and any other value sends
 * "collect". Arguments are read in onActivityCreated before initView, whose request needs a
 * logged-in user. The reply's total is posted on RxBus under a code picked by mode, and chapters
 * and children with a zero count are dropped before binding. Tapping a child requests that
 * section's records and opens AnswerActivity with them as JSON.
 */
package com.melnolix.melnolix_educate.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.ChapterListAdapter;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.base.BaseFragment;
import com.melnolix.melnolix_educate.bean.CategoryBean;
import com.melnolix.melnolix_educate.bean.ChapterBean;
import com.melnolix.melnolix_educate.bean.ChapterListBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.FragmentChapterPaperListBinding;
import com.melnolix.melnolix_educate.http.rx.RxBus;
import com.melnolix.melnolix_educate.http.rx.RxCodeConstants;
import com.melnolix.melnolix_educate.ui.activity.AnswerActivity;
import com.melnolix.melnolix_educate.view.FoldableRecyclerViewAdapter;
import com.melnolix.melnolix_educate.view.SpacesItemDecoration;
import com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChapterListFragment extends BaseFragment<ItemBankViewModel, FragmentChapterPaperListBinding> {
    /**
     * Shared by newInstance, so every call returns this one object with its arguments replaced.
     */
    public static ChapterListFragment chapterListFragment;
    private String from;
    private ChapterListAdapter chapterListAdapter;
    private int categoryId;
    /**
     * Id of the most recently tapped child; reqWrongRecordInfoSuccess passes it to AnswerActivity,
     * so it is set before that request is sent.
     */
    private int chapterId;

    public static ChapterListFragment newInstance(int categoryId, String from) {
        if (chapterListFragment == null) {
            chapterListFragment = new ChapterListFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putInt("category_id", categoryId);
        chapterListFragment.setArguments(bundle);
        return chapterListFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            from = getArguments().getString("from");
            categoryId = getArguments().getInt("category_id", 0);
        }
        initView();
    }

    private void initView() {
        bindingView.rv.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_10), 0, 0, 0, 2));  //设置RecyclerView间距
        bindingView.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        reqChapterList();
    }

    private void reqChapterList() {
        UserUtil.getUserInfo(user -> {
            if (!isUserLogin(user)) return;
            // The mode picks the type string; observing with this fragment as owner stops delivery
            // once it is destroyed.
            viewModel.getChapterInfo(categoryId, from.equals("wrong") ? "error" : "collect", user.getSign()).observe(this, s -> reqChapterInfoSuccess(s));
        });
    }

    private void reqChapterInfoSuccess(String s) {    //章节列表返回成功
        // Returns before posting any total or setting an adapter, so the list stays empty.
        if (TextUtils.isEmpty(s) || s.equals("[]")) {  //当返回的值为[]或者为空
            showContentView();
            return;
        }
        ChapterListBean chapterListBean = JSON.parseObject(s, ChapterListBean.class);
        RxBus.getDefault().post(from.equals("wrong") ? RxCodeConstants.CHANGE_CHAPTER_WRONG_NUM : RxCodeConstants.CHANGE_CHAPTER_COLLECTION_NUM, chapterListBean.getTotal());
        chapterListAdapter = new ChapterListAdapter(getContext(), R.layout.item_chapter_group, R.layout.item_chapter_child, getData(chapterListBean.getData()), from);
        chapterListAdapter.setChildItemClickListener(child -> {
            // Nothing in this class closes this dialog except the delayed check in onPause.
            dialog.show();
            chapterId = child.getId();
            UserUtil.getUserInfo(user -> {
                if (!isUserLogin(user)) return;
                // Sends "back" when the host activity's switch is on and "read" otherwise; the
                // host must be a BaseActivity for the cast.
                viewModel.getWrongRecordInfo(child.getId(), ((BaseActivity) getActivity()).getSwitchStatus() ? "back" : "read", from.equals("wrong") ? "error" : "collect", user.getSign()).observe(this, s1 -> reqWrongRecordInfoSuccess(s1));
            });
        });
        bindingView.rv.setAdapter(chapterListAdapter);
        showContentView();
    }

    private void reqWrongRecordInfoSuccess(String s) {
        // An empty reply opens nothing.
        if (TextUtils.isEmpty(s)) return;
        List<CategoryBean> recordInfoBeanList = JSON.parseArray(s, CategoryBean.class);
        // The list is re-serialised to JSON for the activity; title and switch state come from the
        // host activity, and the last argument is 3 in wrong mode and 4 otherwise.
        AnswerActivity.start(getContext(), 0, chapterId, 0, ((BaseActivity) getActivity()).getTitleText(), ((BaseActivity) getActivity()).getSwitchStatus(), JSON.toJSONString(recordInfoBeanList), from.equals("wrong") ? 3 : 4);
    }

    /**
     * Keeps chapters whose own count is above zero and, within each, only children with a count
     * above zero; kept chapters get their filtered children through setChildren, which changes the
     * parsed beans. Example: chapters A (count 5, children counts 0 and 3) and B (count 0, one
     * child of count 2) give one unit, A with its single child of count 3.
     */
    private List<FoldableRecyclerViewAdapter.Unit<ChapterBean, ChapterBean.ChildrenBean>> getData(List<ChapterBean> data) {
        List<FoldableRecyclerViewAdapter.Unit<ChapterBean, ChapterBean.ChildrenBean>> units = new ArrayList<>();
        List<ChapterBean> chapterBeans = new ArrayList<>();
        for (ChapterBean chapterBean : data) {
            List<ChapterBean.ChildrenBean> countedChildren = new ArrayList<>();
            for (ChapterBean.ChildrenBean childrenBean : chapterBean.getChildren()) {
                if (childrenBean.getCount() > 0) {
                    countedChildren.add(childrenBean);
                }
            }
            // The chapter's own count decides, so a chapter with a count above zero but no
            // surviving children still shows, with an empty child list.
            if (chapterBean.getCount() > 0) {
                chapterBean.setChildren(countedChildren);
                chapterBeans.add(chapterBean);
            }
        }

        for (int i = 0; i < chapterBeans.size(); i++) {
            units.add(new FoldableRecyclerViewAdapter.Unit(chapterBeans.get(i), chapterBeans.get(i).getChildren()));
        }
        return units;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Two seconds after pausing, the dialog left open by a child tap is closed if it is still
        // showing.
        new Handler().postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, 2000);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public int setContent() {
        return R.layout.fragment_chapter_paper_list;
    }
}
