/*
 * Declares the app's server API as a Retrofit interface. Each method maps to one relative
 * endpoint, covering login and registration, course and teacher listings, orders and payment,
 * schedules, coupons, the user profile and the question bank. Every GET method takes no
 * parameters. Every POST method is form-encoded, and its parameters become named form fields. All
 * responses are parsed into the same BaseBean type, so callers must read each endpoint's data out
 * of it. The nested Builder gets an implementation from the shared factory, bound to the HttpUtils
 * base URL, and all calls go through that implementation.
 */
package com.melnolix.melnolix_educate.http;

import com.example.http.HttpUtils;
import com.example.http.utils.BuildFactory;
import com.melnolix.melnolix_educate.bean.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Many POST methods carry a sign field beside their data. It is sent as a plain form field and
 * nothing here computes it, so callers must pass it in. Field annotations name the wire fields,
 * not the Java parameters. For example, changePwd sends oldPassword as password and editPersonInfo
 * sends nickname as nick_name. Renaming a parameter therefore leaves the request alone, but
 * editing an annotation changes it. Retrofit leaves null String fields out of the body, while int
 * fields are always sent. The course, open course and shop filters take a page number, so the
 * caller drives paging.
 */
public interface HttpClient {

    /**
     * Because it is nested in an interface, this class is implicitly public and static. It is
     * reached as HttpClient.Builder without any instance, and it holds no state of its own.
     */
    class Builder {
        /**
         * Each call asks the BuildFactory singleton to create an implementation, so any caching or
         * reuse of clients is decided there, not here.
         */
        public static HttpClient getHttpClient() {
            // Paths have no leading slash, so Retrofit resolves them against the HttpUtils base
            // URL. The few paths that start with index.php/ keep that as part of the relative
            // path. The Observable return types need an RxJava 2 call adapter on the Retrofit
            // instance behind BuildFactory, and BaseBean needs a converter that can parse the
            // body. With that adapter, calling a method sends nothing. The request goes out only
            // when the returned Observable is subscribed, and each new subscription sends it
            // again. A subscription gives a Disposable of the kind RequestImpl.addSubscription
            // accepts.
            return BuildFactory.getInstance().create(HttpClient.class, HttpUtils.BaseUrl);
        }
    }

    //获取登陆用户的基本信息
    @GET("app/login/getLoginUserInfo")
    Observable<BaseBean> getLoginUserInfo();

    //分类列表
    @GET("app/More/choose")
    Observable<BaseBean> getCourseClassify();

    // 推荐课程分类
    @GET("app/Index/getRecommendedCourses")
    Observable<BaseBean> getRecommendedCourses();

    // 开课课程分类
    @GET("app/Index/getOpenCourse")
    Observable<BaseBean> getOpenCourse();

    // 首页免费课程分类
    @GET("app/Index/getFreeCourse")
    Observable<BaseBean> getFreeCourse();

    // 师资力量分类
    @GET("app/Index/getTeacher")
    Observable<BaseBean> getTeacher();

    // 首页轮播图
    @GET("app/Index/getBanner")
    Observable<BaseBean> getBanner();

    // 课程筛选
    @FormUrlEncoded
    @POST("app/More/getCourseMoreInfo")
    Observable<BaseBean> getMoreCourseList(@Field("type") String type, @Field("categoryId") int categoryId,
                                    @Field("search") String search, @Field("page") int page);

    // 公开课筛选
    @FormUrlEncoded
    @POST("app/More/getOpenCourseMoreInfo")
    Observable<BaseBean> getOpenCourseList(@Field("type") String type, @Field("categoryId") int categoryId,
                                    @Field("search") String search, @Field("page") int page);

    // 商城筛选
    @FormUrlEncoded
    @POST("app/More/getShopCourseMoreInfo")
    Observable<BaseBean> getShopCourseList(@Field("categoryId") int categoryId, @Field("page") int page);

    // 获取所有老师
    @GET("app/More/getMoreTeacherInfo")
    Observable<BaseBean> getTeacherList ();

    // 注册
    @FormUrlEncoded
    @POST("app/login/registered")
    Observable<BaseBean> register(@Field("mobile") String mobile,@Field("password") String password,
                                    @Field("smsCode") String smsCode);

