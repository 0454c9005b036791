/*
 * OkHttp interceptor that rewrites each request URL with common query parameters (version, os,
 * platform, publisher and a network flag), refreshes _rand and fills an empty sid with the user
 * token, then passes the rebuilt request on. setQueryParameter replaces existing values, so a
 * caller's own values for these keys are overwritten.
 */
package com.teltaria.framework.net;

import android.text.TextUtils;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.user.UserDataManager;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UrlBuildInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        HttpUrl.Builder httpUrlBuilder = request.url().newBuilder();
        // 版本
        httpUrlBuilder.setQueryParameter("ver", GlobalConfig.version());
        //系统类型
        httpUrlBuilder.setQueryParameter("os", String.valueOf(3));
        //平台信息 与request头部 platform一致
        httpUrlBuilder.setQueryParameter("platform", String.valueOf(4));
        httpUrlBuilder.setQueryParameter("publisher", String.valueOf(8));
        httpUrlBuilder.setQueryParameter("4G", String.valueOf(GlobalConfig.ZHANQI_NET));

        // 仅在请求已带 _rand 时刷新其值
        if (hasQueryParams(httpUrl, "_rand")) {
            httpUrlBuilder.setQueryParameter("_rand", String.valueOf(System.currentTimeMillis()));
        }

        // 请求带空 sid 时填入当前用户 token
        if (hasQueryParams(httpUrl, "sid")) {
            List<String> sidArray = httpUrl.queryParameterValues("sid");
            // "?sid=" yields one empty value and "?sid" yields a null value, and both get the
            // token; a non-empty sid is left as it is.
            if (sidArray.size() == 0 || TextUtils.isEmpty(sidArray.get(0))) {
                httpUrlBuilder.setQueryParameter("sid", UserDataManager.getUserToken());
            }
        }

        //build 返回新HttpUrl对象
        HttpUrl httpUrlResend = httpUrlBuilder.build();
        return chain.proceed(request.newBuilder().url(httpUrlResend).build());
    }

    private boolean hasQueryParams(HttpUrl httpUrl, String key) {
        for (String name : httpUrl.queryParameterNames()) {
            if (TextUtils.equals(name, key)) {
                return true;
            }
        }
        return false;
    }
}
