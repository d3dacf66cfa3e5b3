/*
 * The page after the last question: it shows how many questions are still unanswered and offers
 * two buttons that post RxBus events, one to open the answer card and one to submit. The remaining
 * count is worked out from the answers saved under SPUtils key "answerStr", both when the
 * fragment's view is created and each time the page becomes visible again.
 */
package com.melnolix.melnolix_educate.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseFragment;
import com.melnolix.melnolix_educate.bean.CategoryCommitBean;
import com.melnolix.melnolix_educate.databinding.FragmentAnswerLastBinding;
import com.melnolix.melnolix_educate.http.rx.RxBus;
import com.melnolix.melnolix_educate.http.rx.RxCodeConstants;
import com.melnolix.melnolix_educate.utils.SPUtils;
import com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题最后的页面
 */
public class AnswerLastFragment extends BaseFragment<ItemBankViewModel,FragmentAnswerLastBinding> {

    private int totalSize;
    private int from;
    /**
     * Holds the saved answers, parsed from storage each time the count is refreshed.
     */
    public List<CategoryCommitBean> commitData = new ArrayList<>();

    @Override
    public int setContent() {
        return R.layout.fragment_answer_last;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && bindingView != null){   // before its view exists, onActivityCreated counts
            initCommitNum();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        // initView must run first, because the count depends on from and totalSize, which it reads
        // from the arguments.
        initCommitNum();

    }

    /**
     * 初始化提交数量
     */
    private void initCommitNum() {
        // Nothing saved leaves commitData unchanged, so on first use the count is the full total.
        String answerStr = SPUtils.getString("answerStr","");

        if(!TextUtils.isEmpty(answerStr)){
            commitData = JSON.parseArray(answerStr, CategoryCommitBean.class);
        }

        // When from is 5, skipped ("NODO") entries count as still open; otherwise every saved
        // entry counts as answered. For example, 20 questions and 8 entries, 2 of them "NODO",
        // give 14 here and 12 in the other branch.
        if(from==5){
            int answeredCount = 0;
            for(CategoryCommitBean item:commitData){
                if(!item.getRes().equals("NODO")){
                    answeredCount++;
                }
            }
            bindingView.tvSurplus.setText((totalSize - answeredCount)+"");

        }else {
            //剩余
            bindingView.tvSurplus.setText((totalSize - commitData.size())+"");
        }

    }

    private void initView() {
        if(getArguments()!=null){
            from = getArguments().getInt("from",0);
            totalSize = getArguments().getInt("total_size",0);
            bindingView.tvTotal.setText("共"+ totalSize+"道题，还有");
        }
        // Asks the page that listens on RxBus to show the answer card; nothing here opens it.
        bindingView.tvAnswerCard.setOnClickListener(view -> {
            RxBus.getDefault().post(RxCodeConstants.DIALOG_ANSWER_SHOW,true);
        });

        // Submission itself is done by whatever listens for COMMIT_ANSWER_OF.
        bindingView.tvCommit.setOnClickListener(view -> {
            RxBus.getDefault().post(RxCodeConstants.COMMIT_ANSWER_OF,true);
        });
    }
}
