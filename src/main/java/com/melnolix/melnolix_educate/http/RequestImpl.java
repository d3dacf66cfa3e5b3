/*
 * Callback contract for one network request: its data on success, its subscription handle, or its
 * failure.
 */
package com.melnolix.melnolix_educate.http;

import io.reactivex.disposables.Disposable;

public interface RequestImpl {

    /**
     * 返回数据信息
     */
    void loadSuccess(Object data);

    /**
     * 订阅网络请求
     */
    void addSubscription(Disposable disposable);

    void loadFailed();

}
