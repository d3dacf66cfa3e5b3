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

/**
 * Each request method returns a fresh LiveData per call, so observers of an earlier call never see
 * the result of a later one.
 */
public class OrderViewModel extends BaseViewModel {

    public OrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Emits the response data serialized back to a JSON string on success, or "" when the status
     * is not 200, the body is null, or the request fails.
     */
    public MutableLiveData<String> reqPayType(int payId,String type)
    {
        // Created before the request starts so the caller can observe it immediately; the value
        // arrives later on the main thread.
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getPayType(payId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription with the base view model lets it be
                        // disposed with the view model, so a late response does not touch a dead
                        // screen.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean result) {
                        // Success is only status 200 with a non-null body; any other status goes
                        // to the failure branch even if data is present.
                        if (result != null && result.getStatus() == 200)
                        {
                            // The data object is re-serialized so observers get one String type
                            // regardless of the shape the server returned.
                            String strResult = JSONObject.toJSONString(result.getData());
                            liveData.setValue(strResult);
                        }else{
                            // A null body has no message to show, so it fails silently with "".
                            if (result!=null)
                                ToastUtil.showToastLong(result.getMsg());
                            liveData.setValue("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse errors show no toast; observers only see "" and cannot
                        // tell them apart from a server rejection.
                        liveData.setValue("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

   /**
    * Same contract as reqPayType: JSON string of the data on status 200, "" otherwise.
    */
   public MutableLiveData<String> reqOrderList(String status)
    {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getOrderList(status)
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
                            String strResult = JSONObject.toJSONString(result.getData());
                            liveData.setValue(strResult);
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
     * Same contract as reqPayType; the created order's data comes back as a JSON string, or "" on
     * any failure.
     */
    public MutableLiveData<String> reqCreateOrder(int courseId, int lessonNum, String mainTeacherNo)
    {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().createOrder(courseId,lessonNum,mainTeacherNo)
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
                            String strResult = JSONObject.toJSONString(result.getData());
                            liveData.setValue(strResult);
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
     * Same contract as reqPayType; "" means the payment confirmation did not succeed, whatever the
     * cause.
     */
    public MutableLiveData<String> reqConfirmPayment(int orderId,String mainTeacherNo,int couponId,String payType)
    {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().confirmPayment(orderId,mainTeacherNo,couponId,payType)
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
                            String strResult = JSONObject.toJSONString(result.getData());
                            liveData.setValue(strResult);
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
     * Here the order id is passed as a String, unlike the int used by reqConfirmPayment.
     */
    public MutableLiveData<String> reqCancelOrder(String orderId,String type)
    {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().cancelOrder(orderId,type)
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
                            String strResult = JSONObject.toJSONString(result.getData());
                            liveData.setValue(strResult);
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
     * Same contract as reqPayType: JSON string of the coupon data on status 200, "" otherwise.
     */
    public MutableLiveData<String> reqCouponList(String status)
    {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getCouponList(status)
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
                            String strResult = JSONObject.toJSONString(result.getData());
                            liveData.setValue(strResult);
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
