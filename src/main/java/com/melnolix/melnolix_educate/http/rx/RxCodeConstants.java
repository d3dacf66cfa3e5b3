package com.melnolix.melnolix_educate.http.rx;

/**
 * 功能:广播常量，用来标识广播事件
 */

public class RxCodeConstants {

    //更改收藏题目数目
    public static final int CHANGE_CHAPTER_COLLECTION_NUM = 101;

    //更改错题本中章节练习错题数目
    public static final int CHANGE_CHAPTER_WRONG_NUM = 91;
    //更改错题本中试卷练习错题数目
    public static final int CHANGE_TEXTPAPER_WRONG_NUM = 92;
    //更改收藏题目数目
    public static final int CHANGE_TEXTPAPER_COLLECTION_NUM = 102;
    //切换题库
    public static final int SWITCH_ITEM_BANK = 4;
    //跳转当前位置
    public static final int JUMP_CURRENT_POSITION = 2;
    //答案显示
    public static final int DIALOG_ANSWER_SHOW = 6;
    //登录
    public static final int LOGIN = 3;
    //切换课程分类
    public static final int CHANGE_COURSE_CLASSIFY = 13;
    //选择答案
    public static final int CHOICE_ANSWER_OF = 7;
    //跳转指定答案位置
    public static final int JUMP_ANSWER_POS = 5;
    //提交答案
    public static final int COMMIT_ANSWER_OF = 8;
    //刷新章节列表
    public static final int REFRESH_CHAPTER_LIST = 11;
    //提交答案跳转到结果页面
    public static final int  JUMP_ANSWER_RESULT_PAGE = 12;
}
