/*
 * Runs one question-answering session, either taking answers or showing past results when
 * is_result is set, in one of five modes (the from codes). The question groups come as a JSON
 * array, fetched from the server in modes 1 and 5 or else passed in the Intent.
 * reqCategoryRandomEveSuccess flattens them into one question list and builds one pager page per
 * question, plus a closing page when answering. Answers and events arrive through RxBus, and the
 * answers are read back from the "answerStr" preference on submit. Submitting sends them to a
 * mode-specific request, in modes 2 and 5 loads the explanations in a chain, then opens
 * AnswerResultActivity and closes this screen.
 */
package com.melnolix.melnolix_educate.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseActivity;
import com.melnolix.melnolix_educate.bean.CategoryBean;
import com.melnolix.melnolix_educate.bean.CategoryCommitBean;
import com.melnolix.melnolix_educate.bean.CategoryResultBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.databinding.ActivityAnswerBinding;
import com.melnolix.melnolix_educate.http.rx.RxBus;
import com.melnolix.melnolix_educate.http.rx.RxCodeConstants;
import com.melnolix.melnolix_educate.ui.dialog.AnswerDialog;
import com.melnolix.melnolix_educate.ui.fragment.AnswerFragment;
import com.melnolix.melnolix_educate.ui.fragment.AnswerLastFragment;
import com.melnolix.melnolix_educate.utils.CommonUtils;
import com.melnolix.melnolix_educate.utils.MyCountDownTimer;
import com.melnolix.melnolix_educate.utils.SPUtils;
import com.melnolix.melnolix_educate.utils.StatusBarUtil;
import com.melnolix.melnolix_educate.utils.ToastUtil;
import com.melnolix.melnolix_educate.view.MyFragmentPagerAdapter;
import com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AnswerActivity extends BaseActivity<ItemBankViewModel, ActivityAnswerBinding> implements View.OnClickListener {

    private int from;//1随机刷题   2章节练习   3章节考试   4章节错题   5自测试卷
    private int categoryId;//题库id
    private int chapterId;//章节id
    private int paperId;//试卷id
    private String titleText;//标题
    private boolean isResult;//是否是查询考试结果、错题
    private String dataStr;//考试结果、错题数据

    private int limit = 5;//加载数据的条数（用于随机刷题）

    private List<CategoryBean> categoryList = new ArrayList<>();//全部数据
    /**
     * The elements are the same objects as those inside categoryList, not copies, so a status or
     * collect flag set through one list shows in the other.
     */
    private List<CategoryBean.DataBean> categorys = new ArrayList<>();//从categoryList提取出来的实际题目数据数组（为了方便操作和收藏使用）
    private List<Fragment> fragments = new ArrayList<>();//答题fragment

    private int currIndex = 0;//当前页面索引

    /**
     * SystemClock.elapsedRealtime() at the last stopTimer call, or 0 if the timer was never
     * paused. startTimer uses it to leave the paused time out.
     */
    private long pausedAt;
    /**
     * Seconds used on a self-test paper, updated on each countdown tick and sent with the paper's
     * answers.
     */
    private long use_time;//用时
    private List<CategoryCommitBean> commitData = new ArrayList<>();//答案提交数组
    private CategoryResultBean resultBean;//考试结果

    private AnswerDialog answerDialog;//答题卡弹窗
    private MyCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        StatusBarUtil.setLightMode(this);
        bindingView.setViewModel(viewModel);

        if (getIntent() != null) {
            from = getIntent().getIntExtra("from", 0);//1随机刷题   2章节练习   3章节考试   4章节错题   5自测试卷
            categoryId = getIntent().getIntExtra("category_id", 0);
            chapterId = getIntent().getIntExtra("chapter_id", 0);
            paperId = getIntent().getIntExtra("paper_id", 0);
            titleText = getIntent().getStringExtra("title_text");
            isResult = getIntent().getBooleanExtra("is_result", false);
            dataStr = getIntent().getStringExtra("data_str");
            setTitle(titleText);
        }
        // Clears answers stored by an earlier session, so commitResult only reads answers from
        // this one.
        SPUtils.remove("answerStr");
        initView();
        initData();
        initRxBus();
    }

    private void initView() {
        bindingView.rlTopic.setOnClickListener(this);
        bindingView.rlCollection.setOnClickListener(this);
        bindingView.rlStop.setOnClickListener(this);
        bindingView.rlShare.setOnClickListener(this);

        // The countdown runs for 2 hours (7 200 000 ms) and ticks once a second. Every tick reports
        // the seconds left; use_time keeps the seconds used, which are sent and shown when a
        // self-test paper (mode 5) is submitted.
        countDownTimer = new MyCountDownTimer(this, 2 * 60 * 60 * 1000, 1000, bindingView.timer);
        // For example, with 7 000 s left the time used is 7 200 − 7 000 = 200 s.
        countDownTimer.setOnTickListener(left -> AnswerActivity.this.use_time = 2 * 60 * 60 - left);

        // Titles other than these two keep the default of 5. The limit is only sent in mode 1.
        switch (getTitleText()) {
            case "每日精炼":
                limit = 5;
                break;
            case "随机刷题":
                limit = 10;
                break;
        }

        // Only answering in mode 2 counts up and only answering in mode 5 counts down. Every other
        // case, including every result view, hides the timer and the pause button.
        if (from == 2 && !isResult) {
            bindingView.llTimer.setVisibility(View.VISIBLE);
            bindingView.rlStop.setVisibility(View.VISIBLE);

            // The minute prefix is computed once, before startTimer resets the base, and is then
            // fixed in the format string.
            int hasPass = (int) ((SystemClock.elapsedRealtime() - bindingView.timer.getBase()) / 1000 / 60);
            bindingView.timer.setFormat("0" + hasPass + ":%s");
            startTimer();
        } else if (from == 5 && !isResult) {
            bindingView.llTimer.setVisibility(View.VISIBLE);
            bindingView.rlStop.setVisibility(View.VISIBLE);
            startCountDown();
        } else {
            bindingView.llTimer.setVisibility(View.GONE);
            bindingView.rlStop.setVisibility(View.GONE);
        }
    }

    /**
     * 开始计时
     */
    public void startTimer() {
        // After a pause, the base moves forward by the time spent paused, so the shown time leaves
        // the pause out. For example, stopped at 100 s and resumed at 130 s, the base moves 30 s
        // later. pausedAt is 0 only before the first stopTimer call, and then the timer starts
        // from now.
        if (pausedAt != 0) {
            bindingView.timer.setBase(bindingView.timer.getBase() + (SystemClock.elapsedRealtime() - pausedAt));
        } else {
            bindingView.timer.setBase(SystemClock.elapsedRealtime());
        }
        bindingView.timer.start();
    }

    /**
     * 暂停计时
     */
    public void stopTimer() {
        bindingView.timer.stop();
        pausedAt = SystemClock.elapsedRealtime();
    }

    /**
     * 开始计时
     */
    private void startCountDown() {
        // resume returns the timer object to keep using, so the field is replaced. Later pause and
        // cancel calls act on the returned object.
        countDownTimer = countDownTimer.resume();
    }

    /**
     * 暂停计时
     */
    private void stopCountDown() {
        // Only reached outside mode 2, and the pause button is shown only in modes 2 and 5, so in
        // practice this pauses the mode 5 countdown.
        countDownTimer.pause();
    }


    private void initData() {
        // Only answering in modes 1 and 5 loads questions from the server, using the user's sign.
        // Every other case parses the data_str extra. All paths end in
        // reqCategoryRandomEveSuccess.
        if (from == 1 && !isResult) {//1随机刷题
            UserUtil.getUserInfo(user -> viewModel.getCategoryRandomEve(categoryId, limit, user.getSign()).observe(this, s -> reqCategoryRandomEveSuccess(s)));
        } else if (from == 5 && !isResult) {//5自测试卷
            UserUtil.getUserInfo(user -> viewModel.getTextpaperExerciseInfo(paperId, "redo", user.getSign()).observe(this, s -> reqCategoryRandomEveSuccess(s)));
        } else {
            reqCategoryRandomEveSuccess(dataStr);
        }
    }

    /**
     * 获取每日各类题型随机抽取一定数量的题目成功
     * <p>
     * 获取考试结果、试卷解析、错题解析、章节解析、错题解析也用到此处
     */
    private void reqCategoryRandomEveSuccess(String s) {
        // With no data, the loading view is replaced by the content view and no pages are built.
        if (TextUtils.isEmpty(s)) {
            showContentView();
            return;
        }
        categoryList = JSON.parseArray(s, CategoryBean.class);
        // Runs before flattening and walks categoryList itself, so the seeded answers follow the
        // same group and child order as the pages.
        if (from == 5) {
            addTextPaperAnswers();
        }
        for (CategoryBean categoryBean : categoryList) {
            // A group with no questions adds no pages.
            if (categoryBean.getData().size() == 0) {
                continue;
            }
            // A material group takes its beginFrom from its first question.
            if (categoryBean.getType().equals("material")) {
                categoryBean.setBeginFrom(categoryBean.getData().get(0).getBeginFrom());
            }

            // A question with children is replaced by its children, and the parent itself gets no
            // page. Example: a group holding A and a material M with children c1 and c2 gives
            // categorys [A, c1, c2].
            for (CategoryBean.DataBean dataBean : categoryBean.getData()) {
                if (dataBean.getChildren() != null && dataBean.getChildren().size() > 0) {
                    for (CategoryBean.DataBean childrenBean : dataBean.getChildren()) {
                        childrenBean.setMaterialTitle(dataBean.getTitle());
                        categorys.add(childrenBean);
                    }
                } else {
                    categorys.add(dataBean);
                }
            }
        }

        if (categorys.size() == 0) {
            ToastUtil.showToast("题目数为0");
            showContentView();
            return;
        }

        // position is 1-based. In the example above, c2 is page index 2 and position 3 of
        // total_size 3.
        for (int i = 0; i < categorys.size(); i++) {
            AnswerFragment answerFragment = new AnswerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("from", from);
            bundle.putInt("position", i + 1);//题目顺序
            bundle.putInt("total_size", categorys.size());//当前大题总数
            bundle.putString("dataStr", JSON.toJSONString(categorys.get(i)));//单个答题实体对象
            bundle.putBoolean("is_result", isResult);
            answerFragment.setArguments(bundle);
            fragments.add(answerFragment);
        }

        // The closing page sits at index categorys.size(). Result views have no closing page, so
        // their last index is size − 1.
        if (!isResult) {
            AnswerLastFragment lastFragment = new AnswerLastFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("from", from);
            bundle.putInt("total_size", categorys.size());//题目总数
            lastFragment.setArguments(bundle);
            fragments.add(lastFragment);
        }

        bindingView.vp.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        bindingView.vp.setOffscreenPageLimit(1);
        bindingView.vp.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The closing page has no question, so currIndex keeps the last question and the
                // collect button acts on it.
                if (position == categorys.size()) {   //最后一页
                    return;
                }
                currIndex = position;
                bindingView.ivCollection.setImageResource(categorys.get(position).getIs_collect() == 0 ? R.drawable.answer_tab_collection_f : R.drawable.answer_tab_collection_t);
                // Fill-in and essay questions count as done as soon as they are shown, with the
                // result "NODO". Mode 5 is left out because addTextPaperAnswers already seeded
                // every question with "NODO".
                if ((categorys.get(position).getType().equals("fill") || categorys.get(position).getType().equals("essay")) && from != 5 && !isResult) {
                    categorys.get(position).setStatus(1);//填空和问答类型在滑动后设为已做
                    CommonUtils.addAnswer(new CategoryCommitBean(categorys.get(position).getId() + "", "NODO"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // The page-change listener does not run for the page shown first, so question 0 gets its
        // collect icon and fill/essay handling here.
        bindingView.ivCollection.setImageResource(categorys.get(0).getIs_collect() == 0 ? R.drawable.answer_tab_collection_f : R.drawable.answer_tab_collection_t);
        if ((categorys.get(0).getType().equals("fill") || categorys.get(0).getType().equals("essay")) && from != 5 && !isResult) {
            categorys.get(0).setStatus(1);//填空和问答类型设为已做
            CommonUtils.addAnswer(new CategoryCommitBean(categorys.get(0).getId() + "", "NODO"));
        }
        showContentView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_topic://答题卡
                // The answer card is created once and reused. setData is called on every open so
                // it shows the current answered statuses.
                if (answerDialog == null) {
                    answerDialog = new AnswerDialog(this, this, categoryList, isResult);
                }
                answerDialog.setData(categoryList);
                answerDialog.show();
                break;
            case R.id.rl_collection://收藏or取消收藏
                // In result views there is no closing page, so the check is only needed while
                // answering.
                if (!isResult) {
                    if (bindingView.vp.getCurrentItem() == categorys.size()) {
                        return;
                    }
                }
                // This local chapterId comes from the question and hides the field of the same
                // name. Mode 5 sends the paper id with type "testpaper", and the other modes send
                // this chapter id with type "chapter".
                int chapterId = categorys.get(currIndex).getChapter_id();
                int questionId = categorys.get(currIndex).getId();
                // The action is picked from the question's current flag: 0 means not collected, so
                // "create", and any other value means "cancel".
                String action = categorys.get(currIndex).getIs_collect() == 0 ? "create" : "cancel";
                UserUtil.getUserInfo(user -> viewModel.reqCategoryCollection(from == 5 ? paperId : chapterId, questionId, from == 5 ? "testpaper" : "chapter", action, user.getSign()).observe(this, b -> reqCategoryCollectionSuccess(b)));
                break;
            case R.id.rl_stop://暂停答题
                // Mode 2 pauses its count-up timer and mode 5 pauses its countdown. The dialog
                // can't be cancelled, so "继续做题" is the only way to restart the timer.
                if (from == 2) {
                    stopTimer();
                } else {
                    stopCountDown();
                }
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("暂停中！")
                        .setPositiveButton("继续做题", (di, which) -> {
                            if (from == 2) {
                                startTimer();
                            } else {
                                startCountDown();
                            }
                            di.dismiss();
                        })
                        .setCancelable(false)
                        .show();
                break;
        }
    }

    /**
     * 收藏or取消收藏成功
     */
    private void reqCategoryCollectionSuccess(Boolean b) {
        // The flag is flipped locally only after the server reports success. A false result leaves
        // the icon and flag as they were.
        if (b) {
            int isCollect = categorys.get(currIndex).getIs_collect();
            categorys.get(currIndex).setIs_collect(isCollect == 0 ? 1 : 0);
            bindingView.ivCollection.setImageResource(categorys.get(currIndex).getIs_collect() == 0 ? R.drawable.answer_tab_collection_f : R.drawable.answer_tab_collection_t);
            ToastUtil.showToast(categorys.get(currIndex).getIs_collect() == 0 ? "取消收藏成功" : "收藏成功");
        }
    }

    /**
     * 拼接答案（自测试卷）
     */
    private void addTextPaperAnswers() {
        // Stores one "NODO" entry for every question, with children in place of their parent as
        // when the pages are built. commitResult can then count answered questions as those whose
        // result is no longer "NODO".
        List<CategoryCommitBean> answersData = new ArrayList<>();
        for (int i = 0; i < categoryList.size(); i++) {
            for (int j = 0; j < categoryList.get(i).getData().size(); j++) {
                if (categoryList.get(i).getData().get(j).getChildren() != null && categoryList.get(i).getData().get(j).getChildren().size() > 0) {
                    for (int m = 0; m < categoryList.get(i).getData().get(j).getChildren().size(); m++) {
                        answersData.add(new CategoryCommitBean(categoryList.get(i).getData().get(j).getChildren().get(m).getId() + "", "NODO"));
                    }
                } else {
                    answersData.add(new CategoryCommitBean(categoryList.get(i).getData().get(j).getId() + "", "NODO"));
                }
            }
        }
        SPUtils.putString("answerStr", JSON.toJSONString(answersData));
    }

    /**
     * 提交答案
     */
    private void commitResult() {
        // If nothing is stored, commitData keeps its earlier contents, which start empty.
        String answerStr = SPUtils.getString("answerStr", "");
        if (!TextUtils.isEmpty(answerStr)) {
            commitData = JSON.parseArray(answerStr, CategoryCommitBean.class);
        }

        int hasAnswerSize = 0;//已答题数
        // Mode 5 has an entry for every question, so only entries other than "NODO" count. Other
        // modes count every stored entry. Example: 10 questions with 7 counted gives the message
        // 一共10题，还有3题未作答.
        if (from == 5) {//5自测试卷
            for (CategoryCommitBean cb : commitData) {
                if (!cb.getRes().equals("NODO")) {
                    hasAnswerSize++;
                }
            }
        } else {
            hasAnswerSize = commitData.size();
        }

        // Nothing is sent when no answer counts.
        if (hasAnswerSize == 0) {
            ToastUtil.showToast("请进行答题");
            return;
        }
        // When the count reaches or passes the number of questions, the answers are sent at once
        // without asking.
        if (categorys.size() - hasAnswerSize > 0) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("一共" + categorys.size() + "题，还有" + (categorys.size() - hasAnswerSize) + "题未作答，确认交卷吗？")
                    .setPositiveButton("确认", (di, which) -> reqCheckBrushProblem(commitData))
                    .setNegativeButton("取消", (di, which) -> {
                    })
                    .setCancelable(true)
                    .show();
            return;
        }
        reqCheckBrushProblem(commitData);
    }

    /**
     * 提交答案到服务器
     */
    private void reqCheckBrushProblem(List<CategoryCommitBean> list) {
        // Modes 1, 3 and 4 share one request, with the category id in mode 1 and the chapter id in
        // modes 3 and 4, and go straight to the result screen. Modes 2 and 5 show the loading
        // dialog and start a chain of requests. Any other from value sends nothing.
        switch (from) {
            case 1://1随机刷题
                UserUtil.getUserInfo(user -> {
                    // If the login check fails, nothing is sent.
                    if (!isUserLogin(user)) {
                        return;
                    }
                    viewModel.reqCheckBrushProblem(categoryId, JSON.toJSONString(list), user.getSign()).observe(this, s -> reqCheckBrushProblemSuccess(s));
                });
                break;
            case 2://2章节练习
                dialog.show();
                UserUtil.getUserInfo(user -> {
                    if (!isUserLogin(user)) {
                        return;
                    }
                    viewModel.reqCreateItemResult(chapterId, JSON.toJSONString(list), user.getSign()).observe(this, s -> reqCreateItemResultSuccess(s));
                });
                break;
            case 3://3章节考试
            case 4://4章节错题
                UserUtil.getUserInfo(user -> {
                    if (!isUserLogin(user)) {
                        return;
                    }
                    viewModel.reqCheckBrushProblem(chapterId, JSON.toJSONString(list), user.getSign()).observe(this, s -> reqCheckBrushProblemSuccess(s));
                });
                break;
            case 5://5自测试卷
                dialog.show();
                UserUtil.getUserInfo(user -> {
                    if (!isUserLogin(user)) {
                        return;
                    }
                    // The seconds used are sent as an int, for example 200 for a paper finished
                    // with 7 000 s left.
                    viewModel.reqCreatePaperItemResult(paperId, JSON.toJSONString(list), (int) use_time, user.getSign()).observe(this, s -> reqCreatePaperItemResultSuccess(s));
                });
                break;
        }
    }

    /**
     * 答案提交服务器成功
     */
    private void reqCheckBrushProblemSuccess(String s) {
        // An empty reply keeps the user on this screen.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // Only modes 1, 3 and 4 lead here, so the time argument is the empty string. The raw reply
        // is passed on as the result data.
        AnswerResultActivity.start(this, s, getTitleText(), from, from != 2 && from != 5 || isResult ? "" : bindingView.timer.getText().toString().trim());
        finish();
    }

    /**
     * 答案提交服务器成功
     */
    private void reqCreateItemResultSuccess(String s) {
        if (TextUtils.isEmpty(s)) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            return;
        }
        // Chain for chapter practice: create the result, load the full explanations ("parsing"),
        // then load the wrong-question explanations ("error_parsing"), then open the result
        // screen. If any step returns empty data, the chain stops without leaving the screen and
        // closes the loading dialog.
        resultBean = JSON.parseObject(s, CategoryResultBean.class);
        UserUtil.getUserInfo(user -> {
            if (!isUserLogin(user)) {
                if (dialog.isShowing()) dialog.dismiss();
                return;
            }
            viewModel.getChapterExerciseInfo(chapterId, "parsing", user.getSign()).observe(this, s1 -> reqChapterExerciseInfoSuccess(s1));
        });
    }

    /**
     * 获取考试结果_章节试卷（答案解析）
     */
    private void reqChapterExerciseInfoSuccess(String s) {
        // An empty reply ends the chain and closes the loading dialog.
        if (TextUtils.isEmpty(s)) {
            if (dialog.isShowing()) dialog.dismiss();
            return;
        }
        List<CategoryBean> categoryBeans = JSON.parseArray(s, CategoryBean.class);
        // The full explanations become the result's data, and then the wrong-question explanations
        // are requested.
        resultBean.setData(categoryBeans);

        UserUtil.getUserInfo(user -> {
            if (!isUserLogin(user)) {
                if (dialog.isShowing()) dialog.dismiss();
                return;
            }
            viewModel.getChapterExerciseInfo(chapterId, "error_parsing", user.getSign()).observe(this, s1 -> reqChapterExerciseInfoErrSuccess(s1));
        });
    }

    /**
     * 获取考试结果_章节试卷（错误题目解析）
     */
    private void reqChapterExerciseInfoErrSuccess(String s) {
        if (TextUtils.isEmpty(s)) {
            if (dialog.isShowing()) dialog.dismiss();
            return;
        }
        List<CategoryBean> categoryBeans = JSON.parseArray(s, CategoryBean.class);
        resultBean.setError_data(categoryBeans);
        // Tells any listeners on REFRESH_CHAPTER_LIST that chapter results changed, before this
        // screen closes.
        RxBus.getDefault().post(RxCodeConstants.REFRESH_CHAPTER_LIST, true);
        // In mode 2 the time shown is the count-up timer's current text.
        AnswerResultActivity.start(this, JSON.toJSONString(resultBean), getTitleText(), from, from != 2 && from != 5 || isResult ? "" : bindingView.timer.getText().toString().trim());
        finish();
    }

    /**
     * 试卷提交成功
     */
    private void reqCreatePaperItemResultSuccess(String s) {
        // An empty reply closes the loading dialog and leaves the user on the paper.
        if (TextUtils.isEmpty(s)) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            return;
        }
        // Starts the paper chain: result, then full explanations ("parsing"), then wrong-question
        // explanations ("error_parsing"), then the result screen.
        resultBean = JSON.parseObject(s, CategoryResultBean.class);
        UserUtil.getUserInfo(user -> {
            if (!isUserLogin(user)) {
                if (dialog.isShowing()) dialog.dismiss();
                return;
            }
            viewModel.getTextpaperExerciseInfo(paperId, "parsing", user.getSign()).observe(this, s1 -> reqTextpaperExerciseInfoSuccess(s1));
        });
    }

    /**
     * 获取考试结果_试卷解析（答案解析）
     */
    private void reqTextpaperExerciseInfoSuccess(String s) {
        // An empty reply ends the chain and closes the loading dialog.
        if (TextUtils.isEmpty(s)) {
            if (dialog.isShowing()) dialog.dismiss();
            return;
        }
        List<CategoryBean> categoryBeans = JSON.parseArray(s, CategoryBean.class);
        // The full explanations become the result's data, and then the wrong-question explanations
        // are requested.
        resultBean.setData(categoryBeans);

        UserUtil.getUserInfo(user -> {
            if (!isUserLogin(user)) {
                if (dialog.isShowing()) dialog.dismiss();
                return;
            }
            viewModel.getTextpaperExerciseInfo(paperId, "error_parsing", user.getSign()).observe(this, s1 -> reqTextpaperExerciseInfoErrSuccess(s1));
        });
    }

    /**
     * 获取考试结果_试卷解析（错误题目解析）
     */
    private void reqTextpaperExerciseInfoErrSuccess(String s) {
        // An empty reply ends the chain and closes the loading dialog.
        if (TextUtils.isEmpty(s)) {
            if (dialog.isShowing()) dialog.dismiss();
            return;
        }
        List<CategoryBean> categoryBeans = JSON.parseArray(s, CategoryBean.class);
        resultBean.setError_data(categoryBeans);
        RxBus.getDefault().post(RxCodeConstants.REFRESH_CHAPTER_LIST, true);
        // The timer of a paper counts down, so the time used is shown from use_time.
        AnswerResultActivity.start(this, JSON.toJSONString(resultBean), getTitleText(), from, isResult ? "" : DateUtils.formatElapsedTime(use_time));
        finish();
    }

    private void initRxBus() {
        // Moves the pager to the given page with a smooth scroll.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.JUMP_ANSWER_POS, Integer.class).subscribe(integer -> bindingView.vp.setCurrentItem(integer, true)));
        // Unlike the answer-card button, this shows the card without calling setData first.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.DIALOG_ANSWER_SHOW, Boolean.class).subscribe(aBoolean -> {
            if (answerDialog == null) {
                answerDialog = new AnswerDialog(this, this, categoryList, isResult);
            }
            answerDialog.show();
        }));
        // Updates the status of every question whose id, as a string, equals the answer's item_id.
        // The objects are shared with categorys, so both lists see the change.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.CHOICE_ANSWER_OF, CategoryCommitBean.class).subscribe(answer -> {
            //判断categoryList的结构判断做题状态
            for (CategoryBean categoryBean : categoryList) {
                for (CategoryBean.DataBean question : categoryBean.getData()) {
                    List<CategoryBean.DataBean> children = question.getChildren();
                    // A null or empty children list means a plain question, as when the list was
                    // built. An empty result clears the answered status, and any other result sets it.
                    if (children == null || children.isEmpty()) {
                        if ((question.getId() + "").equals(answer.getItem_id())) {
                            if (TextUtils.isEmpty(answer.getRes())) {
                                question.setStatus(0);
                            } else {
                                question.setStatus(1);
                            }
                        }
                    } else {
                        for (CategoryBean.DataBean child : children) {
                            if ((child.getId() + "").equals(answer.getItem_id())) {
                                if (TextUtils.isEmpty(answer.getRes())) {
                                    child.setStatus(0);
                                } else {
                                    child.setStatus(1);
                                }
                            }
                        }
                    }
                }
            }

            // Creates the card if needed, so later opens reuse it and show these statuses.
            if (answerDialog == null) {
                answerDialog = new AnswerDialog(this, this, categoryList, isResult);
            }
        }));
        // Each commit event runs commitResult, which may still stop with a toast or ask to
        // confirm.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.COMMIT_ANSWER_OF, Boolean.class).subscribe(aBoolean -> commitResult()));
    }

    /**
     * The extra keys here must match the ones read in onCreate. A missing extra falls back to 0,
     * false or null there.
     */
    public static void start(Context context, int categoryId, int chapterId, int paperId, String titleText, boolean isResult, String dataStr, int from) {
        Intent starter = new Intent(context, AnswerActivity.class);
        starter.putExtra("from", from);
        starter.putExtra("category_id", categoryId);
        starter.putExtra("chapter_id", chapterId);
        starter.putExtra("paper_id", paperId);
        starter.putExtra("title_text", titleText);
        starter.putExtra("is_result", isResult);
        starter.putExtra("data_str", dataStr);
        context.startActivity(starter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the countdown is cancelled here. The field is set to null so it is not used again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
