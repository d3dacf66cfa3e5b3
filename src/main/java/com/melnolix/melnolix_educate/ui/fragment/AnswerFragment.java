/*
 * Shows one exam question, passed in as JSON in the arguments, and records the user's answer.
 * initView parses the question and, by its type, builds radio buttons (single choice, judge),
 * check boxes (multi choice) or just a hint (fill, essay). Each answer change is saved through
 * CommonUtils.addAnswer as a CategoryCommitBean holding the question id and the answer letters,
 * and is posted on RxBus. When the page becomes visible again, the saved answers are read back
 * from SPUtils key "answerStr" and the matching controls are re-checked. In result mode every
 * control is disabled and the correct answer is ticked instead.
 */
package com.melnolix.melnolix_educate.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseFragment;
import com.melnolix.melnolix_educate.bean.CategoryBean;
import com.melnolix.melnolix_educate.bean.CategoryCommitBean;
import com.melnolix.melnolix_educate.databinding.FragmentAnswerBinding;
import com.melnolix.melnolix_educate.http.rx.RxBus;
import com.melnolix.melnolix_educate.http.rx.RxCodeConstants;
import com.melnolix.melnolix_educate.utils.CommonUtils;
import com.melnolix.melnolix_educate.utils.SPUtils;
import com.melnolix.melnolix_educate.utils.StringFormatUtil;
import com.melnolix.melnolix_educate.viewmodel.NoViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题Fragemnt
 */
public class AnswerFragment extends BaseFragment<NoViewModel, FragmentAnswerBinding> {

    /**
     * Read from the arguments; a non-zero value lets single and judge answers post a jump request.
     */
    private int from;
    /**
     * Question number from the arguments, shown to the user as "position/total"; it stays 0 until
     * initView runs.
     */
    private int position;
    private int totalSize;
    private String dataStr;
    private CategoryBean.DataBean data;
    /**
     * When true, controls are read-only, show the correct answer, and their listeners save
     * nothing.
     */
    private boolean isResult;
    /**
     * Letters of the ticked boxes in the order they were ticked, e.g. ticking C then A gives "CA".
     */
    private String multiChoiceAnswer = "";  //多选题
    /**
     * Cleared while a stored answer is restored, so re-checking a saved choice does not post a
     * jump request.
     */
    private boolean isNeedJump = true; //是否需要跳题

