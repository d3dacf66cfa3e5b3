/*
 * Fetches the teacher list with a single request that takes no parameters, and exposes the result
 * as a new MutableLiveData<String> on each call. The request runs on the io scheduler with
 * callbacks on the main thread. A body status of 200 posts the data serialized with fastjson.
 * Anything else posts an empty string, and the server message is shown as well when a body was
 * received.
 */
package com.melnolix.melnolix_educate.viewmodel;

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

public class TeacherListViewModel extends BaseViewModel {
    public TeacherListViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Returns before the response arrives; observe the result to receive either the JSON text or
     * the empty failure marker.
     */
    public MutableLiveData<String> reqTeacherList()
    {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getTeacherList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean result) {

                        // The order of the short-circuit test matters, because the null test
                        // guards the getStatus call.
                        if (result != null && result.getStatus() == 200)
                        {
                            liveData.setValue(JSONObject.toJSONString(result.getData()));
                        }else{
                            if (result!=null)
                                ToastUtil.showToastLong(result.getMsg());
                            liveData.setValue("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors post the empty marker without a toast, unlike a rejected
                        // status, which also shows the server message.
                        liveData.setValue("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }
}
