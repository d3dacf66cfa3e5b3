/*
 * Drives login, logout and the current-user query against HttpClient, with phone and password held
 * in two observable fields that the login layout binds. login checks the fields locally, and on a
 * 200 answer it converts data to a User and hands it to UserUtil before signalling true. loginOut
 * clears the stored user only after the server agrees. Each call returns its own LiveData, filled
 * on the main thread after the io-thread request. The user-info query passes the body through
 * without a status check and leaves that to the caller.
 */
package com.melnolix.melnolix_educate.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.melnolix.melnolix_educate.base.BaseViewModel;
import com.melnolix.melnolix_educate.bean.BaseBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.data.room.User;
import com.melnolix.melnolix_educate.http.HttpClient;
import com.melnolix.melnolix_educate.utils.BaseTools;
import com.melnolix.melnolix_educate.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 登录、退出登录和取当前登录用户信息。phone、pwd 由登录页双向绑定，用户没输入时为 null。
 * 返回 Boolean 的请求只发 true / false，从不发 null（观察者会拆箱）。
 */
public class LoginViewModel extends BaseViewModel {

    /**
     * These hold the raw bound input, and get() returns null until the user types. verifyData's
     * TextUtils.isEmpty checks cover that null as well as "".
     */
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> pwd = new ObservableField<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 登录成功时把服务器返回的用户（含 sign）存下并标记已登录，再发 true；其余情况发 false。
     */
    public MutableLiveData<Boolean> login() {
        // When the local checks fail, false is set before the LiveData is returned and no request
        // is sent.
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        if (!verifyData()) {
            liveData.setValue(false);
            return liveData;
        }

        HttpClient.Builder.getHttpClient().login(phone.get(), pwd.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean result) {
                        if (result != null && result.getStatus() == 200) {
                            // data is written to JSON and parsed back as User, which maps the
                            // decoded structure onto User's fields. If the parse yields null,
                            // login counts as failed and no toast is shown.
                            User user = JSONObject.parseObject(JSONObject.toJSONString(result.getData()), User.class);
                            if (user == null) {
                                liveData.setValue(false);
                                return;
                            }
                            // handleLoginSuccess runs before true is set, so the stored login
                            // state has already been handed over when observers react to success.
                            UserUtil.handleLoginSuccess(user);
                            liveData.setValue(true);
                        } else {
                            if (result != null)
                                ToastUtil.showToastLong(result.getMsg());
                            liveData.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * 服务器退出成功后清掉本地保存的用户和登录标记，发 true；失败发 false，本地状态不变。
     */
    public MutableLiveData<Boolean> loginOut() {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().loginOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean result) {
                        if (result != null && result.getStatus() == 200) {
                            // Local state is cleared only on a 200 answer. A refused or failed
                            // request leaves the user logged in locally.
                            UserUtil.handleLoginOut();
                            liveData.setValue(true);
                        } else {
                            if (result != null)
                                ToastUtil.showToastLong(result.getMsg());
                            liveData.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * 发原样的 BaseBean，状态由调用方判断（200 成功，2009 未登录）。网络或解析失败、或返回体为空时
     * 发一个 status 为 -1 的 BaseBean，不发 null。
     */
    public MutableLiveData<BaseBean> reqLoginUserInfo() {
        final MutableLiveData<BaseBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getLoginUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean result) {
                        // The body goes through unchanged, whatever its status. Only a null body
                        // is replaced by the -1 bean.
                        liveData.setValue(result != null ? result : failure());
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(failure());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * Builds a new bean on every call, so no two results share one instance. The status -1 differs
     * from both 200 and 2009, so callers see neither success nor logged-out.
     */
    private static BaseBean failure() {
        BaseBean bean = new BaseBean();
        bean.setStatus(-1);
        bean.setMsg("网络异常，请稍后重试");
        return bean;
    }

    /**
     * The checks run in order and stop at the first failure: empty phone, then BaseTools.isPhone,
     * then empty password. The isPhone branch shows no toast from this method.
     */
    private boolean verifyData() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.showToast("请输入手机号");
            return false;
        }
        if (!BaseTools.isPhone(phone.get())) {
            return false;
        }
        if (TextUtils.isEmpty(pwd.get())) {
            ToastUtil.showToast("请输入密码");
            return false;
        }
        return true;
    }
}