    @Override
    public int setContent() {
        return R.layout.fragment_answer;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Because position is 0 until initView has parsed data, this guard also skips restoring
        // before the question exists.
        if (isVisibleToUser && position > 0) {
            String answerStr = SPUtils.getString("answerStr", "");
            // An empty stored string means no answers yet, so an empty list is used instead of
            // parsing.
            List<CategoryCommitBean> categoryCommitBeans = TextUtils.isEmpty(answerStr) ? new ArrayList<>() : JSON.parseArray(answerStr, CategoryCommitBean.class);
            if (categoryCommitBeans.size() > 0) {
                for (CategoryCommitBean item : categoryCommitBeans) {
                    // Stored ids are the question id written as a string, so parsing gives back
                    // the int to compare.
                    if (Integer.parseInt(item.getItem_id()) == data.getId()) {
                        // "NODO" marks a skipped question. Any real stored answer disables the
                        // jump, because the checks below fire the listeners again.
                        if (item.getRes().equals("NODO")) {
                            isNeedJump = true;
                        } else {
                            isNeedJump = false;
                        }

                        switch (data.getType()) {
                            case "single_choice":
                            case "judge":
                                // Radio ids equal their option index, so the letter maps straight
                                // to an id; "NODO" gives -1, which clears the group.
                                bindingView.rg.check(getReversePosLetter(item.getRes()));
                                break;
                            case "choice":
                                // Each child of llBoxs is a CheckBox built in addBoxs with the
                                // same index, so index i matches letter i.
                                for (int i = 0; i < bindingView.llBoxs.getChildCount(); i++) {
                                    CheckBox checkBox = (CheckBox) bindingView.llBoxs.getChildAt(i);
                                    // The stored answer holds the plain letters, e.g. "CA"; "NODO" ticks none.
                                    if (!item.getRes().equals("NODO") && item.getRes().contains(getAnswerLetter(i))) {
                                        checkBox.setChecked(true);
                                    }
                                }
                                break;
                            case "fill":
                                break;
                            case "essay":
                                break;
                            default:
                                break;

                        }
                    }
                }
            }

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * Runs from onActivityCreated, so bindingView exists; without arguments only the content view
     * is shown.
     */
    private void initView() {
        if (getArguments() != null) {
            from = getArguments().getInt("from", 0);
            position = getArguments().getInt("position", 0);
            totalSize = getArguments().getInt("total_size", 0);
            isResult = getArguments().getBoolean("is_result");
            bindingView.setIsResult(isResult);
            dataStr = getArguments().getString("dataStr", "");
            // dataStr must hold a DataBean as JSON; every later step dereferences data.
            data = JSON.parseObject(dataStr, CategoryBean.DataBean.class);
            bindingView.setData(data);
            bindingView.tvPosTotal.setText(position + "/" + totalSize);
            bindingView.tvPos.setText(position + ".");
            bindingView.tvTitle.setText(data.getTitle());
            // This sets tvType from the question type; the material branch below must run after it
            // to override that label.
            initRadioOrCheck(data);
            // 材料题
            if (!TextUtils.isEmpty(data.getMaterialTitle())) {
                bindingView.tvType.setText("材料题");
                bindingView.tvTitle.setText(getAnswerType(data.getType()) + data.getTitle());
                bindingView.llMaterial.setVisibility(View.VISIBLE);
                bindingView.expandTv.setText(data.getMaterialTitle());

            }
        }

        showContentView();
    }

    /**
     * 初始化RadioButton
     */
    private void initRadioOrCheck(CategoryBean.DataBean item) {
        // Only judge, choice and single_choice build input controls; fill and essay just show the
        // tips view, and unknown types show nothing.
        switch (item.getType()) {
            case "fill":
                bindingView.tvType.setText("填空题");
                bindingView.tvTips.setVisibility(View.VISIBLE);
                break;
            case "judge":
                bindingView.tvType.setText("判断题");
                bindingView.rg.setVisibility(View.VISIBLE);
                addJudgeRadio(item);
                break;
            case "choice":
                bindingView.tvType.setText("多选题");
                bindingView.llBoxs.setVisibility(View.VISIBLE);
                addBoxs(item);
                break;
            case "single_choice":
                bindingView.tvType.setText("单选题");
                bindingView.rg.setVisibility(View.VISIBLE);
                addRadio(item);
                break;
            case "essay":
                bindingView.tvType.setText("问答题");
                bindingView.tvTips.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 添加判断题
     */
    private void addJudgeRadio(CategoryBean.DataBean item) {
        //A,B
        for (int i = 0; i < 2; i++) {
            // Judge questions always get two fixed options, A for true and B for false.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            RadioButton radioButton = new RadioButton(getContext());
            // Using the index as the id is what lets RadioGroup.check(index) restore a saved
            // answer.
            radioButton.setId(i);
            // Text starts with "A:" or "B:", so the first character of the label is the answer
            // letter.
            radioButton.setText(getPosLetter(i) + (i == 0 ? "正确" : "错误"));
            radioButton.setBackground(getResources().getDrawable(R.drawable.radio_answer_bg));
            Drawable drawable = getResources().getDrawable(R.drawable.radio_button_picture);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            radioButton.setCompoundDrawables(drawable, null, null, null);
            radioButton.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_10));
            radioButton.setButtonDrawable(null);
            params.topMargin = 20;
            radioButton.setLayoutParams(params);
            // The listener is set before the result-mode check below, so that programmatic check
            // also reaches it, and !isResult stops it from saving.
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked&&!isResult) {
                    // Saves the first letter of the label, e.g. "B:错误" is saved as "B".
                    CategoryCommitBean categoryCommitBean = new CategoryCommitBean(item.getId() + "", buttonView.getText().toString().trim().substring(0, 1));
                    CommonUtils.addAnswer(categoryCommitBean);
                    // A jump is posted only when from is non-zero and the answer was not just
                    // restored.
                    if (from != 0 && isNeedJump) {
                        RxBus.getDefault().post(RxCodeConstants.JUMP_ANSWER_POS, position);
                    }
                    RxBus.getDefault().post(RxCodeConstants.CHOICE_ANSWER_OF,categoryCommitBean);
                }
            });
            if(isResult){
                radioButton.setEnabled(false);
                // Marks the option whose letter equals the stored correct answer, e.g. answer "A"
                // checks the first button.
                if (getAnswerLetter(i).equals(item.getAnswer())) {
                    radioButton.setChecked(true);
                }
            }
            bindingView.rg.addView(radioButton);
        }
    }

    /**
     * 添加RadioButton
     */
    private void addRadio(CategoryBean.DataBean item) {

        // One button per meta entry. Labels and letters exist only for indexes 0–5; any later
        // option gets the "未定义:" prefix.
        for (int i = 0; i < item.getMetas().size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setId(i);
            // The label is the letter prefix plus the option value, e.g. "C:" followed by the
            // third meta value.
            radioButton.setText(getPosLetter(i) + item.getMetas().get(i).getValue());
            radioButton.setBackground(getResources().getDrawable(R.drawable.radio_answer_bg));

            Drawable drawable = getResources().getDrawable(R.drawable.radio_button_picture);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            radioButton.setCompoundDrawables(drawable, null, null, null);
            radioButton.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_10));
            radioButton.setButtonDrawable(null);
            params.topMargin = 20;
            radioButton.setLayoutParams(params);
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked&&!isResult) {
                    // Like the judge options, only the leading letter is saved as the answer.
                    CategoryCommitBean categoryCommitBean = new CategoryCommitBean(item.getId() + "", buttonView.getText().toString().trim().substring(0, 1));
                    CommonUtils.addAnswer(categoryCommitBean);
                    if (from != 0 && isNeedJump) {
                        RxBus.getDefault().post(RxCodeConstants.JUMP_ANSWER_POS, position);
                    }
                    RxBus.getDefault().post(RxCodeConstants.CHOICE_ANSWER_OF,categoryCommitBean);
                }
            });
            if(isResult){
                radioButton.setEnabled(false);
                if (getAnswerLetter(i).equals(item.getAnswer())) {
                    radioButton.setChecked(true);
                }
            }
            bindingView.rg.addView(radioButton);
        }
    }

    /**
     * 添加多选
     */
    private void addBoxs(CategoryBean.DataBean item) {
        multiChoiceAnswer = "";  // new boxes start unticked, so letters restored into them count once
        for (int i = 0; i < item.getMetas().size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            CheckBox checkBox = new CheckBox(getContext());
            // As with radios, index ids keep each box in line with the letter checked on restore.
            checkBox.setId(i);
            checkBox.setText(getPosLetter(i) + item.getMetas().get(i).getValue());
            checkBox.setBackground(getResources().getDrawable(R.drawable.radio_answer_bg));
            Drawable drawable = getResources().getDrawable(R.drawable.checkbox_button_answer);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            checkBox.setCompoundDrawables(drawable, null, null, null);
            checkBox.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_10));
            checkBox.setButtonDrawable(null);
            params.topMargin = 20;
            checkBox.setLayoutParams(params);
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isResult) return;   // result mode ticks the correct answer in code
                // Takes the letter of the toggled box from its "X:" label prefix.
                char c = buttonView.getText().toString().trim().substring(0, 1).charAt(0);
                if (isChecked) {
                    multiChoiceAnswer += c;
                } else {
                    // Unticking removes that letter from the running string through
                    // StringFormatUtil.
                    multiChoiceAnswer = StringFormatUtil.deleteCharString(multiChoiceAnswer, c);
                }
                // Every toggle saves and posts the whole current set; unlike single choice there
                // is no auto-advance.
                CategoryCommitBean categoryCommitBean = new CategoryCommitBean(item.getId() + "", multiChoiceAnswer);
                CommonUtils.addAnswer(categoryCommitBean);
                RxBus.getDefault().post(RxCodeConstants.CHOICE_ANSWER_OF, categoryCommitBean);
            });
            if(isResult){
                checkBox.setEnabled(false);
                // The correct answer may hold several letters; each box whose letter it contains
                // is ticked, e.g. "AC" ticks the first and third.
                if (item.getAnswer().contains(getAnswerLetter(i))) {
                    checkBox.setChecked(true);
                }
            }
            bindingView.llBoxs.addView(checkBox);
        }
    }

    /**
     * Gives the bracketed type label that is put before a material question's title.
     */
    private String getAnswerType(String type) {

        switch (type) {
            case "fill":
                return "(填空题)";
            case "judge":
                return "(判断题)";
            case "choice":
                return "(多选题)";
            case "single_choice":
                return "(单选题)";
            case "essay":
                return "(问答题)";
            default:
                return "(未定义)";
        }
    }

    /**
     * Reverse of getAnswerLetter for A–F; anything else returns -1.
     */
    private int getReversePosLetter(String pos) {
        switch (pos) {
            case "A":
                return 0;
            case "B":
                return 1;
            case "C":
                return 2;
            case "D":
                return 3;
            case "E":
                return 4;
            case "F":
                return 5;
            default:
                return -1;
        }
    }

    /**
     * 得到字母
     */
    private String getPosLetter(int pos) {
        // Gives the label prefix for option index 0–5; the colon is why callers take only the
        // first character as the letter.
        switch (pos) {
            case 0:
                return "A:";
            case 1:
                return "B:";
            case 2:
                return "C:";
            case 3:
                return "D:";
            case 4:
                return "E:";
            case 5:
                return "F:";
            default:
                return "未定义:";
        }
    }

    /**
     * Gives the bare letter for comparing with stored or correct answers; indexes past 5 give a
     * string that matches no letter.
     */
    private String getAnswerLetter(int pos) {
        switch (pos) {
            case 0:
                return "A";
            case 1:
                return "B";
            case 2:
                return "C";
            case 3:
                return "D";
            case 4:
                return "E";
            case 5:
                return "F";
            default:
                return "未定义:";
        }
    }

}
