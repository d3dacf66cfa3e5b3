/*
 * Drives a registration form in which four data-binding fields hold the phone, verification code,
 * password and repeated password, and two actions read them. sendMessage checks the phone and then
 * asks the server to send a code. register validates all fields and then submits the phone,
 * password and code. Each action returns a new MutableLiveData<Boolean>: when a local check fails,
 * it is set to false before being returned; otherwise it becomes true on body status 200 and false
 * on any other status or stream error.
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RegisterViewModel extends BaseViewModel {

    /**
     * These bound fields are read with get() and may be null until the view writes to them, which
     * is why the checks use TextUtils.isEmpty.
     */
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> pwd = new ObservableField<>();
    public final ObservableField<String> pwd_again = new ObservableField<>();
    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * When validation fails, the LiveData already holds false, so an observer attached after the
     * return still receives that value at once.
     */
    public MutableLiveData<Boolean> register()
    {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // Stops before any network call, so input that fails the checks never reaches the server.
        if (!verifyData())
        {
            liveData.setValue(false);
            return liveData;
        }

        // pwd_again is only compared locally and is never sent; the argument order is phone,
        // password, code.
        HttpClient.Builder.getHttpClient().register(phone.get(),pwd.get(),code.get())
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
                            liveData.setValue(true);
                        }else{
                            if (result!=null)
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

    public MutableLiveData<Boolean> sendMessage()
    {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        if (!verifyPhone())
        {
            liveData.setValue(false);
            return liveData;
        }

        // Sends the phone with the fixed literal "registered" as the second argument; only the
        // phone is validated first, because the code and passwords are not needed yet.
        HttpClient.Builder.getHttpClient().sendMessage(phone.get(),"registered")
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
                            liveData.setValue(true);
                        }else{
                            if (result!=null)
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
     * The checks run in a fixed order and stop at the first failure, so only one prompt shows at a
     * time; for example, a filled phone with an empty code shows the code prompt and skips the
     * password checks.
     */
    private boolean verifyData()
    {
        if (TextUtils.isEmpty(phone.get()))
        {
            ToastUtil.showToast("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(code.get()))
        {
            ToastUtil.showToast("请输入验证码");
            return false;
        }
        if (TextUtils.isEmpty(pwd.get()))
        {
            ToastUtil.showToast("请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(pwd_again.get()))
        {
            ToastUtil.showToast("请再次输入密码");
            return false;
        }
        // pwd is known to be non-empty here, so calling equals on it cannot hit null; with pwd
        // "abc" and pwd_again "abd" the test fails and the mismatch prompt shows.
        if (!pwd.get().equals(pwd_again.get()))
        {
            ToastUtil.showToast("两次密码不一致");
            return false;
        }
        // The phone format is checked last, after all the emptiness checks.
        return verifyPhone();
    }

    /**
     * Shared by register and sendMessage; the emptiness test repeats the first check in verifyData
     * so that sendMessage, which calls this method alone, shows the same prompt.
     */
    private boolean verifyPhone() {
        if (TextUtils.isEmpty(phone.get()))
        {
            ToastUtil.showToast("请输入手机号");
            return false;
        }
        // For a non-empty number, the result is whatever BaseTools.isPhone decides about its
        // format.
        return BaseTools.isPhone(phone.get());
    }
}
