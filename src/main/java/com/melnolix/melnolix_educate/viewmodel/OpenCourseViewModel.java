/*
 * Exposes open-course and live-watch requests as LiveData. Each method starts one HttpClient
 * request on the io scheduler, receives the reply on the main thread, and returns a new
 * MutableLiveData at once. The data of a status-200 reply is posted as fastjson text. Any other
 * reply, a null body or an error posts the empty string, with a long toast of the server message
 * for non-200 replies. Subscriptions go to addDisposable in BaseViewModel.
 */
package com.melnolix.melnolix_educate.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.melnolix.melnolix_educate.base.BaseViewModel;
import com.melnolix.melnolix_educate.bean.BaseBean;
import com.melnolix.melnolix_educate.http.HttpClient;
import com.melnolix.melnolix_educate.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OpenCourseViewModel extends BaseViewModel {
    public OpenCourseViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches one page of open courses filtered by type, categoryId and search. page is passed as
     * given, so paging and merging of pages are left to the caller, who gets each page's data as a
     * separate JSON string.
     */
    public MutableLiveData<String> reqOpenCourseList(String type, int categoryId, String search, int page){
        MutableLiveData<String> liveData = new MutableLiveData<>();

        // Neither this request nor reqOpenCourseDetail sends a sign value; only reqWatchBroadcast
        // does.
        HttpClient.Builder.getHttpClient().getOpenCourseList(type,categoryId,search,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.getStatus()==200){
                            // Observers must parse this string back into the course list
                            // themselves.
                            liveData.setValue(JSONObject.toJSONString(baseBean.getData()));
                        }else {
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
                            liveData.setValue("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * Loads one course by open_course_id. The details arrive as JSON, or "" on failure.
     */
    public MutableLiveData<String> reqOpenCourseDetail(int open_course_id){
        MutableLiveData<String> liveData = new MutableLiveData<>();

        HttpClient.Builder.getHttpClient().getOpenCourseDetail(open_course_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.getStatus()==200){
                            liveData.setValue(JSONObject.toJSONString(baseBean.getData()));
                        }else {
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
                            // Posting "" here means an observer can tell failure apart only by the
                            // empty string.
                            liveData.setValue("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return liveData;
    }

    /**
     * Requests watch data for a lesson within a course. liveType and sign go to getWatchBroadcast
     * unchanged. A failure gives "" just like the list requests, so observers must check for it
     * before parsing.
     */
    public MutableLiveData<String> reqWatchBroadcast(int lessonId,int courseId, String liveType,String sign){
        MutableLiveData<String> liveData = new MutableLiveData<>();

        HttpClient.Builder.getHttpClient().getWatchBroadcast(lessonId,courseId,liveType,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.getStatus()==200){
                            liveData.setValue(JSONObject.toJSONString(baseBean.getData()));
                        }else {
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
                            liveData.setValue("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors post "" without a toast, so the user gets no message unless the
                        // observer shows one.
                        liveData.setValue("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


        return liveData;
    }

}
