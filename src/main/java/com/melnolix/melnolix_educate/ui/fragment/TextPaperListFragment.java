/*
 * Lists test papers for one category, drawn from either the wrong-answer source or the collection
 * source, and opens the answer screen for a tapped paper. The source string and category id come
 * from the fragment arguments. onActivityCreated reads them before initView sets up the list and
 * starts the request. Each list reply posts its total on RxBus and replaces the adapter. A tap
 * requests that paper's item info from the same source, in back or read mode taken from the
 * hosting activity's switch, and the reply launches AnswerActivity with the parsed categories.
 */
package com.melnolix.melnolix_educate.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.TextPaperAdapter;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.base.BaseFragment;
import com.melnolix.melnolix_educate.bean.CategoryBean;
import com.melnolix.melnolix_educate.bean.TextPaperBean;
import com.melnolix.melnolix_educate.bean.TextPaperListBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.FragmentChapterPaperListBinding;
import com.melnolix.melnolix_educate.http.rx.RxBus;
import com.melnolix.melnolix_educate.http.rx.RxCodeConstants;
import com.melnolix.melnolix_educate.ui.activity.AnswerActivity;
import com.melnolix.melnolix_educate.view.SpacesItemDecoration;
import com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel;

import java.util.List;

public class TextPaperListFragment extends BaseFragment<ItemBankViewModel, FragmentChapterPaperListBinding> {


    /**
     * Holds the last instance made by newInstance; each call overwrites it.
     */
    public static TextPaperListFragment textPaperListFragment = null;
    private int categoryId;
    private TextPaperAdapter textPaperAdapter;
    private String from;
    private int chapterId;

    /**
     * A new instance each time (the static field keeps the latest), so each keeps its own category
     * and source, which onActivityCreated reads.
     */
    public static TextPaperListFragment newInstance(int categoryId, String from) {
        textPaperListFragment = new TextPaperListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("category_id", categoryId);
        bundle.putString("from", from);
        textPaperListFragment.setArguments(bundle);
        return textPaperListFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, categoryId stays 0 and from stays null; from must be non-null by
            // the time initView runs, because the requests call from.equals.
            categoryId = getArguments().getInt("category_id", 0);
            from = getArguments().getString("from");
        }
        // initView runs only after the arguments are read, since its first request branches on
        // from and uses categoryId.
        initView();
    }

    private void initView() {

        bindingView.rv.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_10), 0, 0, 0, 2));
        bindingView.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The tapped row's id is saved in chapterId before the async user lookup, because the
        // reply handlers read it when they launch AnswerActivity.
        bindingView.rv.setOnItemClickListener((view, position) -> {
            dialog.show();
            List<TextPaperListBean> dataList = textPaperAdapter.getData();
            chapterId = dataList.get(position).getId();
            UserUtil.getUserInfo(user -> {
                // A user who fails isUserLogin gets no request, and the dialog shown above stays
                // up; the delayed dismiss in onPause is the only place in this class that closes
                // it.
                if (!isUserLogin(user)) return;
                if (from.equals("wrong")) {//wrong
                    // The mode argument is "back" when the hosting activity's switch is on and
                    // "read" otherwise; the hosting activity must be a BaseActivity for the cast.
                    viewModel.getTextPapterError(dataList.get(position).getId(),
                            ((BaseActivity) getActivity()).getSwitchStatus() == true ? "back" : "read",
                            user.getSign()).observe(this, this::reqTextPapterErrorSuccess);
                } else {//collection
                    viewModel.getTextPaperCollectItemInfo(dataList.get(position).getId(),
                            ((BaseActivity) getActivity()).getSwitchStatus() == true ? "back" : "read",
                            user.getSign()).observe(this, this::reqTextPaperCollectItemInfoSuccess);

                }
            });

        });

        reqTextPaperList();

        showContentView();
    }

    private void reqTextPaperList() {
        UserUtil.getUserInfo(user -> {
            if (!isUserLogin(user)) return;
            // Any from value other than "wrong" takes the collection branch.
            if (from.equals("wrong")) {//wrong
                viewModel.getTestPaperErrorList(categoryId, user.getSign()).observe(this, s -> reqTestPaperErrorListSuccess(s));
            } else {//collection
                viewModel.getTestPaperCollectList(categoryId, user.getSign()).observe(this, s -> reqTestPaperCollectListSuccess(s));
            }
        });

    }

    private void reqTestPaperErrorListSuccess(String s) {

        if (TextUtils.isEmpty(s)) return;
        TextPaperBean textPaperBean = JSON.parseObject(s, TextPaperBean.class);
        // The wrong-answer total goes out under its own RxBus code, separate from the collection
        // total posted in the collection handler.
        RxBus.getDefault().post(RxCodeConstants.CHANGE_TEXTPAPER_WRONG_NUM, textPaperBean.getTotal()); //发送数作为章节题目总数
        // The adapter is rebuilt on each reply and tagged with its source; the click listener
        // reads whichever adapter is current.
        textPaperAdapter = new TextPaperAdapter("wrong");
        textPaperAdapter.addAll(textPaperBean.getData());
        bindingView.rv.setAdapter(textPaperAdapter);


        showContentView();
    }

    private void reqTestPaperCollectListSuccess(String s) {
        if (TextUtils.isEmpty(s)) return;
        TextPaperBean textPaperBean = JSON.parseObject(s, TextPaperBean.class);
        RxBus.getDefault().post(RxCodeConstants.CHANGE_TEXTPAPER_COLLECTION_NUM, textPaperBean.getTotal());//发送数作为章节题目总数
        textPaperAdapter = new TextPaperAdapter("collection");
        textPaperAdapter.addAll(textPaperBean.getData());
        bindingView.rv.setAdapter(textPaperAdapter);
        showContentView();
    }


    private void reqTextPapterErrorSuccess(String s) {
        if (TextUtils.isEmpty(s)) return;
        List<CategoryBean> categoryBeans = JSON.parseArray(s, CategoryBean.class);
        // The last argument is 3 for the wrong source and 4 otherwise; the title and switch status
        // are read from the hosting activity at launch time.
        AnswerActivity.start(getContext(), 0, chapterId, 0, ((BaseActivity) getActivity()).getTitleText(), ((BaseActivity) getActivity()).getSwitchStatus(), JSON.toJSONString(categoryBeans), from.equals("wrong") ? 3 : 4);
    }


    private void reqTextPaperCollectItemInfoSuccess(String s) {
        if (TextUtils.isEmpty(s)) return;
        List<CategoryBean> categoryBeans = JSON.parseArray(s, CategoryBean.class);
        // This handler runs only from the collection branch, where from is not "wrong", so the
        // last argument here is always 4.
        AnswerActivity.start(getContext(), 0, chapterId, 0, ((BaseActivity) getActivity()).getTitleText(), ((BaseActivity) getActivity()).getSwitchStatus(), JSON.toJSONString(categoryBeans), from.equals("wrong") ? 3 : 4);
    }


    @Override
    public void onPause() {
        super.onPause();
        // The dialog is closed two seconds after pausing, not at once; the Handler is created on
        // the thread running onPause, which is the main thread.
        new Handler().postDelayed(() -> {
            if (dialog.isShowing()) dialog.dismiss();
        }, 2000);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_chapter_paper_list;
    }

    /**
     * Loading starts from initView, so this hook has nothing to do.
     */
    @Override
    protected void loadData() {
    }
}
