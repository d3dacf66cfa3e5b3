/*
 * Requests one page of a course list filtered by type, category id and search text, and returns a
 * new MutableLiveData that later holds the response data as JSON text. The request runs on the io
 * scheduler and reports on the main thread. A body status of 200 gives the serialized data. Any
 * other status gives an empty string and shows the server message, and a stream error also gives
 * an empty string.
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

public class SearchViewModel extends BaseViewModel {

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * All four arguments go to the request unchanged; the page number is not checked here, so the
     * caller is responsible for paging.
     */
    public MutableLiveData<String> reqMoreCourseList(String type,int categoryId,String search,int page)
    {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getMoreCourseList(type,categoryId,search,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean result) {
                        // Null is tested before getStatus, so a missing body falls into the
                        // failure branch.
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
                        // Errors post an empty string without a toast, so the observer must handle
                        // empty input itself.
                        liveData.setValue("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }
}
