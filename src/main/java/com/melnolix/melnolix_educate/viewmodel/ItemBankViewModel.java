/*
 * Wraps the question-bank HTTP calls of HttpClient as LiveData for the UI. Each public method
 * builds a fresh MutableLiveData, starts one request on the RxJava io scheduler, switches to the
 * main thread for the reply, and returns the LiveData at once, before any value is set. A reply
 * with status 200 has its data turned into a JSON string and posted. Any other status, a null body
 * or an error posts the empty string, and a non-200 reply also shows the server message as a long
 * toast. reqCategoryCollection follows the same flow but posts true or false. Every subscription
 * goes to addDisposable in BaseViewModel.
 */
package com.melnolix.melnolix_educate.viewmodel;

import android.app.Application;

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

public class ItemBankViewModel extends BaseViewModel {
    /**
     * The Application goes straight to BaseViewModel. The class keeps no state of its own, so each
     * request's result lives only in the LiveData its method returns.
     */
    public ItemBankViewModel(Application application) {
        super(application);
    }

    /**
     * Requests the category classification for sign. Callers must observe the returned LiveData,
     * which holds no value until the reply arrives. A second call starts a second request with its
     * own LiveData rather than refreshing this one.
     */
    public MutableLiveData<String> getCategoryClassify(String sign){
        // A new LiveData is made per call, so results of separate requests never overwrite each
        // other.
        MutableLiveData<String> liveData = new MutableLiveData<>();
        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // callbacks back to it. LiveData.setValue must run on the main thread and throws
        // otherwise, so without observeOn every branch below would fail.
        HttpClient.Builder.getHttpClient().getCategoryClassify(sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to BaseViewModel as soon as it starts, before
                        // any result arrives.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Success needs both a non-null body and status 200. For example, status
                        // 200 with data holding a single field id of 3 posts the string {"id":3},
                        // serialized by fastjson.
                        if (baseBean != null && baseBean.getStatus()==200){
                            liveData.setValue(JSONObject.toJSONString(baseBean.getData()));
                        }else {
                            // For a non-200 reply the server's msg is shown as a long toast. With
                            // status 500 and msg "x", the user sees x and observers get "". A null
                            // body skips the toast and only posts "".
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
                            liveData.setValue("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures post "" with no toast. Observers therefore
                        // see the same value as for a rejected request, and must treat "" as
                        // failure in both cases.
                        liveData.setValue("");
                    }

                    // Nothing happens on completion, so the value set in onNext stays in the
                    // LiveData.
                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * Asks for limit items drawn from category_id and posts them as JSON. category_id, limit and
     * sign reach the server as given; nothing here checks that limit is positive.
     */
    public MutableLiveData<String> getCategoryRandomEve(int category_id, int limit, String sign){
        MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getCategoryRandomEve(category_id,limit,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.getStatus()==200){
                            // The data object is serialized whole; observers parse this string
                            // back into whatever structure the server sent.
                            liveData.setValue(JSONObject.toJSONString(baseBean.getData()));
                        }else {
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
                            // Even a rejected request sets a value, so an observer waiting for
                            // this LiveData is never left without one once the reply arrives.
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
     * Loads chapter data for category_id, with way passed to the request unchanged. The posted
     * string is the server data as JSON, or "" on any failure.
     */
    public MutableLiveData<String> getChapterInfo(int category_id, String way, String sign){
        MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getChapterInfo(category_id,way,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Only status 200 counts as success; any other code, even another 2xx,
                        // takes the failure branch.
                        if (baseBean != null && baseBean.getStatus()==200){
                            liveData.setValue(JSONObject.toJSONString(baseBean.getData()));
                        }else {
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
                            liveData.setValue("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Posts "" without a toast.
                        liveData.setValue("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * Sends the answers (result) for chapter_id through getCommitCategory. The JSON string posted on
     * success is whatever data the server returns, and "" means failure.
     */
    public MutableLiveData<String> reqCheckBrushProblem(int chapter_id, String result, String sign){
        MutableLiveData<String> liveData = new MutableLiveData<>();
        // result is forwarded to getCommitCategory unchanged, so its content is entirely the
        // caller's responsibility.
        HttpClient.Builder.getHttpClient().getCommitCategory(chapter_id,result,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.getStatus()==200){
                            liveData.setValue(JSONObject.toJSONString(baseBean.getData()));
                        }else {
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
                            // A rejected commit still posts "", so a screen waiting on this
                            // LiveData sees the same value as for a network error, plus the toast.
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
     * Sends chapter answers through getCreateItemResult with the same arguments as
     * reqCheckBrushProblem. The two differ only in the HttpClient method they call, and both
     * report success as the reply data in JSON form.
     */
    public MutableLiveData<String> reqCreateItemResult(int chapter_id, String result, String sign){
        MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getCreateItemResult(chapter_id,result,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.getStatus()==200){
                            // The JSON string of the reply data is the only success signal
                            // observers get.
                            liveData.setValue(JSONObject.toJSONString(baseBean.getData()));
                        }else {
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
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
     * Submits results for a paper. use_time is sent as the int the caller passes, with no
     * conversion here.
     */
    public MutableLiveData<String> reqCreatePaperItemResult(int paper_id, String result, int use_time,String sign){
        MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getCreatePaperItemResult(paper_id,result,use_time,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.getStatus()==200){
                            // Serializes whatever data the server returns for the submitted paper.
                            liveData.setValue(JSONObject.toJSONString(baseBean.getData()));
                        }else {
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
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
     * Changes a collection state for item_id in chapter_id, sending collection_type and
     * collection_status as given. Unlike the other methods, it posts a Boolean, so the reply data
     * is discarded and only the status counts.
     */
    public MutableLiveData<Boolean> reqCategoryCollection(int chapter_id, int item_id,String collection_type,String collection_status,String sign){
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        HttpClient.Builder.getHttpClient().getCategoryCollection(chapter_id, item_id, collection_type, collection_status, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Observers get true only for a non-null body with status 200. A rejected
                        // request posts false after the toast.
                        if (baseBean != null && baseBean.getStatus()==200){
                            liveData.setValue(true);
                        }else {
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
                            liveData.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error posts false with no toast, the same value a rejected request
                        // gives.
                        liveData.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }


    /**
     * Loads exercise content for chapter_id in the given paperPattern. The reply data is posted as
     * JSON, or "" on failure.
     */
    public MutableLiveData<String> getChapterExerciseInfo(int chapter_id, String paperPattern,String sign){
        MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getChapterExerciseInfo(chapter_id,paperPattern,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.getStatus()==200){
                            liveData.setValue(JSONObject.toJSONString(baseBean.getData()));
                        }else {
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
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

    //获取题库练习错题记录
    public MutableLiveData<String> getWrongRecordInfo(int chapter_id, String type,String search,String sign){
        // chapter_id, type, search and sign are passed to getWrongRecordInfo unchanged.
        MutableLiveData<String> liveData = new MutableLiveData<>();

        HttpClient.Builder.getHttpClient().getWrongRecordInfo(chapter_id,type,search,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.getStatus()==200){
                            // The wrong-answer records arrive as one JSON string of the reply
                            // data.
                            liveData.setValue(JSONObject.toJSONString(baseBean.getData()));
                        }else {
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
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
     * Lists test papers for category_id. The list arrives as one JSON string that observers must
     * parse themselves, or as "" on failure.
     */
    public MutableLiveData<String> getTextPaperList(int category_id,String sign){
        MutableLiveData<String> liveData = new MutableLiveData<>();

        HttpClient.Builder.getHttpClient().getTextPaperList(category_id,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.getStatus()==200){
                            liveData.setValue(JSONObject.toJSONString(baseBean.getData()));
                        }else {
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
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
     * Loads the exercise content of one paper, with paper_pattern passed through unchanged.
     */
    public MutableLiveData<String> getTextpaperExerciseInfo(int paper_id, String paper_pattern,String sign){
        MutableLiveData<String> liveData = new MutableLiveData<>();

        HttpClient.Builder.getHttpClient().getTextpaperExerciseInfo(paper_id,paper_pattern,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.getStatus()==200){
                            // Same success rule as the other methods: only status 200 posts the
                            // data.
                            liveData.setValue(JSONObject.toJSONString(baseBean.getData()));
                        }else {
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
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
     * Requests the paper error list for category_id.
     */
    public MutableLiveData<String> getTestPaperErrorList(int category_id,String sign){
        MutableLiveData<String> liveData = new MutableLiveData<>();

        HttpClient.Builder.getHttpClient().getTestPaperErrorList(category_id,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.getStatus()==200){
                            // A status-200 reply posts its data serialized by fastjson.
                            liveData.setValue(JSONObject.toJSONString(baseBean.getData()));
                        }else {
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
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
     * Loads the errors of one paper, filtered by type as the server reads it.
     */
    public MutableLiveData<String> getTextPapterError(int paper_id, String type,String sign){
        MutableLiveData<String> liveData = new MutableLiveData<>();

        HttpClient.Builder.getHttpClient().getTextPapterError(paper_id,type,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.getStatus()==200){
                            liveData.setValue(JSONObject.toJSONString(baseBean.getData()));
                        }else {
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
                            // A null body or non-200 status ends with "".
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
     * Requests the collected papers for category_id.
     */
    public MutableLiveData<String> getTestPaperCollectList(int category_id,String sign){
        MutableLiveData<String> liveData = new MutableLiveData<>();

        HttpClient.Builder.getHttpClient().getTestPaperCollectList(category_id,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.getStatus()==200){
                            liveData.setValue(JSONObject.toJSONString(baseBean.getData()));
                        }else {
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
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
     * Loads collected items of one paper for the given type.
     */
    public MutableLiveData<String> getTextPaperCollectItemInfo(int paper_id,String type,String sign){
        MutableLiveData<String> liveData = new MutableLiveData<>();

        HttpClient.Builder.getHttpClient().getTextPaperCollectItemInfo(paper_id,type,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.getStatus()==200){
                            liveData.setValue(JSONObject.toJSONString(baseBean.getData()));
                        }else {
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
                            // The toast appears only when a body exists, but "" is posted in both
                            // cases.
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

        // Returned before the request finishes; the value appears later on the main thread.
        return liveData;
    }
}
