// Stand-in for BuildFactory of the local "com.example.http" module, which is not in this repository.
// Builds Retrofit 2 proxies on one shared OkHttp client with the RxJava 2 call adapter and fastjson's
// converter; cookies are kept in memory across calls, so the session cookie set at login goes with
// the later calls (getLoginUserInfo and loginOut send nothing else).
package com.example.http.utils;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BuildFactory {

    private static BuildFactory instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .cookieJar(new MemoryCookieJar())
            .build();
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    public static synchronized BuildFactory getInstance() {
        if (instance == null) {
            instance = new BuildFactory();
        }
        return instance;
    }

    public synchronized <T> T create(Class<T> service, String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(Retrofit2ConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }

    /**
     * 内存中的 Cookie：同名同域同路径的新 Cookie 替换旧的，过期的（包括服务器用来删除的）被丢掉。
     */
    private static class MemoryCookieJar implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            long now = System.currentTimeMillis();
            for (Cookie cookie : list) {
                Iterator<Cookie> it = cookies.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        it.remove();
                    }
                }
                if (cookie.expiresAt() > now) {
                    cookies.add(cookie);
                }
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            long now = System.currentTimeMillis();
            List<Cookie> result = new ArrayList<>();
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next();
                if (cookie.expiresAt() <= now) {
                    it.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }
    }
}