    // 登录
    @FormUrlEncoded
    @POST("index.php/app/login/login")
    Observable<BaseBean> login(@Field("mobile") String mobile,@Field("password") String password);

    // 发送短信
    @FormUrlEncoded
    @POST("app/login/sendMessage")
    Observable<BaseBean> sendMessage(@Field("mobile") String mobile,@Field("sendType") String sendType);

    // 课程详情
    @FormUrlEncoded
    @POST("app/Index/courseDetails")
    Observable<BaseBean> getCourseDetail(@Field("course_id") int course_id, @Field("sign") String sign);

    //题目收藏
    @FormUrlEncoded
    @POST("appbank/Category/collection")
    Observable<BaseBean> getCategoryCollection(@Field("chapter_id") int chapter_id, @Field("item_id") int item_id,
                                               @Field("collection_type") String collection_type, @Field("collection_status") String collection_status,
                                               @Field("sign") String sign);

    //公开课详情
    @FormUrlEncoded
    @POST("app/Index/openCourseDetails")
    Observable<BaseBean> getOpenCourseDetail(@Field("open_course_id") int open_course_id);

    //获取支付方式
    @FormUrlEncoded
    @POST("app/Buy/paymentDetails")
    Observable<BaseBean> getPayType(@Field("courseId") int courseId, @Field("sign") String sign);

    //登出
    @GET("app/Login/logOut")
    Observable<BaseBean> loginOut();

    //订单列表
    @FormUrlEncoded
    @POST("app/myorder/index")
    Observable<BaseBean> getOrderList(@Field("sign") String sign);

    //订单支付
    @FormUrlEncoded
    @POST("app/Buy/confirmPayment")
    Observable<BaseBean> confirmPayment(@Field("courseId") int courseId, @Field("orderSn") String orderSn,
                                        @Field("payment") int payment, @Field("sign") String sign);

    //取消订单
    @FormUrlEncoded
    @POST("app/myorder/cancelOrder")
    Observable<BaseBean> cancelOrder(@Field("orderSn") String orderSn, @Field("sign") String sign);

    //创建订单
    @FormUrlEncoded
    @POST("app/Buy/createOrder")
    Observable<BaseBean> createOrder(@Field("courseId") int courseId, @Field("couper") int couper, @Field("sign") String sign);

    //获取我的日程
    @FormUrlEncoded
    @POST("app/Schedule/getInfo")
    Observable<BaseBean> getScheduleList(@Field("sign") String sign);

    //获取我的课程
    @FormUrlEncoded
    @POST("app/Curriculum/getUserClassInfo")
    Observable<BaseBean> getMyCourseList(@Field("sign") String sign);

    //获取观看直播请求
    @FormUrlEncoded
    @POST("app/Live/watchBroadcast")
    Observable<BaseBean> getWatchBroadcast(@Field("lessonId") int lessonId, @Field("courseId") int courseId,
                                           @Field("liveType") String liveType, @Field("sign") String sign);

    //获取个人信息
    @FormUrlEncoded
    @POST("index.php/app/Suggest/userInfo")
    Observable<BaseBean> getPersonInfo(@Field("sign") String sign);

    //修改密码
    @FormUrlEncoded
    @POST("app/Suggest/savePassword")
    Observable<BaseBean> changePwd(@Field("password") String oldPassword, @Field("newPassword") String newPassword,
                                   @Field("confirmPassword") String confirmPassword, @Field("sign") String sign);

    //忘记密码
    @FormUrlEncoded
    @POST("app/login/retrievePassword")
    Observable<BaseBean> findPwd(@Field("mobile") String mobile, @Field("smsCode") String smsCode,
                                 @Field("password") String password, @Field("confirmPassword") String confirmPassword);

    //编辑个人信息
    @FormUrlEncoded
    @POST("app/suggest/saveUserInfo")
    Observable<BaseBean> editPersonInfo(@Field("nick_name") String nickname, @Field("signature") String signature,
                                        @Field("name") String name, @Field("id_card") String id_card,
                                        @Field("file") String file, @Field("sign") String sign);

