/*
 * Loads and edits the user's profile through two server calls, each returning a new
 * MutableLiveData that is filled on the main thread once the request ends. getPersonInfo yields
 * the response data as JSON text, or an empty string on failure, while editPersonInfo yields true
 * or false. In both methods, a non-200 body status shows the server message as a long toast, and a
 * stream error posts the failure value without a toast.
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

public class PersonInfoViewModel extends BaseViewModel {

    public PersonInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Takes only the sign; on status 200 the data is serialized with fastjson, otherwise an empty
     * string is posted.
     */
    public MutableLiveData<String> getPersonInfo(String sign)
    {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getPersonInfo(sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean result) {
                        // The null test runs before getStatus, so a missing body cannot cause a
                        // call on null.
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
                        liveData.setValue("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * Forwards all six strings unchanged to the edit request; no field is checked here, so empty
     * or null values reach the request exactly as given.
     */
    public MutableLiveData<Boolean> editPersonInfo(String nickname,String signature,String name,String id_card,String file,String sign)
    {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().editPersonInfo(nickname,signature,name,id_card,file,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean result) {
                        if (result != null && result.getStatus() == 200)
                        {
                            // The response data is dropped and only true is posted, so the caller
                            // learns success but receives no returned profile.
                            liveData.setValue(true);
                        }else{
                            if (result!=null)
                                ToastUtil.showToastLong(result.getMsg());
                            liveData.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // To the observer, a failed request looks the same as a rejected one:
                        // false.
                        liveData.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }
}
