/*
 * Bottom-anchored answer-sheet dialog that lists the question categories of a quiz through
 * AnswerTopicAdapter. In result mode the back button reads "返回" and the commit button is hidden.
 * Otherwise, commit posts a COMMIT_ANSWER_OF event with true on RxBus and closes the dialog.
 * setData can be called before or after the dialog is created. Before onCreate it only stores the
 * list, which initView later adds to the new adapter. After onCreate it also replaces the
 * adapter's data.
 */
package com.melnolix.melnolix_educate.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.AnswerTopicAdapter;
import com.melnolix.melnolix_educate.bean.CategoryBean;
import com.melnolix.melnolix_educate.http.rx.RxBus;
import com.melnolix.melnolix_educate.http.rx.RxCodeConstants;
import com.melnolix.melnolix_educate.utils.RefreshHelper;

import java.util.List;

import me.jingbin.library.ByRecyclerView;

/**
 * @description:     弹出该题目是什么题型
 */
public class AnswerDialog extends Dialog {
    private List<CategoryBean> categorys;
    /**
     * Needed for the window manager and resources used to size and fill the dialog.
     */
    private Activity activity;
    private AnswerTopicAdapter answerTopicAdapter;
    private boolean isResult;

    public AnswerDialog(Context context, Activity activity, List<CategoryBean> categorys, boolean isResult) {
        super(context, R.style.AnswerDialogStyle);
        this.activity = activity;
        this.categorys = categorys;
        this.isResult = isResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_answer);
        setViewLocation();
        setCanceledOnTouchOutside(true);
        initView();
    }

    /**
     * @description: 更新题目分类数据并刷新列表
     */
    public void setData(List<CategoryBean> categorys) {
        this.categorys = categorys;
        // The adapter exists only once onCreate has run; until then the stored list is used by
        // initView.
        if (answerTopicAdapter != null) {
            answerTopicAdapter.setNewData(categorys);
        }
    }


    /**
     * Pins the window with y at the screen height and makes it full width, with its height set to
     * the screen height minus 16dp. Example: on a 1920 px screen where dp_16 is 48 px, the dialog
     * is 1872 px tall.
     */
    private void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕尺寸，但是不包括虚拟功能高度
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        //获取对话框当前的参数值
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        params.y = height;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        height = height - activity.getResources().getDimensionPixelOffset(R.dimen.dp_16);
        params.height = height;
        // The changed parameters take effect only when passed back to the window here.
        onWindowAttributesChanged(params);
    }

    private void initView() {
        ByRecyclerView rv = findViewById(R.id.rv);
        TextView tvBackBtn = findViewById(R.id.tv_back_btn);
        if (isResult) {
            tvBackBtn.setText("返回");
        }
        tvBackBtn.setOnClickListener(v -> {
            dismiss();
        });
        TextView tvCommitBtn = findViewById(R.id.tv_commit_btn);
        if (isResult) {
            tvCommitBtn.setVisibility(View.GONE);
        }
        tvCommitBtn.setOnClickListener(v -> {
            // Other screens are expected to listen for this event to submit the answers; the
            // dialog itself submits nothing.
            RxBus.getDefault().post(RxCodeConstants.COMMIT_ANSWER_OF, true);
            dismiss();
        });
        RefreshHelper.initLinear(rv, activity.getResources().getDimensionPixelOffset(R.dimen.dp_10),
                activity.getResources().getDimensionPixelOffset(R.dimen.dp_10), 0, 0);
        answerTopicAdapter = new AnswerTopicAdapter(activity, isResult);
        // When the adapter signals a jump, the dialog closes.
        answerTopicAdapter.setOnJumpListener(this::dismiss);
        // Fills the list from the constructor's categories, or from the latest setData call made
        // before onCreate.
        answerTopicAdapter.addAll(categorys);
        rv.setAdapter(answerTopicAdapter);
    }

}
