/*
 * Requests schedule data and watch-broadcast data through the shared client from
 * HttpClient.Builder.getHttpClient(). Each call runs on the io scheduler and delivers on the main
 * thread into a new MutableLiveData that is returned immediately. Both methods map status 200 to
 * the response's data field as a fastjson string. Other statuses map to "" with msg shown through
 * ToastUtil.showToastLong, and null responses or errors map to "".
 */
package com.melnolix.melnolix_educate.viewmodel.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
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

/**
 * Keeps no state besides the subscriptions passed to addDisposable. reqWatchBroadcast here matches
 * HomeFagmentViewModel's method of the same name line for line, so a change to one does not reach
 * the other.
 */
public class TimeTableFagmentViewModel extends BaseViewModel {
    public TimeTableFagmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * sign is passed as-is to getScheduleList. The LiveData receives the data field as
     * JSON only for status 200; otherwise it receives "".
     */
    public MutableLiveData<String> reqTimeTableList(String sign) {
        MutableLiveData<String> data = new MutableLiveData<>();
        // Because observeOn moves delivery to the main thread before subscribe, setValue in the
        // callbacks runs where LiveData requires it.
        HttpClient.Builder.getHttpClient().getScheduleList(sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //回调 ：主线程
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //添加    该条上数据源
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // A null response skips the toast and only publishes "".
                        if (baseBean != null) {
                            if (baseBean.getStatus() == 200) {
                                // Example: a status 200 response whose data is a list of schedule
                                // entries publishes that list as a JSON array string; status and
                                // msg are not included.
                                data.setValue(JSONObject.toJSONString(baseBean.getData()));
                            } else {
                                ToastUtil.showToastLong(baseBean.getMsg());
                                data.setValue("");
                            }
                        } else {
                            data.setValue("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is not shown to the user; publishing "" still notifies
                        // observers so they are not left waiting.
                        data.setValue("");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Returned before the request finishes, so observers see no value until one of the
        // callbacks above sets it.
        return data;
    }

    public MutableLiveData<String> reqWatchBroadcast(int lessonId, int courseId, String liveType, String sign) {
        MutableLiveData<String> data = new MutableLiveData<>();
        // lessonId, courseId, liveType and sign are forwarded to getWatchBroadcast unchecked. Each
        // call creates its own LiveData, so results for different lessons stay separate.
        HttpClient.Builder.getHttpClient().getWatchBroadcast(lessonId,courseId,
                liveType, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //回调 ：主线程
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //添加    该条上数据源
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null) {
                            if (baseBean.getStatus() == 200) {
                                // Only the data field is serialized. A non-200 status instead
                                // shows msg and publishes "", the same value as a null response or
                                // an error.
                                data.setValue(JSONObject.toJSONString(baseBean.getData()));
                            } else {
                                ToastUtil.showToastLong(baseBean.getMsg());
                                data.setValue("");
                            }
                        } else {
                            data.setValue("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        data.setValue("");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return data;
    }
}
