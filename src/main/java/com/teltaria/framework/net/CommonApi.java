/*
 * Generic Retrofit interface whose methods take the URL on each call, so one instance serves any
 * path under the base URL. The variants differ in how parameters travel (form fields, JSON body or
 * query map) and in what they return: a raw Response<ResponseBody> or an ApiResponse produced by
 * the converter. Only getUploadToken has a fixed path.
 */
package com.teltaria.framework.net;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CommonApi {
    @GET
    Observable<Response<ResponseBody>> get(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<Response<ResponseBody>> post(@Url String url, @FieldMap Map<String, Object> params);

    @POST
    Observable<Response<ResponseBody>> post(@Url String url);

    @GET
    Observable<ApiResponse> apiGet(@Url String url);

    @POST
    Observable<ApiResponse> apiPost(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<ApiResponse> apiPost(@Url String url, @FieldMap Map<String, Object> params);

    @POST
    Observable<ApiResponse> apiJSONPost(@Url String url, @Body Map<String, Object> params);

    @GET
    Observable<ApiResponse> apiGet(@Url String url, @QueryMap Map<String, Object> params);

    @POST(("v1/open/upload/token"))
    Observable<JSONObject> getUploadToken(@Body Map<String,Object> map);

    @POST
    Observable<Response<ResponseBody>> JSONPost(@Url String url, @Body Map<String, Object> param);

    /**
     * Query prefix for appending a session id to a URL string; UrlBuildInterceptor fills an empty
     * sid with the user token.
     */
    String TOKEN = "?sid=";
}
