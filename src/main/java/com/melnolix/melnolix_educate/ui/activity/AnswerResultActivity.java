/*
 * Shows the outcome of an answered question set from a JSON result passed in the launching Intent.
 * onCreate reads the extras and picks one of two headers by the "from" value. initView sets up the
 * wave view and list. initData parses the JSON into CategoryResultBean, fills the score texts,
 * marks each question right or wrong and hands the list to AnswerTopicAdapter. The parsed result
 * is kept so the two buttons can reopen AnswerActivity with all questions or only wrong ones, and
 * the wave animation follows the activity's pause and resume.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.AnswerTopicAdapter;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.bean.CategoryBean;
import com.melnolix.melnolix_educate.bean.CategoryResultBean;
import com.melnolix.melnolix_educate.databinding.ActivityAnswerResultBinding;
import com.melnolix.melnolix_educate.utils.RefreshHelper;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.view.waveview.WaveHelper;
import com.melnolix.melnolix_educate.view.waveview.WaveView;
import com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel;

import java.util.List;

/**
 * @ClassName: AnswerResultActivity
 * @Description:  答题结果页面
 **/
public class AnswerResultActivity extends BaseActivity<ItemBankViewModel, ActivityAnswerResultBinding> implements View.OnClickListener {

    /**
     * Entry code from the launcher; 5 selects the paper header and its score texts, any other
     * value selects the wave header.
     */
    private int from;
    /**
     * Only created in initData when from is not 5, so it stays null on the paper layout and the
     * lifecycle hooks check it before use.
     */
    private WaveHelper mWaveHelper;
    private String dataStr, titleText,time;
    /**
     * Parsed once in initData and reused by onClick to pass the full or wrong-answer lists on.
     */
    private CategoryResultBean result;
    private AnswerTopicAdapter answerTopicAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_result);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        showContentView();
        bindingView.setViewModel(viewModel);
        if (getIntent() != null) {
            from = getIntent().getIntExtra("from", 0);
            dataStr = getIntent().getStringExtra("dataStr");
            titleText = getIntent().getStringExtra("titleText");
            time = getIntent().getStringExtra("time");
            // An empty or absent time hides the time line; tvPaperTime is only written when a time
            // is present.
            if(TextUtils.isEmpty(time)){
                bindingView.tvTime.setVisibility(View.GONE);
            }else {
                bindingView.tvTime.setVisibility(View.VISIBLE);
                bindingView.tvTime.setText("用时:  "+time);
                bindingView.tvPaperTime.setText("用时:  "+time);
            }
            setTitle(titleText);
            // Exactly one of the two headers is visible, depending on whether from equals 5.
            bindingView.llNopaperHeader.setVisibility(from == 5 ? View.GONE : View.VISIBLE);
            bindingView.llPaperHeader.setVisibility(from == 5 ? View.VISIBLE : View.GONE);
        }
        initView();
        initData();
    }

    private void initView() {
        bindingView.tvWrongBtn.setOnClickListener(this);
        bindingView.tvAllBtn.setOnClickListener(this);
        bindingView.waveView.setShapeType(WaveView.ShapeType.CIRCLE);
        // The three colours share one RGB value and differ only in the leading alpha byte, giving
        // two wave layers and a border of rising opacity.
        bindingView.waveView.setWaveColor(Color.parseColor("#28f16d7a"), Color.parseColor("#3cf16d7a"));
        bindingView.waveView.setBorder(10, Color.parseColor("#44f16d7a"));
        //设置RecyclerView
        RefreshHelper.initLinear(bindingView.rv, getResources().getDimensionPixelOffset(R.dimen.dp_10), getResources().getDimensionPixelOffset(R.dimen.dp_10), 0,0);
    }

    private void initData(){
        result = JSON.parseObject(dataStr,CategoryResultBean.class);
        if(from == 5){
            bindingView.tvCorrect.setText("正确率:  "+result.getCorrect()+"%");
            bindingView.tvChoiceScore.setText("选择题:  "+result.getChoice_score()+"/"+result.getChoice_allscore()+"分");
        }else {
            // The percentage is truncated to an int for display and divided by 100 for the wave
            // fill level, e.g. a correct value of 75 shows "75%" and a level of 0.75.
            bindingView.tvAccuracy.setText((int) result.getCorrect() +"%");
            float level = (float) (result.getCorrect() / 100.0);
            mWaveHelper = new WaveHelper(bindingView.waveView, level);
        }
        // Tip bands: below 60, then 60 to 80 inclusive, then above 80; for example 59 takes the
        // first message, 60 and 80 the second, 81 the third.
        if (result.getCorrect() < 60) {
            bindingView.tvTip.setText("别灰心下次一定会更棒！");
            bindingView.tvPaperTip.setText("别灰心下次一定会更棒！");
        } else if (60 <= result.getCorrect() && result.getCorrect() <= 80) {
            bindingView.tvTip.setText("还不错哦，继续努力！");
            bindingView.tvPaperTip.setText("还不错哦，继续努力！");
        } else{
            bindingView.tvTip.setText("太棒了！，请继续保持哦！");
            bindingView.tvPaperTip.setText("太棒了！，请继续保持哦！");
        }
        List<CategoryBean> data = result.getData();
        for (CategoryBean bean: data) {
            // For material groups the group's beginFrom is copied from its first question, so such
            // a group needs at least one entry in its data list.
            if (bean.getType().equals("material")) {
                bean.setBeginFrom(bean.getData().get(0).getBeginFrom());
            }
            for (CategoryBean.DataBean d : bean.getData()) {
                // 判断答案是否正确
                List<CategoryBean.DataBean> children = d.getChildren();
                // A question without children is graded itself; otherwise each child is graded and
                // the parent's status is left as it was. Status 1 means the answer equals the
                // user's answer by String.equals, 0 otherwise, including when the answer is null.
                if (children == null) {
                    if (d.getAnswer() != null && d.getAnswer().equals(d.getUseranswer())) {
                        d.setStatus(1);
                    } else {
                        d.setStatus(0);
                    }
                } else {
                    for (CategoryBean.DataBean ch : children) {
                        if (ch.getAnswer() != null && ch.getAnswer().equals(ch.getUseranswer())) {
                            ch.setStatus(1);
                        } else {
                            ch.setStatus(0);
                        }
                    }
                }
            }
        }
        answerTopicAdapter = new AnswerTopicAdapter(this,true);
        answerTopicAdapter.addAll(data);
        bindingView.rv.setAdapter(answerTopicAdapter);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all_btn:
                // Both buttons open AnswerActivity with the same title and from value; only the
                // JSON differs, all questions here and getError_data() for the wrong-answer
                // button.
                AnswerActivity.start(this, 0,0,0, titleText,true, JSON.toJSONString(result.getData()), from);
                break;
            case R.id.tv_wrong_btn:
                AnswerActivity.start(this,0, 0,0,titleText,true, JSON.toJSONString(result.getError_data()), from);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the wave while the screen is hidden; onResume starts it again, including on first
        // display after onCreate.
        if(mWaveHelper != null){
            mWaveHelper.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mWaveHelper != null){
            mWaveHelper.start();
        }
    }

    /**
     * 开启答题结果界面
     *
     * @param context    上下文
     * @param from       页面入口
     */
    public static void start(Context context, String json, String titleText, int from,String time) {
        // json must be a serialised CategoryResultBean; time may be null or empty to hide the time
        // line.
        Intent intent = new Intent(context, AnswerResultActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("dataStr", json);
        intent.putExtra("titleText", titleText);
        intent.putExtra("time", time);
        context.startActivity(intent);
    }
}
