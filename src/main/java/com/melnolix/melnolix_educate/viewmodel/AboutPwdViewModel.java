/*
 * Checks the password form fields and, only when they pass, sends the matching request through
 * HttpClient. Each call returns a new LiveData that later carries the outcome. Validation toasts
 * only the first problem it finds, checking fields in order. request subscribes on the io
 * scheduler, delivers on the main thread, and registers its subscription through addDisposable.
 */
package com.melnolix.melnolix_educate.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.melnolix.melnolix_educate.base.BaseViewModel;
import com.melnolix.melnolix_educate.bean.BaseBean;
import com.melnolix.melnolix_educate.http.HttpClient;
import com.melnolix.melnolix_educate.utils.BaseTools;
import com.melnolix.melnolix_educate.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 找回密码（FindPwdActivity：phone、code、pwd、pwd_again）和修改密码（ChangePwdActivity：old_pwd、
 * pwd、pwd_again）。字段由布局双向绑定，用户没输入时为 null。
 * 每个请求都只发 true / false，校验不通过时立即发 false，从不发 null（观察者会拆箱）。
 */
public class AboutPwdViewModel extends BaseViewModel {

    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> old_pwd = new ObservableField<>();
    public final ObservableField<String> pwd = new ObservableField<>();
    public final ObservableField<String> pwd_again = new ObservableField<>();

    public AboutPwdViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the request only when phone, code, pwd and pwd_again are all filled, the phone passes
     * isPhone, and both new passwords match.
     */
    public MutableLiveData<Boolean> findPwd() {
        if (!verifyFindPwd()) {
            return failed();
        }
        return request(HttpClient.Builder.getHttpClient().findPwd(phone.get(), code.get(), pwd.get(), pwd_again.get()));
    }

    /**
     * 发找回密码的短信验证码，sendType 为 "retrievePassword"（注册用的是 "registered"）。
     */
    public MutableLiveData<Boolean> sendMessage() {
        if (!verifyPhone()) {
            return failed();
        }
        return request(HttpClient.Builder.getHttpClient().sendMessage(phone.get(), "retrievePassword"));
    }

    /**
     * sign is passed to the request unchanged. phone and code are neither checked nor sent here.
     */
    public MutableLiveData<Boolean> changePwd(String sign) {
        if (!verifyChangePwd()) {
            return failed();
        }
        return request(HttpClient.Builder.getHttpClient().changePwd(old_pwd.get(), pwd.get(), pwd_again.get(), sign));
    }

    /**
     * status 为 200 发 true；否则 toast 服务器的 msg 并发 false；网络或解析失败也发 false。
     */
    private MutableLiveData<Boolean> request(Observable<BaseBean> observable) {
        // A fresh LiveData per call, so each observer sees only its own request's outcome. It
        // holds no value until a response or error arrives.
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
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
                            liveData.setValue(true);
                        } else {
                            // A null body counts as a failure but shows no toast, since there is
                            // no msg to show.
                            if (result != null)
                                ToastUtil.showToastLong(result.getMsg());
                            liveData.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors show no toast; only false is emitted.
                        liveData.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * setValue runs on the calling thread, and LiveData requires the main thread for it. The
     * public methods must therefore be called from the main thread.
     */
    private static MutableLiveData<Boolean> failed() {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        liveData.setValue(false);
        return liveData;
    }

    private boolean verifyFindPwd() {
        if (!verifyPhone()) {
            return false;
        }
        if (TextUtils.isEmpty(code.get())) {
            ToastUtil.showToast("请输入验证码");
            return false;
        }
        return verifyNewPwd();
    }

    private boolean verifyChangePwd() {
        if (TextUtils.isEmpty(old_pwd.get())) {
            ToastUtil.showToast("请输入原密码");
            return false;
        }
        return verifyNewPwd();
    }

    private boolean verifyNewPwd() {
        if (TextUtils.isEmpty(pwd.get())) {
            ToastUtil.showToast("请输入新密码");
            return false;
        }
        if (TextUtils.isEmpty(pwd_again.get())) {
            ToastUtil.showToast("请再次输入新密码");
            return false;
        }
        // Both values are known non-empty here, so equals cannot meet null. The comparison is
        // exact, with no trimming.
        if (!pwd.get().equals(pwd_again.get())) {
            ToastUtil.showToast("两次密码不一致");
            return false;
        }
        return true;
    }

    private boolean verifyPhone() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.showToast("请输入手机号");
            return false;
        }
        // A number that fails isPhone returns false with no toast from this method.
        return BaseTools.isPhone(phone.get());
    }
}
