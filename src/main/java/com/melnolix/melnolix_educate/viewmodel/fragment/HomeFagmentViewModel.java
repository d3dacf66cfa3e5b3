/*
 * Fetches six kinds of remote data (banner, open course, free course, recommended courses, teacher
 * and watch broadcast) through the shared client from HttpClient.Builder.getHttpClient(). Each
 * request method runs its call on the RxJava io scheduler, switches to the Android main thread,
 * and writes the outcome into a new MutableLiveData that it returns at once. All six methods
 * handle the response the same way. Status 200 publishes the response's data field as a fastjson
 * string. Any other status passes msg to ToastUtil.showToastLong and publishes "", and a null
 * response or an error also publishes "". Each subscription is handed to BaseViewModel's
 * addDisposable.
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
 * Declares no fields of its own. Each call to a request method starts a new network call and
 * returns a new LiveData, so repeated calls never share or overwrite an earlier result.
 */
public class HomeFagmentViewModel extends BaseViewModel {
    /**
     * The Application is only forwarded to the BaseViewModel constructor.
     */
    public HomeFagmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The LiveData is returned before the response arrives, so it starts with no value. Observers
     * fire only once onNext or onError sets either the banner JSON or "". If the stream completes
     * without emitting, no value is ever set.
     */
    public MutableLiveData<String> reqBannerList() {
        MutableLiveData<String> data = new MutableLiveData<>();
        // observeOn(mainThread) is what allows setValue in the callbacks below, because LiveData
        // rejects setValue off the main thread. Without it the callbacks would run on an io
        // thread.
        HttpClient.Builder.getHttpClient().getBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //回调 ：主线程
                .subscribe(new Observer<BaseBean>() {
                    // Handing the Disposable to addDisposable is the only place this subscription
                    // is kept; nothing else in this method holds a reference to the running call.
                    @Override
                    public void onSubscribe(Disposable d) {
                        //添加    该条上数据源
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // A null response and a non-200 status both end as "", so observers cannot
                        // tell them apart by value. Only the non-200 branch also shows the
                        // server's msg.
                        if (baseBean != null) {
                            if (baseBean.getStatus() == 200) {
                                // Only getData() is serialized; status and msg are dropped.
                                // Example: status 200 with a data list of two items publishes a
                                // JSON array string of those two items.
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
                        // Errors such as a failed connection are not shown or logged here;
                        // publishing "" still wakes observers so they can leave any loading state.
                        data.setValue("");
                    }

                    // Nothing is set on completion because onNext has already published the value.
                    @Override
                    public void onComplete() {
                    }
                });
        return data;
    }

    /**
     * Same flow and result rules as reqBannerList, but against getOpenCourse; the returned
     * LiveData is empty until the response or an error arrives.
     */
    public MutableLiveData<String> reqOpenCourse() {
        MutableLiveData<String> data = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getOpenCourse()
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
    /**
     * Same flow as the other requests, against getFreeCourse. A status other than 200 both shows
     * msg and publishes "".
     */
    public MutableLiveData<String> reqFreeCourse() {
        MutableLiveData<String> data = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getFreeCourse()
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
    /**
     * Same flow as the other requests, against getRecommendedCourses; each call returns its own
     * LiveData.
     */
    public MutableLiveData<String> reqRecommendedCourses() {
        MutableLiveData<String> data = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getRecommendedCourses()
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

    /**
     * Same flow as the other requests, against getTeacher. An error publishes "" with no toast.
     */
    public MutableLiveData<String> reqTeacher() {
        MutableLiveData<String> data = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getTeacher()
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

    /**
     * Passes lessonId, courseId, liveType and sign through unchanged to getWatchBroadcast;
     * nothing here checks them. Results follow the same success-or-"" rule as the other requests.
     */
    public MutableLiveData<String> reqWatchBroadcast(int lessonId, int courseId, String liveType, String sign) {
        // A new LiveData per call keeps watch results for different lessonId or courseId values
        // separate.
        MutableLiveData<String> data = new MutableLiveData<>();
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
                                data.setValue(JSONObject.toJSONString(baseBean.getData()));
                            } else {
                                ToastUtil.showToastLong(baseBean.getMsg());
                                data.setValue("");
                            }
                        } else {
                            data.setValue("");
                        }
                    }

                    // As in the other requests, a failure yields "" without showing msg, because
                    // there is no response to read it from.
                    @Override
                    public void onError(Throwable e) {
                        data.setValue("");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // The caller must observe this LiveData, because the value arrives later on the main
        // thread.
        return data;
    }
}
