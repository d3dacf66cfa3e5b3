/*
 * Adds coupon redemption to the order view model it extends, which supplies the coupon list
 * request. exchangeCoupon checks the code locally, calls the exchange endpoint on an io thread and
 * reports the outcome on the main thread. Each call gets its own LiveData.
 */
package com.melnolix.melnolix_educate.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.melnolix.melnolix_educate.bean.BaseBean;
import com.melnolix.melnolix_educate.http.HttpClient;
import com.melnolix.melnolix_educate.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的优惠券：列表请求就是下单页用的 reqCouponList(sign)（从 OrderViewModel 继承，data 为
 * CouponListBean），这里只加兑换优惠券。
 */
public class CouponViewModel extends OrderViewModel {

    public CouponViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 用兑换码领取优惠券：成功发 true；兑换码为空、服务器拒绝（toast 其 msg）或请求失败发 false，从不发 null。
     */
    public MutableLiveData<Boolean> exchangeCoupon(String code, String sign) {
        // Each call gets a new LiveData, so a caller sees only its own redemption. An empty code
        // fills it before the method returns, and an observer attached afterwards still receives
        // that false.
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入兑换码");
            liveData.setValue(false);
            return liveData;
        }

        // subscribeOn runs the request off the main thread. observeOn brings every callback back
        // to the main thread, which setValue requires.
        HttpClient.Builder.getHttpClient().exchangeCoupon(code, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean result) {
                        // Only status 200 counts as success. A null body or any other status gives
                        // false, and the server's msg is toasted only when a body exists.
                        if (result != null && result.getStatus() == 200) {
                            liveData.setValue(true);
                        } else {
                            if (result != null)
                                ToastUtil.showToastLong(result.getMsg());
                            liveData.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse errors end here with no toast, so the observer gets
                        // the same false as for a refusal.
                        liveData.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }
}
