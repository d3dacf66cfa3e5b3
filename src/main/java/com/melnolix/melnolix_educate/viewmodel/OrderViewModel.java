/*
 * Wraps the order-related server calls (pay types, order list, order creation, payment
 * confirmation, cancellation and coupon list) as methods that each start one request and return a
 * new MutableLiveData for its result. Every method runs the request on the RxJava io scheduler and
 * delivers callbacks on the Android main thread. Each subscription is registered through the base
 * class's addDisposable. Every response is mapped the same way: a body status of 200 yields the
 * data serialized to a JSON string, while any other status, a null body or a stream error yields
 * an empty string. Callers must observe the returned LiveData, because each method returns before
 * its request finishes.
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

public class OrderViewModel extends BaseViewModel {

    public OrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Asks the server for the pay types of one course; courseId and sign are passed through
     * unchanged, and the returned LiveData stays unset until a response or error arrives.
     */
    public MutableLiveData<String> reqPayType(int courseId,String sign)
    {
        // A new LiveData is made per call, so two calls never share a result; the anonymous
        // observer below captures it, which is why it is final.
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        // subscribeOn moves the network work off the caller's thread, and observeOn brings the
        // callbacks back to the main thread, which LiveData.setValue requires; without observeOn,
        // setValue would be called from a background thread and throw.
        HttpClient.Builder.getHttpClient().getPayType(courseId,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription with the view model through the base class
                        // instead of discarding the Disposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean result) {
                        // The null test comes first so getStatus is never called on a missing
                        // body; only status 200 counts as success, so a body with status 401 or
                        // 500 takes the else branch.
                        if (result != null && result.getStatus() == 200)
                        {
                            // The data payload is turned back into JSON text with fastjson,
                            // leaving the parsing to the observer.
                            liveData.setValue(JSONObject.toJSONString(result.getData()));
                        }else{
                            // The server's message is shown only when a body exists; a null body
                            // produces no toast and only the empty result.
                            if (result!=null)
                                ToastUtil.showToastLong(result.getMsg());
                            // An empty string marks failure, so observers can test isEmpty before
                            // parsing.
                            liveData.setValue("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors post the same empty string as a rejected
                        // status, but they show no toast.
                        liveData.setValue("");
                    }

                    // Nothing is needed on completion, since onNext or onError has already set the
                    // value.
                    @Override
                    public void onComplete() {

                    }
                });
        // Returned at once, before any callback runs, so its value is still unset at this point.
        return liveData;
    }

   /**
    * Fetches the order list with only the sign, using the same threading and result mapping as
    * reqPayType.
    */
   public MutableLiveData<String> reqOrderList(String sign)
    {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getOrderList(sign)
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
     * Creates an order for a course and coupon; on success the observer gets the serialized data,
     * and on any failure an empty string, as in reqPayType.
     */
    public MutableLiveData<String> reqCreateOrder(int courseId, int couponId, String sign)
    {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().createOrder(courseId,couponId,sign)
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
     * Confirms payment for the order identified by orderSn with the given payment value; the
     * result mapping matches the other order calls.
     */
    public MutableLiveData<String> reqConfirmPayment(int courseId,String orderSn,int payment,String sign)
    {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().confirmPayment(courseId,orderSn,payment,sign)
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
     * The order is named by its order number (orderSn), as in reqConfirmPayment.
     */
    public MutableLiveData<String> reqCancelOrder(String orderSn,String sign)
    {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        // Sends only the order number and sign; the result goes through the same status-200 check
        // as the methods above.
        HttpClient.Builder.getHttpClient().cancelOrder(orderSn,sign)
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
     * Fetches the coupon list; an empty string again signals a rejected status or a failed
     * request.
     */
    public MutableLiveData<String> reqCouponList(String sign)
    {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getCouponList(sign)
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


}
