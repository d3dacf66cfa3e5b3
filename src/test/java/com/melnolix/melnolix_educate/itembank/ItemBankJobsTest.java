/*
 * Drives the item-bank tab end to end under Robolectric. Each test logs in and buys subjects
 * through a Steps helper, taps real views, follows the activities the app starts and runs the main
 * looper until the test server's answers arrive. Assertions read visible text, drawables and
 * toasts, and also the forms the server recorded through lastForm. That checks both what the user
 * sees and what the app sends. closeAll runs after every test, including a failed one.
 */
package com.melnolix.melnolix_educate.itembank;

import static com.melnolix.melnolix_educate.itembank.Steps.tap;
import static com.melnolix.melnolix_educate.itembank.Steps.tapRow;
import static com.melnolix.melnolix_educate.itembank.Steps.text;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.TestServer;
import com.melnolix.melnolix_educate.bean.CategoryCommitBean;
import com.melnolix.melnolix_educate.http.HttpClient;
import com.melnolix.melnolix_educate.ui.activity.AnswerActivity;
import com.melnolix.melnolix_educate.ui.activity.AnswerResultActivity;
import com.melnolix.melnolix_educate.ui.activity.CategoryClassifyActivity;
import com.melnolix.melnolix_educate.ui.activity.ChapterActivity;
import com.melnolix.melnolix_educate.ui.activity.TextPaperActivity;
import com.melnolix.melnolix_educate.ui.activity.WrongCollectionActivity;
import com.melnolix.melnolix_educate.ui.dialog.AnswerDialog;
import com.melnolix.melnolix_educate.ui.tabFragment.ItemBankFragment;
import com.melnolix.melnolix_educate.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The item-bank tab and its practice screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ItemBankJobsTest {

    /**
     * JUnit builds a new test object for each test method, so this Steps instance and its state
     * never carry from one test to the next.
     */
    private final Steps steps = new Steps();

    @After
    public void close() {
        steps.closeAll();
    }

    /** Job 1: without a bought subject every entry refuses; after buying, the subject is picked in CategoryClassifyActivity. */
    @Test
    public void itemBankTabRefusesUntilBoughtThenSwitchesSubject() {
        // Without a purchase, all six entry rows must answer with the same toast. The reset before
        // each tap makes getTextOfLatestToast reflect only that tap.
        ItemBankFragment bank = steps.login().itemBank();
        View v = bank.getView();
        for (int id : new int[]{R.id.rl_chapter, R.id.rl_random, R.id.rl_everyday, R.id.rl_analog, R.id.rl_wrongbook, R.id.rl_collection}) {
            ShadowToast.reset();
            tap(v, id);
            assertEquals("没有做题权限", ShadowToast.getTextOfLatestToast());
        }

        // After the two purchases the classify screen lists three groups, headed by 我的课程 with two
        // children. Tapping the first child closes the screen and sets the bank's subject name and
        // its two tabs.
        steps.buy(1).buy(4);
        tap(v, R.id.iv_classify);
        CategoryClassifyActivity classify = steps.follow(CategoryClassifyActivity.class);
        RecyclerView groups = classify.findViewById(R.id.rv_group), children = classify.findViewById(R.id.rv_child);
        // The group list fills from a server answer delivered on the main looper, so it must be
        // waited for, not read at once.
        TestServer.idleUntil(() -> groups.getAdapter().getItemCount() == 3);
        assertEquals("我的课程", Steps.firstText(Steps.row(groups, 0).itemView));
        assertEquals(2, children.getAdapter().getItemCount());
        tapRow(children, 0);
        assertEquals(true, classify.isFinishing());
        assertEquals("初级会计职称", text(v, R.id.tv_classify_name));
        RecyclerView tabs = v.findViewById(R.id.rv);
        assertEquals(2, tabs.getAdapter().getItemCount());
        assertEquals("经济法基础", text(Steps.row(tabs, 1).itemView, R.id.tv_name));

        // Selecting the second subject tab makes the chapter entry put that subject's categoryId,
        // 112 here, into the started intent.
        tapRow(tabs, 1);
        tap(v, R.id.rl_chapter);
        assertEquals(112, steps.follow(ChapterActivity.class).getIntent().getIntExtra("categoryId", 0));

        // a subject not bought (中级会计职称 under 会计职称) is shown but refuses
        tap(v, R.id.iv_classify);
        classify = steps.follow(CategoryClassifyActivity.class);
        RecyclerView groups2 = classify.findViewById(R.id.rv_group), children2 = classify.findViewById(R.id.rv_child);
        TestServer.idleUntil(() -> groups2.getAdapter().getItemCount() == 3);
        // Group 1, child 1 is a subject not bought. It still becomes the shown subject, but the
        // chapter entry then refuses with the permission toast.
        tapRow(groups2, 1);
        tapRow(children2, 1);
        assertEquals("中级会计职称", text(v, R.id.tv_classify_name));
        ShadowToast.reset();
        tap(v, R.id.rl_chapter);
        assertEquals("没有做题权限", ShadowToast.getTextOfLatestToast());
    }

    /** Job 2: chapter list → answer single, multiple and judge (card, collect, pause) → result → review wrong → list refreshed. */
    @Test
    public void chapterPracticeAnswersSubmitsAndShowsResult() {
        ItemBankFragment bank = steps.login().buy(1).itemBank();
        assertEquals("初级会计职称", text(bank.getView(), R.id.tv_classify_name));
        tap(bank.getView(), R.id.rl_chapter);
        ChapterActivity chapters = steps.follow(ChapterActivity.class);
        RecyclerView list = chapters.findViewById(R.id.rv);
        // At first the list holds two chapter rows, the first showing a total of 7 questions.
        // Tapping row 0 expands it, and its first section appears at row 1.
        TestServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("题/共7题", text(Steps.row(list, 0).itemView, R.id.tv_total));
        tapRow(list, 0);
        assertEquals("第一节 会计概念与目标", text(Steps.row(list, 1).itemView, R.id.tv_title));
        tapRow(list, 1);
        AnswerActivity answer = steps.follow(AnswerActivity.class);
        // The pager becomes shown only after the questions load, so this waits for the server
        // answer.
        TestServer.idleUntil(() -> answer.findViewById(R.id.vp).isShown());
        // Robolectric reports the window GONE, and a Chronometer ticks only in a shown window
        answer.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // The four pages are the three questions plus a trailing submit page, which is the +1 seen
        // in the page counts below.
        assertEquals(4, ((ViewPager) answer.findViewById(R.id.vp)).getAdapter().getCount());

        View page = Steps.page(answer);
        assertEquals("单选题", text(page, R.id.tv_type));
        ((RadioGroup) page.findViewById(R.id.rg)).getChildAt(0).performClick();   // A, right; goes on by itself
        page = Steps.page(answer);
        assertEquals("多选题", text(page, R.id.tv_type));
        LinearLayout boxes = page.findViewById(R.id.ll_boxs);
        for (int i : new int[]{1, 3, 0, 2, 3}) boxes.getChildAt(i).performClick();   // B D A C, then D off
        // Running the looper lets work queued by the ticks finish before the answer card reads
        // them.
        Steps.idle();

        ShadowToast.reset();
        // Collect and then uncollect the question. Each tap waits for its own success toast, so
        // the second tap is shown to have taken the opposite action.
        tap(answer.getWindow().getDecorView(), R.id.rl_collection);
        TestServer.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(answer.getWindow().getDecorView(), R.id.rl_collection);
        TestServer.idleUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        tap(answer.getWindow().getDecorView(), R.id.rl_topic);
        AnswerDialog card = (AnswerDialog) ShadowDialog.getLatestDialog();
        Map<String, TextView> numbers = Steps.cardNumbers(card.findViewById(R.id.rv));
        // On the card, the answered question 2 is marked answer_true and the unanswered question 3
        // answer_topic_status. Tapping 3 closes the card and moves to that page.
        assertEquals(R.drawable.answer_true, Steps.background(numbers.get("2")));
        assertEquals(R.drawable.answer_topic_status, Steps.background(numbers.get("3")));
        numbers.get("3").performClick();
        Steps.idle();
        assertEquals(false, card.isShowing());
        page = Steps.page(answer);
        assertEquals("判断题", text(page, R.id.tv_type));
        ((RadioGroup) page.findViewById(R.id.rg)).getChildAt(0).performClick();   // A (正确), wrong

        // Timer arithmetic: 10 s running, then 30 s paused and not counted, then 5.5 s after
        // resuming, gives 15 whole seconds, or 00:00:15.
        Steps.idleFor(10_000);
        tap(answer.getWindow().getDecorView(), R.id.rl_stop);
        Steps.idleFor(30_000);
        Steps.press(DialogInterface.BUTTON_POSITIVE);
        Steps.idleFor(5_500);   // the timer's ticks need not fall on whole seconds
        assertEquals("00:00:15", text(answer.getWindow().getDecorView(), R.id.timer));

        page = Steps.page(answer);
        // tv_surplus counts the questions still unanswered. Here it is 0, so submitting asks no
        // confirmation.
        assertEquals("0", text(page, R.id.tv_surplus));
        // The explanations request fails once, so the first commit shows the busy toast and closes
        // its loading dialog. The second commit then reaches the result screen.
        TestServer.get().failNext("appbank/Chapter/getChapterExerciseInfo");   // the explanations fail once
        tap(page, R.id.tv_commit);
        TestServer.idleUntil(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());   // the loading dialog closed
        tap(page, R.id.tv_commit);
        AnswerResultActivity result = steps.follow(AnswerResultActivity.class);
        assertEquals(true, answer.isFinishing());
        // 66% is two right out of three: the single-choice A, and the multiple choice left as B A
        // C once D is unticked. The judge question answered A is wrong. The display shows 66, not
        // 67, for 2/3.
        assertEquals("66%", text(result.getWindow().getDecorView(), R.id.tv_accuracy));
        assertEquals("用时:  00:00:15", text(result.getWindow().getDecorView(), R.id.tv_time));
        numbers = Steps.cardNumbers(result.findViewById(R.id.rv));
        assertEquals(R.drawable.answer_true, Steps.background(numbers.get("1")));
        assertEquals(R.drawable.answer_true, Steps.background(numbers.get("2")));
        assertEquals(R.drawable.answer_false, Steps.background(numbers.get("3")));

        // The wrong-only review holds just question 3 with no submit page, and shows the right
        // answer B next to the chosen A.
        tap(result.getWindow().getDecorView(), R.id.tv_wrong_btn);
        AnswerActivity review = steps.follow(AnswerActivity.class);
        assertEquals(1, ((ViewPager) review.findViewById(R.id.vp)).getAdapter().getCount());
        page = Steps.page(review);
        assertEquals("正确答案：B", text(page, R.id.tv_answer));
        assertEquals("我的答案：A", text(page, R.id.tv_user_answer));

        // RxBus 11 reloaded the chapter list: 3 of 7 done; the finished section offers to start again
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 2 && "3".equals(text(Steps.row(list, 0).itemView, R.id.tv_num)));
        tapRow(list, 0);
        tapRow(list, 1);
        // With all three questions of the section done, tapping it shows the progress 3/3 and a
        // restart button. Accepting sends paperPattern redo and loads the section's three
        // questions plus the submit page.
        assertEquals("本节做题进度：3/3", Steps.alertMessage());
        assertEquals("重新开始", Steps.alert().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        Steps.press(DialogInterface.BUTTON_POSITIVE);
        AnswerActivity redo = steps.follow(AnswerActivity.class);
        assertEquals("redo", TestServer.get().lastForm("appbank/Chapter/getChapterExerciseInfo").get("paperPattern"));
        assertEquals(3 + 1, ((ViewPager) redo.findViewById(R.id.vp)).getAdapter().getCount());
    }

    /** Job 3: 随机刷题 asks for 10 questions, 每日精炼 for 5; an answer card submit with questions left asks first, then shows the result. */
    @Test
    public void randomAndDailyPracticeSubmitToResult() {
        ItemBankFragment bank = steps.login().buy(1).itemBank();
        tap(bank.getView(), R.id.rl_random);
        AnswerActivity random = steps.follow(AnswerActivity.class);
        TestServer.idleUntil(() -> random.findViewById(R.id.vp).isShown());
        // The posted limit tells the two modes apart: 10 for 随机刷题 and 5 for 每日精炼.
        assertEquals("10", TestServer.get().lastForm("appbank/Brush/brushProblem").get("limit"));
        assertEquals(9 + 1, ((ViewPager) random.findViewById(R.id.vp)).getAdapter().getCount());   // all 8 questions of 111, one a material of two
        AnswerResultActivity result = answerFirstAndSubmit(random);
        // A practice result without a paper shows ll_nopaper_header and hides the elapsed time,
        // and its title repeats the practice name.
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_nopaper_header).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.tv_time).getVisibility());
        assertEquals("随机刷题", result.getTitleText());

        tap(bank.getView(), R.id.rl_everyday);
        AnswerActivity daily = steps.follow(AnswerActivity.class);
        TestServer.idleUntil(() -> daily.findViewById(R.id.vp).isShown());
        assertEquals("5", TestServer.get().lastForm("appbank/Brush/brushProblem").get("limit"));
        int questions = ((ViewPager) daily.findViewById(R.id.vp)).getAdapter().getCount() - 1;
        // Either 5 or 6 questions are accepted, so the check holds whichever questions the server
        // picks.
        assertEquals(true, questions == 5 || questions == 6);
        assertEquals("每日精炼", answerFirstAndSubmit(daily).getTitleText());
    }

    /** Answers the first question (fill and essay count once shown) and submits from the answer card, confirming. */
    private AnswerResultActivity answerFirstAndSubmit(AnswerActivity answer) {
        View page = Steps.page(answer);
        RadioGroup rg = page.findViewById(R.id.rg);
        LinearLayout boxes = page.findViewById(R.id.ll_boxs);
        // Clicking the first child of whichever container is filled answers a choice question. A
        // page with neither is left as it is.
        if (rg.getChildCount() > 0) rg.getChildAt(0).performClick();
        if (boxes.getChildCount() > 0) boxes.getChildAt(0).performClick();
        Steps.idle();
        tap(answer.getWindow().getDecorView(), R.id.rl_topic);
        AnswerDialog card = (AnswerDialog) ShadowDialog.getLatestDialog();
        card.findViewById(R.id.tv_commit_btn).performClick();
        Steps.idle();
        int total = ((ViewPager) answer.findViewById(R.id.vp)).getAdapter().getCount() - 1;
        // One question is answered, so the prompt counts total and total minus 1 left. For 10
        // questions it reads 一共10题，还有9题未作答，确认交卷吗？
        assertEquals("一共" + total + "题，还有" + (total - 1) + "题未作答，确认交卷吗？", Steps.alertMessage());
        Steps.press(DialogInterface.BUTTON_POSITIVE);
        AnswerResultActivity result = steps.follow(AnswerResultActivity.class);
        assertEquals(true, answer.isFinishing());
        return result;
    }

    /** Job 4: a mock paper is timed (pause stops the clock), sends every question (unanswered as NODO, multiple choice as ticked) and the time used, and shows the paper result. */
    @Test
    public void mockPaperIsTimedAndSubmitsEveryQuestion() {
        ItemBankFragment bank = steps.login().buy(1).itemBank();
        tap(bank.getView(), R.id.rl_analog);
        TextPaperActivity papers = steps.follow(TextPaperActivity.class);
        RecyclerView list = papers.findViewById(R.id.rv);
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("初级会计实务模拟卷（一）", text(Steps.row(list, 0).itemView, R.id.tv_title));
        tapRow(list, 0);
        AnswerActivity answer = steps.follow(AnswerActivity.class);
        TestServer.idleUntil(() -> answer.findViewById(R.id.vp).isShown());
        // The paper has eight questions plus the submit page.
        assertEquals(8 + 1, ((ViewPager) answer.findViewById(R.id.vp)).getAdapter().getCount());
        View root = answer.getWindow().getDecorView();
        ((RadioGroup) Steps.page(answer).findViewById(R.id.rg)).getChildAt(0).performClick();   // 1001: A, right

        // The paper counts down. 65 s of running takes it from 02:00:00 to 01:58:55, the 30 s
        // pause leaves it there, and 5 s more bring it to 01:58:50.
        Steps.idleFor(65_000);
        assertEquals("01:58:55", text(root, R.id.timer));
        tap(root, R.id.rl_stop);
        Steps.idleFor(30_000);
        assertEquals("01:58:55", text(root, R.id.timer));
        Steps.press(DialogInterface.BUTTON_POSITIVE);
        Steps.idleFor(5_000);
        assertEquals("01:58:50", text(root, R.id.timer));

        // 1002 (multiple choice, page 3): B A C ticked; swiped on page by page to 1008 (page 8, no D ticked) and back,
        // its view rebuilt
        ViewPager vp = answer.findViewById(R.id.vp);
        // Index 2 is the third page, question 1002, the multiple choice ticked B, A, C.
        vp.setCurrentItem(2);
        LinearLayout boxes = Steps.page(answer).findViewById(R.id.ll_boxs);
        for (int i : new int[]{1, 0, 2}) boxes.getChildAt(i).performClick();
        // Paging to index 7 and back moves page 2 out of the pager's kept range, so its view is
        // rebuilt. The checks then read the ticks restored into a new view, and the page-8 check
        // shows no tick carried over there.
        for (int p = 3; p <= 7; p++) vp.setCurrentItem(p);
        assertEquals(false, ((CompoundButton) ((LinearLayout) Steps.page(answer).findViewById(R.id.ll_boxs)).getChildAt(3)).isChecked());
        for (int p = 6; p >= 2; p--) vp.setCurrentItem(p);
        LinearLayout again = Steps.page(answer).findViewById(R.id.ll_boxs);
        assertEquals(false, again == boxes);
        for (int i = 0; i < 4; i++) assertEquals(i < 3, ((CompoundButton) again.getChildAt(i)).isChecked());

        tap(root, R.id.rl_topic);
        ((AnswerDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_commit_btn).performClick();
        Steps.idle();
        assertEquals("一共8题，还有6题未作答，确认交卷吗？", Steps.alertMessage());
        Steps.press(DialogInterface.BUTTON_POSITIVE);
        AnswerResultActivity result = steps.follow(AnswerResultActivity.class);

        // The posted form names paper 501 and a use_time of 70 s, which is 65 + 5 with the pause
        // excluded. It has one result per question: NODO for each one left blank, and the ticked
        // letters joined for 1002.
        Map<String, String> sent = TestServer.get().lastForm("appbank/Textpaper/createPaperItemResult");
        assertEquals("501", sent.get("paper_id"));
        assertEquals("70", sent.get("use_time"));
        List<CategoryCommitBean> answers = JSON.parseArray(sent.get("result"), CategoryCommitBean.class);
        Map<String, String> byId = new HashMap<>();
        for (CategoryCommitBean b : answers) byId.put(b.getItem_id(), b.getRes());
        assertEquals(Map.of("1001", "A", "1009", "NODO", "1002", "ABC", "1003", "NODO", "1010", "NODO", "1004", "NODO", "1007", "NODO", "1008", "NODO"), byId);

        View r = result.getWindow().getDecorView();
        assertEquals(View.VISIBLE, r.findViewById(R.id.ll_paper_header).getVisibility());
        // 1001 and 1002 right out of 7 choice questions gives 2/7, shown as 28.6%. 4 of 14 points
        // is 2 points for each choice question, and 70 s shows as 01:10.
        assertEquals("正确率:  28.6%", text(r, R.id.tv_correct));   // 2 of the 7 choice questions
        assertEquals("选择题:  4/14分", text(r, R.id.tv_choice_score));
        assertEquals("用时:  01:10", text(r, R.id.tv_paper_time));

        tap(r, R.id.tv_all_btn);
        AnswerActivity all = steps.follow(AnswerActivity.class);
        assertEquals(8, ((ViewPager) all.findViewById(R.id.vp)).getAdapter().getCount());   // review only: no last page
        assertEquals("我的答案：A", text(Steps.page(all), R.id.tv_user_answer));
    }

    /** Job 5: the wrong-answer and collection books count chapters and papers, and open their questions to read back or redo. */
    @Test
    public void wrongAndCollectionBooksOpenTheirQuestions() {
        steps.login().buy(1);
        HttpClient api = HttpClient.Builder.getHttpClient();   // earlier practice, as the app sends it
        // Seeds the history through the API with blockingFirst: a chapter submit of three answers,
        // a paper submit and one collected question, 1003, so both books have content before the
        // tab opens.
        api.getCreateItemResult(301, "[{\"item_id\":\"1001\",\"res\":\"B\"},{\"item_id\":\"1002\",\"res\":\"A\"},{\"item_id\":\"1003\",\"res\":\"B\"}]", steps.sign).blockingFirst();
        api.getCreatePaperItemResult(502, "[{\"item_id\":\"1002\",\"res\":\"ABC\"},{\"item_id\":\"1005\",\"res\":\"NODO\"},{\"item_id\":\"1010\",\"res\":\"NODO\"}]", 0, steps.sign).blockingFirst();
        api.getCategoryCollection(301, 1003, "chapter", "create", steps.sign).blockingFirst();
        ItemBankFragment bank = steps.itemBank();

        tap(bank.getView(), R.id.rl_wrongbook);
        WrongCollectionActivity wrong = steps.follow(WrongCollectionActivity.class);
        View root = wrong.getWindow().getDecorView();
        assertEquals("错题本", wrong.getTitleText());
        // Two of the three seeded chapter answers count as wrong, and they fall under a single
        // chapter row.
        TestServer.idleUntil(() -> "错题数：2".equals(text(root, R.id.tv_num)));
        RecyclerView chapters = (RecyclerView) ((ViewPager) root.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.rv);
        TestServer.idleUntil(() -> chapters.getAdapter() != null && chapters.getAdapter().getItemCount() == 1);
        assertEquals("共2道错题", text(Steps.row(chapters, 0).itemView, R.id.tv_right));
        tapRow(chapters, 0);
        ((CompoundButton) root.findViewById(R.id.sw_back)).setChecked(true);   // 背题: answers shown
        tapRow(chapters, 1);
        AnswerActivity back = steps.follow(AnswerActivity.class);
        assertEquals(2, ((ViewPager) back.findViewById(R.id.vp)).getAdapter().getCount());
        assertEquals("正确答案：A", text(Steps.page(back), R.id.tv_answer));
        // 背题 mode sends type back and opens only the two wrong questions. The redo mode below adds
        // the submit page, giving 2 + 1.
        assertEquals("back", TestServer.get().lastForm("appbank/Chapter/getWrongRecordInfo").get("type"));
        steps.back(back);
        ((CompoundButton) root.findViewById(R.id.sw_back)).setChecked(false);   // 做题: answer again
        tapRow(chapters, 1);
        AnswerActivity read = steps.follow(AnswerActivity.class);
        assertEquals(2 + 1, ((ViewPager) read.findViewById(R.id.vp)).getAdapter().getCount());
        steps.back(read);

        ((TabLayout) root.findViewById(R.id.tabs)).getTabAt(1).select();
        // After selecting tab 1, the looper runs so the header switches to the paper count.
        Steps.idle();
        assertEquals("错题数：1", text(root, R.id.tv_num));   // 1002 right, 1010 left unanswered, 1005 (essay) not graded
        RecyclerView papers = (RecyclerView) ((ViewPager) root.findViewById(R.id.viewpager)).getChildAt(1).findViewById(R.id.rv);
        TestServer.idleUntil(() -> papers.getAdapter() != null && papers.getAdapter().getItemCount() == 1);
        assertEquals("共1错题", text(Steps.row(papers, 0).itemView, R.id.tv_num));
        tapRow(papers, 0);
        AnswerActivity paperWrong = steps.follow(AnswerActivity.class);
        assertEquals(1 + 1, ((ViewPager) paperWrong.findViewById(R.id.vp)).getAdapter().getCount());
        steps.back(paperWrong);
        steps.back(wrong);

        tap(bank.getView(), R.id.rl_collection);
        WrongCollectionActivity collection = steps.follow(WrongCollectionActivity.class);
        View croot = collection.getWindow().getDecorView();
        assertEquals("收藏", collection.getTitleText());
        // The one collected question is the only entry. The same getWrongRecordInfo endpoint
        // serves both books, and this request is marked by search set to collect.
        TestServer.idleUntil(() -> "收藏数：1".equals(text(croot, R.id.tv_num)));
        RecyclerView collected = (RecyclerView) ((ViewPager) croot.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.rv);
        TestServer.idleUntil(() -> collected.getAdapter() != null && collected.getAdapter().getItemCount() == 1);
        tapRow(collected, 0);
        tapRow(collected, 1);
        AnswerActivity review = steps.follow(AnswerActivity.class);
        View page = Steps.page(review);
        assertEquals("判断题", text(page, R.id.tv_type));
        assertEquals("collect", TestServer.get().lastForm("appbank/Chapter/getWrongRecordInfo").get("search"));
    }

    /** Rules: fill and essay count as answered once shown (sent as NODO); material questions page through their children;
     *  multiple-choice letters are kept in tick order and an unticked one is dropped. */
    @Test
    public void materialChildrenFillEssayAndMultipleChoiceLetters() {
        ItemBankFragment bank = steps.login().buy(1).itemBank();
        tap(bank.getView(), R.id.rl_chapter);
        ChapterActivity chapters = steps.follow(ChapterActivity.class);
        RecyclerView list = chapters.findViewById(R.id.rv);
        TestServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        tapRow(list, 0);
        // After the expansion, row 2 is the chapter's second section, holding a fill, an essay and
        // a material question with two children.
        tapRow(list, 2);
        AnswerActivity answer = steps.follow(AnswerActivity.class);
        TestServer.idleUntil(() -> answer.findViewById(R.id.vp).isShown());
        ViewPager vp = answer.findViewById(R.id.vp);
        assertEquals(4 + 1, vp.getAdapter().getCount());   // fill, essay, and the material's two children
        vp.setCurrentItem(4);                               // straight to the last page, before its view exists
        // tv_surplus must already be filled on a last page built by the direct jump, before any
        // other page was visited.
        assertEquals(false, text(Steps.page(answer), R.id.tv_surplus).isEmpty());
        vp.setCurrentItem(0);
        assertEquals("填空题", text(Steps.page(answer), R.id.tv_type));
        vp.setCurrentItem(1);
        assertEquals("问答题", text(Steps.page(answer), R.id.tv_type));
        vp.setCurrentItem(2);
        View page = Steps.page(answer);
        assertEquals("材料题", text(page, R.id.tv_type));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_material).getVisibility());
        assertEquals("甲公司2024年1月成立，按月编制财务报表。根据材料回答问题。", text(page, R.id.expand_tv));
        // A material child's title begins with its own type in brackets, here (单选题).
        assertEquals(true, text(page, R.id.tv_title).startsWith("(单选题)"));
        ((RadioGroup) page.findViewById(R.id.rg)).getChildAt(2).performClick();   // C, right; goes on by itself
        page = Steps.page(answer);
        assertEquals(true, text(page, R.id.tv_title).startsWith("(多选题)"));
        LinearLayout boxes = page.findViewById(R.id.ll_boxs);
        for (int i : new int[]{2, 0, 3, 1, 3}) boxes.getChildAt(i).performClick();   // C A D B, then D off
        Steps.idle();

        tap(answer.getWindow().getDecorView(), R.id.rl_topic);
        AnswerDialog card = (AnswerDialog) ShadowDialog.getLatestDialog();
        RecyclerView cardList = card.findViewById(R.id.rv);
        // The card adds a material title row before the first child, yet the number map still
        // holds 1 to 4 in order. All four are marked answer_true, including fill and essay, which
        // count as answered once shown.
        assertEquals("第1小题", text(Steps.row(cardList, 2).itemView, R.id.tv_material_title));
        Map<String, TextView> numbers = Steps.cardNumbers(cardList);
        assertEquals(List.of("1", "2", "3", "4"), List.copyOf(numbers.keySet()));
        for (TextView n : numbers.values()) assertEquals(R.drawable.answer_true, Steps.background(n));
        card.findViewById(R.id.tv_commit_btn).performClick();   // nothing left, so no question asked
        AnswerResultActivity result = steps.follow(AnswerResultActivity.class);

        List<CategoryCommitBean> sent = JSON.parseArray(TestServer.get().lastForm("appbank/Chapter/createItemResult").get("result"), CategoryCommitBean.class);
        Map<String, String> byId = new HashMap<>();
        for (CategoryCommitBean b : sent) byId.put(b.getItem_id(), b.getRes());
        // Multiple-choice letters follow tick order: C A D B with D removed gives CAB, not ABC.
        // Fill and essay are sent as NODO.
        assertEquals(Map.of("1004", "NODO", "1005", "NODO", "1007", "C", "1008", "CAB"), byId);
        View r = result.getWindow().getDecorView();
        assertEquals("100%", text(r, R.id.tv_accuracy));   // only the children are graded
        // With both graded children right, the result shows 100% and the top tip.
        assertEquals("太棒了！，请继续保持哦！", text(r, R.id.tv_tip));
        numbers = Steps.cardNumbers(result.findViewById(R.id.rv));
        assertEquals(R.drawable.answer_true, Steps.background(numbers.get("3")));
        assertEquals(R.drawable.answer_true, Steps.background(numbers.get("4")));

        // the review ticks the right letters itself, which saves no answer
        tap(r, R.id.tv_all_btn);
        AnswerActivity review = steps.follow(AnswerActivity.class);
        ViewPager reviewPages = review.findViewById(R.id.vp);
        TestServer.idleUntil(reviewPages::isShown);
        reviewPages.setCurrentItem(3);
        Steps.idle();
        // The first box is ticked on the review page. answerStr read from SPUtils still comes back
        // as the "" default, so the review stored nothing under that key.
        assertEquals(true, ((CompoundButton) ((LinearLayout) Steps.page(review).findViewById(R.id.ll_boxs)).getChildAt(0)).isChecked());
        assertEquals("", SPUtils.getString("answerStr", ""));
    }
}
