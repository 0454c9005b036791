/*
 * Holds the app's single OkHttpClient and the CommonApi built on it, both created in the static
 * initializer when the class first loads. The client carries a persistent cookie jar, an
 * interceptor that adds common headers to every request, and a network interceptor that hands
 * captured request/response records to a listener, which logs them off the network thread. Every
 * Retrofit API made by initClientApi shares this client. The getters, clearCookie and
 * setHttpInfoCatchEnabled act on these shared static fields.
 */
package com.teltaria.framework.net;

import android.util.Log;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.common.SimpleSubscriber;
import com.teltaria.framework.user.UserDataManager;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class AppNetworkManager {
    public static final String USER_AGENT = "LDSports/";

    /**
     * The ldsports.api system property overrides the base URL; otherwise beta mode picks the host,
     * read once at class load.
     */
    public static final String BASE_URL = System.getProperty("ldsports.api", GlobalConfig.isBetaMode()?"https://beta.api.example":"https://api.app.example");

    private static CommonApi commonApi;

    private static OkHttpClient mOkHttpClient;
    private static HttpInfoCatchInterceptor infoCatchInterceptor;
    private static ClearableCookieJar cookieJar;
    /**
     * A newThread scheduler starts a fresh thread for each logged entity, keeping log writes off
     * the OkHttp thread.
     */
    private static Scheduler logScheduler = Schedulers.newThread();

    /**
     * 监听日志信息
     */
    private static HttpInfoCatchListener infoCatchListener = entity -> {
        // Null entities are dropped before any thread is started.
        if (entity == null) {
            return;
        }
        Observable.just(entity)
                .subscribeOn(logScheduler)
                .subscribe(new SimpleSubscriber<HttpInfoEntity>() {
                    @Override
                    public void onNext(HttpInfoEntity entity1) {
                        // Debug builds print the whole entity through logOut; other builds log
                        // only the URL, the decoded request body and the response body under the
                        // http_okhttp tag.
                        if (GlobalConfig.isDebugMode()) {
                            entity.logOut();
                        } else {
                            Log.i("http_okhttp", "request url: " + entity1.url);
                            Log.i("http_okhttp", "params: " + entity1.getDecodedRequestBody());
                            Log.i("http_okhttp", "response: " + entity1.responseBody);
                        }
                    }
                });
    };

    public static CommonApi getCommonApi() {
        return commonApi;
    }

    public static void setCommonApi(CommonApi commonApi) {
        // Replaces the instance that getCommonApi returns to all later callers.
        AppNetworkManager.commonApi = commonApi;
    }

    public static void clearCookie() {
        cookieJar.clear();
    }

    public static OkHttpClient getOKHttpClient() {
        return mOkHttpClient;
    }

    public static void setHttpInfoCatchEnabled(boolean enabled) {
        infoCatchInterceptor.setCatchEnabled(enabled);
    }

    static {
        // Order matters: initClientApi passes mOkHttpClient to the Retrofit builder, so the client
        // must already exist or builder.client would receive null.
        initOKHttpClient();
        commonApi = initClientApi(BASE_URL, CommonApi.class);
    }

    public static <T> T initClientApi(String url, Class<T> apiClazz) {
        return initClientApi(url, ApiConverterFactory.create(), apiClazz);
    }

    public static <T> T initClientApi(String url, Converter.Factory factory, Class<T> apiClazz) {
        if (!url.endsWith("/")) {
            url = url + "/";
        }

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(url);
        builder.client(mOkHttpClient);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(factory);
        Retrofit retrofit = builder.build();

        // Each call builds a new Retrofit, but all of them share the one OkHttpClient, so cookies,
        // headers and interceptors are common to every API.
        return retrofit.create(apiClazz);
    }

    private static void initOKHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Cookies are cached in memory and persisted to SharedPreferences, so sessions survive
        // restarts; clearCookie empties both.
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(ContextProvider.get()));
        builder.cookieJar(cookieJar);

        //全局统一拦截处理request
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            // Header values are read again on every request, so a changed token or network type
            // applies to the next call. addHeader appends, so a header of the same name that the
            // caller set is kept alongside it.
            request = request.newBuilder()
                    .addHeader("User-Agent", USER_AGENT + GlobalConfig.version())
                    .addHeader("platform", String.valueOf(4))
                    .addHeader("network", GlobalConfig.network())
                    .addHeader("traceid", GlobalConfig.getTraceId())
                    .addHeader("device", GlobalConfig.getDevice())
                    .addHeader("apply", String.valueOf(GlobalConfig.ZHANQI_APPLY))
                    .addHeader("Authorization",UserDataManager.getUserToken())
                    .build();
            return chain.proceed(request);
        });

        // Listing only HTTP/1.1 keeps OkHttp from negotiating HTTP/2.
        List<Protocol> list = new ArrayList<>();
        list.add(Protocol.HTTP_1_1);
        builder.protocols(list);

        infoCatchInterceptor = new HttpInfoCatchInterceptor();
        infoCatchInterceptor.setHttpInfoCatchListener(infoCatchListener);
        // Capture is on only in debug builds, so a release build writes no request or response
        // (passwords, tokens) to the log unless setHttpInfoCatchEnabled turns it on.
        infoCatchInterceptor.setCatchEnabled(GlobalConfig.isDebugMode());
        // As a network interceptor it sees the request as actually sent: after the header
        // interceptor above, and with cookies already added.
        builder.addNetworkInterceptor(infoCatchInterceptor);

        // Only the connect timeout is changed; read and write timeouts keep the OkHttp defaults.
        builder.connectTimeout(5, TimeUnit.SECONDS);
        mOkHttpClient = builder.build();
    }
}
