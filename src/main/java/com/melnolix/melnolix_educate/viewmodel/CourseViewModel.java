/*
 * Gathers the course-screen requests on top of the search view model. Each public method only
 * picks an HttpClient endpoint and passes its Observable to the shared request helper. That helper
 * subscribes on an io thread, delivers on the main thread and turns the BaseBean into a JSON
 * string of its data. Callers parse that string into the bean type named on each method. An empty
 * string stands for every failure, so callers must check for it before parsing.
 */
package com.melnolix.melnolix_educate.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.melnolix.melnolix_educate.bean.BaseBean;
import com.melnolix.melnolix_educate.http.HttpClient;
import com.melnolix.melnolix_educate.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 课程页面（商城、课程详情、课程分类、更多课程、我的课程）的请求。更多课程列表就是搜索用的
 * reqMoreCourseList(type, categoryId, search, page)，从 SearchViewModel 继承，不另写一份。
 * 每个请求：status 为 200 时发 data 的 JSON 字符串，否则 toast 服务器的 msg 并发 ""；网络或解析失败发 ""。
 */
public class CourseViewModel extends SearchViewModel {

    public CourseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 商城课程列表，data 为 MoreCourseListBean。
     */
    public MutableLiveData<String> reqShopCourseList(int categoryId, int page) {
        return request(HttpClient.Builder.getHttpClient().getShopCourseList(categoryId, page));
    }

    /**
     * 课程详情，data 为 CourseDetailBean。
     */
    public MutableLiveData<String> reqCourseDetail(int courseId, String sign) {
        return request(HttpClient.Builder.getHttpClient().getCourseDetail(courseId, sign));
    }

    /**
     * 课程分类，data 为 ClassifyListBean 的数组。
     */
    public MutableLiveData<String> reqCourseClassify() {
        return request(HttpClient.Builder.getHttpClient().getCourseClassify());
    }

    /**
     * 我的课程，data 为 MyCourseBean 的数组。
     */
    public MutableLiveData<String> reqMyCourseList(String sign) {
        return request(HttpClient.Builder.getHttpClient().getMyCourseList(sign));
    }

    /**
     * All four requests share this pipeline. The returned LiveData stays empty until onNext or
     * onError runs on the main thread, and then it holds either the data's JSON text or "".
     */
    private MutableLiveData<String> request(Observable<BaseBean> observable) {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean result) {
                        if (result != null && result.getStatus() == 200) {
                            // data is written back out as JSON text so each caller can parse it
                            // into its own bean type. With fastjson a null data becomes the text
                            // "null", not "".
                            liveData.setValue(JSONObject.toJSONString(result.getData()));
                        } else {
                            if (result != null)
                                ToastUtil.showToastLong(result.getMsg());
                            liveData.setValue("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request gives "", the same as a refused one but without a
                        // toast, so an observer cannot tell the two apart.
                        liveData.setValue("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }
}
