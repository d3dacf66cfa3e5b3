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

/**
 * Each request method returns its own new LiveData, so every call starts a separate network
 * request and observers only see that call's result. Callers should observe the returned object,
 * not keep an earlier one.
 */
public class ItemBankViewModel extends BaseViewModel {
    public ItemBankViewModel(Application application) {
        super(application);
    }

    /**
     * Posts the server data re-serialised as a JSON string. On a status other than 200, a null
     * body or a network error, it posts an empty string, so observers must treat "" as failure
     * rather than as empty data.
     */
    public MutableLiveData<String> getCategoryClassify(String category_id){
        // A fresh instance per call holds no value until the response arrives, and it gets exactly
        // one value for a single-response request.
        MutableLiveData<String> liveData = new MutableLiveData<>();
        // The request runs on the IO scheduler and results are delivered on the main thread. This
        // order is required because setValue below may only be called from the main thread.
        HttpClient.Builder.getHttpClient().getCategoryClassify(category_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription with the base view model lets it be
                        // disposed with the view model. A response arriving after that is then
                        // dropped instead of posting to a dead screen.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Only status 200 counts as success. Any other status, even with data
                        // present, takes the failure branch.
                        if (baseBean != null && baseBean.getStatus()==200){
                            // The data field is turned back into a JSON string so each screen can
                            // parse it into its own bean type. If data is null, the result is the
                            // text "null", not "".
                            String json= JSONObject.toJSONString(baseBean.getData());
                            liveData.setValue(json);
                        }else {
                            // A null body has no message to show, so no toast appears and only the
                            // empty string is posted.
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
                            liveData.setValue("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse errors are silent: no toast, just the same "" as a
                        // server-side failure, so callers cannot tell the two apart.
                        liveData.setValue("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * Same result contract as getCategoryClassify: JSON string on status 200, "" on any failure.
     */
    public MutableLiveData<String> getCategoryRandomEve(int num, int limit, String category_id){
        MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getCategoryRandomEve(num,limit,category_id)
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
                            String json= JSONObject.toJSONString(baseBean.getData());
                            liveData.setValue(json);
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
     * Same result contract: JSON string on status 200, "" on any failure or error.
     */
    public MutableLiveData<String> getChapterInfo(int chapter_id, String user_id, String token){
        MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getChapterInfo(chapter_id,user_id,token)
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
                            String json= JSONObject.toJSONString(baseBean.getData());
                            liveData.setValue(json);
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
     * Sends the given answer for problem_id through getCommitCategory. The JSON string posted on
     * success is whatever data the server returns, and "" means failure.
     */
    public MutableLiveData<String> reqCheckBrushProblem(int problem_id, String user_id, String answer){
        MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getCommitCategory(problem_id,user_id,answer)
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
                            String json= JSONObject.toJSONString(baseBean.getData());
                            liveData.setValue(json);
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
     * Same result contract: JSON string on status 200, "" otherwise.
     */
    public MutableLiveData<String> reqCreateItemResult(int item_id, String item_ids, String item_result){
        MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getCreateItemResult(item_id,item_ids,item_result)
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
                            String json= JSONObject.toJSONString(baseBean.getData());
                            liveData.setValue(json);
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
     * Same result contract: JSON string on status 200, "" otherwise.
     */
    public MutableLiveData<String> reqCreatePaperItemResult(int paper_id, String user_id, int item_id,String item_ids){
        MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getCreatePaperItemResult(paper_id,user_id,item_id,item_ids)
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
                            String json= JSONObject.toJSONString(baseBean.getData());
                            liveData.setValue(json);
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
     * Unlike the other methods, this posts only true or false. The response data is ignored, and
     * false covers a non-200 status, a null body and a network error alike.
     */
    public MutableLiveData<Boolean> reqCategoryCollection(int id, int type,String problem_ids,String title,String stem){
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        HttpClient.Builder.getHttpClient().getCategoryCollection(id, type, problem_ids, title, stem)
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
                            // Success is decided by the status alone, so a status of 200 with no
                            // data still posts true.
                            liveData.setValue(true);
                        }else {
                            if (baseBean != null)
                                ToastUtil.showToastLong(baseBean.getMsg());
                            liveData.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors post false without a toast, while a server rejection also shows
                        // its message.
                        liveData.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }


    /**
     * Same result contract: JSON string on status 200, "" otherwise.
     */
    public MutableLiveData<String> getChapterExerciseInfo(int chapter_id, String user_id,String token){
        MutableLiveData<String> liveData = new MutableLiveData<>();
        HttpClient.Builder.getHttpClient().getChapterExerciseInfo(chapter_id,user_id,token)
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
                            String json= JSONObject.toJSONString(baseBean.getData());
                            liveData.setValue(json);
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
    public MutableLiveData<String> getWrongRecordInfo(int chapter_id, String user_id,String token,String problems_ids){
        MutableLiveData<String> liveData = new MutableLiveData<>();

        HttpClient.Builder.getHttpClient().getWrongRecordInfo(chapter_id,user_id,token,problems_ids)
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
                            String json= JSONObject.toJSONString(baseBean.getData());
                            liveData.setValue(json);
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
     * Same result contract: JSON string on status 200, "" otherwise.
     */
    public MutableLiveData<String> getTextPaperList(int category_id,String user_id){
        MutableLiveData<String> liveData = new MutableLiveData<>();

        HttpClient.Builder.getHttpClient().getTextPaperList(category_id,user_id)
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
                            String json= JSONObject.toJSONString(baseBean.getData());
                            liveData.setValue(json);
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
     * Same result contract: JSON string on status 200, "" otherwise.
     */
    public MutableLiveData<String> getTextpaperExerciseInfo(int paper_id, String user_id,String token){
        MutableLiveData<String> liveData = new MutableLiveData<>();

        HttpClient.Builder.getHttpClient().getTextpaperExerciseInfo(paper_id,user_id,token)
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
                            String json= JSONObject.toJSONString(baseBean.getData());
                            liveData.setValue(json);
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
     * Same result contract: JSON string on status 200, "" otherwise.
     */
    public MutableLiveData<String> getTestPaperErrorList(int category_id,String user_id){
        MutableLiveData<String> liveData = new MutableLiveData<>();

        HttpClient.Builder.getHttpClient().getTestPaperErrorList(category_id,user_id)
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
                            String json= JSONObject.toJSONString(baseBean.getData());
                            liveData.setValue(json);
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
     * Same result contract: JSON string on status 200, "" otherwise.
     */
    public MutableLiveData<String> getTextPapterError(int paper_id, String user_id,String problems_ids){
        MutableLiveData<String> liveData = new MutableLiveData<>();

        HttpClient.Builder.getHttpClient().getTextPapterError(paper_id,user_id,problems_ids)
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
                            String json= JSONObject.toJSONString(baseBean.getData());
                            liveData.setValue(json);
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
     * Same result contract: JSON string on status 200, "" otherwise.
     */
    public MutableLiveData<String> getTestPaperCollectList(int category_id,String user_id){
        MutableLiveData<String> liveData = new MutableLiveData<>();

        HttpClient.Builder.getHttpClient().getTestPaperCollectList(category_id,user_id)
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
                            String json= JSONObject.toJSONString(baseBean.getData());
                            liveData.setValue(json);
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
     * Same result contract: JSON string on status 200, "" otherwise.
     */
    public MutableLiveData<String> getTextPaperCollectItemInfo(int paper_id,String user_id,String problems_ids){
        MutableLiveData<String> liveData = new MutableLiveData<>();

        HttpClient.Builder.getHttpClient().getTextPaperCollectItemInfo(paper_id,user_id,problems_ids)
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
                            String json= JSONObject.toJSONString(baseBean.getData());
                            liveData.setValue(json);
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
}