    //反馈信息
    @FormUrlEncoded
    @POST("app/Suggest/createFeedbackInfo")
    Observable<BaseBean> createFeedback(@Field("text") String text, @Field("phone") String phone, @Field("sign") String sign);

    //获取题库分类列表
    @FormUrlEncoded
    @POST("index.php/appbank/Index/getAppUserCategory")
    Observable<BaseBean> getCategoryClassify(@Field("sign") String sign);

    //获取章节列表
    @FormUrlEncoded
    @POST("appbank/Category/getChapterInfo")
    Observable<BaseBean> getChapterInfo(@Field("category_id") int category_id, @Field("way") String way, @Field("sign") String sign);

    //获取章节练习
    @FormUrlEncoded
    @POST("appbank/Chapter/getChapterExerciseInfo")
    Observable<BaseBean> getChapterExerciseInfo(@Field("chapter_id") int chapter_id, @Field("paperPattern") String paperPattern, @Field("sign") String sign);

    //获取错题
    @FormUrlEncoded
    @POST("appbank/Chapter/getWrongRecordInfo")
    Observable<BaseBean> getWrongRecordInfo(@Field("chapter_id") int chapter_id, @Field("type") String type,
                                            @Field("search") String search, @Field("sign") String sign);

    //提交章节答案
    @FormUrlEncoded
    @POST("appbank/Chapter/createItemResult")
    Observable<BaseBean> getCreateItemResult(@Field("chapter_id") int chapter_id, @Field("result") String result, @Field("sign") String sign);

    //提交章节题目更新
    @FormUrlEncoded
    @POST("appbank/brush/checkBrushProblem")
    Observable<BaseBean> getCommitCategory(@Field("chapter_id") int chapter_id, @Field("result") String result, @Field("sign") String sign);

    //获取随机的习题
    @FormUrlEncoded
    @POST("appbank/Brush/brushProblem")
    Observable<BaseBean> getCategoryRandomEve(@Field("category_id") int category_id, @Field("limit") int limit, @Field("sign") String sign);

    //获取优惠券列表
    @FormUrlEncoded
    @POST("app/Code/couponInfo")
    Observable<BaseBean> getCouponList(@Field("sign") String sign);

    //兑换优惠券
    @FormUrlEncoded
    @POST("app/Code/receiveCoupon")
    Observable<BaseBean> exchangeCoupon(@Field("code") String code, @Field("sign") String sign);

    //获取试卷列表
    @FormUrlEncoded
    @POST("appbank/Textpaper/getTextPaperList")
    Observable<BaseBean> getTextPaperList(@Field("category_id") int category_id, @Field("sign") String sign);

    //试卷练习
    @FormUrlEncoded
    @POST("appbank/Textpaper/getTextpaperExerciseInfo")
    Observable<BaseBean> getTextpaperExerciseInfo(@Field("paper_id") int paper_id, @Field("paper_pattern") String paper_pattern, @Field("sign") String sign);

    //提交套题答案
    @FormUrlEncoded
    @POST("appbank/Textpaper/createPaperItemResult")
    Observable<BaseBean> getCreatePaperItemResult(@Field("paper_id") int paper_id, @Field("result") String result, @Field("use_time") int use_time, @Field("sign") String sign);

    //收藏题目列表
    @FormUrlEncoded
    @POST("appbank/textpaper/testpaperCollectList")
    Observable<BaseBean> getTestPaperCollectList(@Field("category_id") int category_id, @Field("sign") String sign);

    //套题错题本列表
    @FormUrlEncoded
    @POST("appbank/Textpaper/testpaperErrorList")
    Observable<BaseBean> getTestPaperErrorList(@Field("category_id") int category_id, @Field("sign") String sign);

    //套题错题信息
    @FormUrlEncoded
    @POST("appbank/Textpaper/getTetpapterError")
    Observable<BaseBean> getTextPapterError(@Field("paper_id") int paper_id, @Field("type") String type, @Field("sign") String sign);

    //收藏套题错题信息
    @FormUrlEncoded
    @POST("appbank/Textpaper/getTestPaperCollectItemInfo")
    Observable<BaseBean> getTextPaperCollectItemInfo(@Field("paper_id") int paper_id, @Field("type") String type, @Field("sign") String sign);

}
