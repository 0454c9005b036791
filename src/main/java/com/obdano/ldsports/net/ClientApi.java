/*
 * Declares the app's HTTP calls as a Retrofit service interface, where each method stands for one
 * request. The Observables that Retrofit's implementation returns are cold, so nothing is sent
 * until something subscribes. The first group takes a URL from the caller and returns either raw
 * responses or ApiResponse. The rest use fixed relative paths filled from @Path, @Query and @Body
 * arguments. The typed results (JSONObject, JSONArray, lists, UserInfo, Global, GoodsInfo,
 * OrderInfo) rely on the converter the Retrofit instance was built with, and ObdanoNetworkManager
 * builds the instance it hands out.
 */
package com.obdano.ldsports.net;

import com.teltaria.framework.net.ApiResponse;
import com.obdano.ldsports.common.Global;
import com.obdano.ldsports.mall.GoodsInfo;
import com.obdano.ldsports.mall.entity.OrderInfo;
import com.obdano.ldsports.mine.entity.UserInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ClientApi {

    /**
     * A query-string start carrying the sid key, so a value appended directly after it forms
     * ?sid=value.
     */
    String TOKEN = "?sid=";

    /**
     * The Observable emits the Response even for non-2xx statuses, so callers must check
     * isSuccessful, and they own the ResponseBody, which must be closed after reading. An absolute
     * urlPath replaces the base URL, while a relative one is resolved against it.
     */
    @GET
    Observable<Response<ResponseBody>> get(@Url String urlPath);

    /**
     * Each map entry becomes one query parameter written in its value's string form; a null key or
     * value makes Retrofit fail the request with IllegalArgumentException.
     */
    @GET
    Observable<Response<ResponseBody>> get(@Url String urlPath, @QueryMap Map<String, Object> params);

    /**
     * Entries are sent as application/x-www-form-urlencoded fields, and null keys or values fail
     * the request just as in the query map above.
     */
    @FormUrlEncoded
    @POST
    Observable<Response<ResponseBody>> post(@Url String urlPath, @FieldMap Map<String, Object> params);

    /**
     * Even with no parameters Retrofit still sends a POST, with an empty body and no content type.
     */
    @POST
    Observable<Response<ResponseBody>> post(@Url String urlPath);

    /**
     * The RequestBody goes out unchanged, with the content type it was created with, and no
     * converter touches it, so the caller must build the JSON.
     */
    @POST
    Observable<Response<ResponseBody>> jsonPost(@Url String urlPath, @Body RequestBody jsonParams);

    /**
     * The api* variants return ApiResponse, which the configured converter produces. That
     * converter also runs the global error handler set in ObdanoNetworkManager.
     */
    @GET
    Observable<ApiResponse> apiGet(@Url String urlPath);

    @GET
    Observable<ApiResponse> apiGet(@Url String urlPath, @QueryMap Map<String, Object> params);

    /**
     * This is the same empty-body POST as post(urlPath), but the reply is turned into an
     * ApiResponse.
     */
    @POST
    Observable<ApiResponse> apiPost(@Url String urlPath);

    @FormUrlEncoded
    @POST
    Observable<ApiResponse> apiPost(@Url String urlPath, @FieldMap Map<String, Object> params);

    /**
     * Unlike jsonPost, the map is serialized by the Retrofit converter, so its wire format follows
     * that converter and no form encoding is applied.
     */
    @POST
    Observable<ApiResponse> apiJSONPost(@Url String urlPath, @Body Map<String, Object> params);

    /**
     * 发起发送短信验证码
     * @param param {"mobile":"", "sign":"动态密钥", "type":"99"}
     * @return JSONObject
     */
    @POST("v1/sms/send")
    Observable<JSONObject> getSendSmsForMobileUrl(@Body Map<String, Object> param);




    /**  ------------------------------ MINE START ------------------------------  **/
    /**
     * 登录接口
     * @param param {"mobile":"","password":"","verify":"MD5(mobile+sign)"}
     * @return JSONObject
     */
    @POST("v1/account/login")
    Observable<JSONObject> getLoginUrl(@Body Map<String, Object> param);
    /**
     * 登录接口
     * @param param {"identity":"预留字段","token":"微信授权的AccessToken","type":"第三方登录类型(AID:安卓sdk,IID:ios sdk)"，"baseInfo":"用户基础信息预留字段"}
     * @return JSONObject
     */
    @POST("v1/account/third-party-login")
    Observable<JSONObject> getThirdLoginUrl(@Body Map<String, Object> param);
    /**
     * 登出接口
     * @return JSONObject
     */
    @POST("v1/account/logout")
    Observable<JSONObject> logout();
    /**
     * 注销账号接口
     * @return JSONObject
     */
    @POST("v1/user/destroy")
    Observable<JSONObject> deleteAccount();
    /**
     *  获取用户信息
     * @return UserInfo
     */
    @GET("v1/user")
    Observable<UserInfo> getUserInfo();

    @POST("v1/user/update")
    Observable<JSONObject> updateUserInfo(@Body Map<String, Object> updates);

    /**
     * 修改密码
     * @param param {"password":"新密码","mobile":"","verify":"MD5(mobile+vcode)"}
     * @return JSONObject
     */
    @POST("v1/user/password")
    Observable<JSONObject> modifyPassword(@Body Map<String, Object> param);

    /**
     * 获取当前环境的配置接口
     * @return Global
     */
    @GET("v1/open/options")
    Observable<Global> getGlobalConfig();
    /**
     * 发起短信形式获得 key 的接口！
     * @param param {"mobile":"","app_id":"","sign":"32位标识(MD5(mobile+sign))"}
     * @return JSONObject
     */
    @POST("v1/open/verify/code")
    Observable<JSONObject> verifySms(@Body Map<String, Object> param);

    /**
     * 反馈提交接口
     * @param param {"content":"反馈内容","phone":"任意","qq":"任意","pic":"上传资源的外链地址"}
     * @return JSONObject
     */
    @POST("v1/report/record")
    Observable<JSONObject> getFeedbackUrl(@Body Map<String, Object> param);

    /**
     * 获取系统消息列表
     * @param page 当前页数，从1开始
     * @param size 每页数量：大于0的数
     * @return JSONObject
     */
    @GET("v1/msg/sys/list")
    Observable<JSONObject> getSystemMessages(@Query("page") int page, @Query("size") int size);
    /**
     * This is like getSystemMessages plus a platform value; all three ints are primitives, so
     * every request carries page, size and platform.
     */
    @GET("v1/msg/notice/list")
    Observable<JSONObject> getQiniangMessages(@Query("page") int page, @Query("size") int size, @Query("platform") int platform);

    /**
     * The path is fixed and takes no parameters, and the home.* lookups further down use the same
     * collection prefix with a different last segment.
     */
    @GET("v1/recommend/collection/4/mine.banner")
    Observable<JSONObject> getAdList();

    @POST("v1/user/bind/phone-number")
    Observable<JSONObject> getBindMobileUrl(@Body Map<String, Object> param);
    @POST("v1/user/phone-number")
    Observable<JSONObject> getChangeMobileUrl(@Body Map<String, Object> param);
    @POST("esports/v1/user//bind/third/identity")
    Observable<JSONObject> getThirdBindMobileUrl(@Body Map<String, Object> param);

    // 上传头像
    @Multipart
    @POST("esports/v1/upload/avatar")
    Observable<JSONObject> uploadAvatar(@Part MultipartBody.Part file);

    // 实名认证
    @POST("v1/user/cert")
    Observable<JSONObject> verifyRealIdentity(@Body Map<String, Object> info);

    /**  ------------------------------ MINE END ------------------------------  **/

    @POST("v1/mall/goods/buy")
    Observable<JSONObject> getGoodsOrder(@Body Map<String, Object> param);

    /**
     * goodsId is written into the path in decimal form, so 42 gives v1/mall/goods/42, and the
     * converter must yield a GoodsInfo.
     */
    @GET("v1/mall/goods/{goodsId}")
    Observable<GoodsInfo> getGoodsDetail(@Path("goodsId") int goodsId);

    @GET("v1/mall/goods/list")
    Observable<JSONObject> getGoodsList(@Query("page") int page, @Query("size") int size);

    /**
     * 订单列表
     * @param page 页码
     * @param size 每页数量
     * @param status -1=拍卖中，已退款；1=待付款；2=待发货；3=待收货；4=已退货；5=已完成；0=所有状态的订单
     */
    @GET("v1/mall/order/list")
    Observable<JSONObject> getBuyRecordList(@Query("page") int page, @Query("size") int size, @Query("status") int status);

    /**
     * It uses the same path as getBuyRecordList but sends no status key at all, which is a
     * different request from passing 0 there, since that sends status=0.
     */
    @GET("v1/mall/order/list")
    Observable<JSONObject> getAllBuyRecordList(@Query("page") int page, @Query("size") int size);

    /**
     * orderId is an int here, whereas the repay and detail calls take the order number as a
     * String.
     */
    @POST("v1/mall/order/cancel/{orderId}")
    Observable<JSONObject> getCancelOrderUrl(@Path("orderId") int orderId);

    /**
     * orderNo is percent-encoded into one path segment.
     */
    @GET("v1/mall/order/repay/{orderNo}")
    Observable<JSONObject> getRepayUrl(@Path("orderNo") String orderNo);


    // ----------------------------  比赛相关  ---------------------------------
    @GET("v1/match/collection")
    Observable<JSONObject> getMatchList(@Query("page") int page,
                                        @Query("size") int rows,
                                        @Query("matchStatus") int status,
                                        @Query("gameId") int gameId);

    @POST("v1/match/{id}/delete/battle")
    Observable<JSONObject> deleteAgainstList(@Path("id") int id);

    @POST("v1/match/{id}/destroy")
    Observable<JSONObject> closeMatch(@Path("id") int id);

    /**
     * The list itself is the request body, serialized by the converter, rather than being wrapped
     * in a map.
     */
    @POST("v1/match/{id}/schedule/build")
    Observable<JSONObject> generateAgainstList(@Path("id") int id, @Body List<Object> params);

    @GET("v1/match/{id}")
    Observable<JSONObject> getMatchDetail(@Path("id") int matchId);

    // 根据用户权限动态获取可加入和退赛的比赛及阶段
    @GET("v1/match/{id}/my/schedule")
    Observable<List<JSONObject>> getMyScheduleList(@Path("id") int matchId);

    @GET("v1/match/{id}/stage")
    Observable<List<JSONObject>> getMatchAgainstStageList(@Path("id") int id);

    /**
     * The long is sent as its decimal string under the key month, and the reply is read as a
     * List<Long>.
     */
    @GET("v1/match/schedule/calendar")
    Observable<List<Long>> getMatchScheduleByCalendar(@Query("month") long timeInMillis);

    /**
     * The long goes out under the key day, and page and size select the slice of results.
     */
    @GET("v1/match/schedule/calendar/day")
    Observable<JSONObject> getDailyMatch(@Query("day") long startMillis,
                                         @Query("page") int page,
                                         @Query("size") int size);

    /**
     * This takes the same month key as getMatchScheduleByCalendar, but the reply is a list of
     * JSONObject instead of longs.
     */
    @GET("v1/match/schedule/my/calendar")
    Observable<List<JSONObject>> getMyMatchScheduleByCalendar(@Query("month") long timeInMillis);

    /**
     * This mirrors getDailyMatch under the my/calendar path and uses identical query keys.
     */
    @GET("v1/match/schedule/my/calendar/day")
    Observable<JSONObject> getDailySchedule(@Query("day") long startMillis,
                                            @Query("page") int page,
                                            @Query("size") int size);

    /**
     * This differs from getMatchPlayerList below only by the manage segment; both put the match id
     * in the path.
     */
    @GET("v1/match/{id}/manage/players")
    Observable<JSONObject> getManagePlayerList(@Path("id") int matchId);

    @GET("v1/match/{id}/players")
    Observable<JSONObject> getMatchPlayerList(@Path("id") int matchId);

    /**
     * As in getMatchList, rows is sent under the key size, and getMatchListJoined below does the
     * same.
     */
    @GET("v1/match/issue")
    Observable<JSONObject> getMatchListCreated(@Query("page") int page, @Query("size") int rows);

    @GET("v1/match/join")
    Observable<JSONObject> getMatchListJoined(@Query("page") int page, @Query("size") int rows);

    @GET("v1/match/favorites")
    Observable<JSONObject> getMatchListCollected();

    /**
     * This is a POST with an empty body; the match id travels only in the path.
     */
    @POST("v1/user/favorite/{id}")
    Observable<JSONObject> collectMatch(@Path("id") int matchId);

    /**
     * The match id goes out under the query key match_id, and since this is a GET it has no body.
     */
    @GET("v1/sign/out")
    Observable<JSONObject> cancelRegister(@Query("match_id") int matchId);


    // 查询报名需要的信息
    @GET("v1/sign/option")
    Observable<JSONObject> getRegisterForm(@Query("match_id") int matchId);
    // 提交报名信息
    @POST("v1/sign/record")
    Observable<JSONObject> submitRegisterForm(@Body Map<String, Object> body);
    // 查询个人报名资料
    @GET("v1/sign/single/info")
    Observable<JSONObject> getRegisterInfoPersonal(@Query("match_id") int matchId);
    /**
     * This overload adds target to the query above; both hit v1/sign/single/info, and the
     * one-argument form sends no target key.
     */
    @GET("v1/sign/single/info")
    Observable<JSONObject> getRegisterInfoPersonal(@Query("match_id") int matchId, @Query("target") int target);// 团队报名查询时指定对象
    // 查询团队报名资料
    @GET("v1/sign/team/info")
    Observable<JSONObject> getRegisterInfoTeam(@Query("match_id") int matchId, @Query("team_id") int teamId);
    // 修改个人报名信息及状态
    @POST("v1/sign/record/edit")
    Observable<JSONObject> editRegisterInfo(@Body Map<String, Object> body);
    // 提交审核
    @POST("v1/sign/audit")
    Observable<JSONObject> submitReview(@Body Map<String, Object> body);
    // 重新提交审核
    @POST("v1/sign/retry")
    Observable<JSONObject> resubmitReview(@Body Map<String, Object> body);
    
    /**
     * The whole stage is submitted at once, so the body is a list and the second path value is a
     * stage id.
     */
    @POST("v1/match/{id}/entry/{stageId}/stage/result")
    Observable<JSONObject> submitAllResultInStage(@Path("id") int matchId, @Path("stageId") int stageId, @Body List<Object> results);
    /**
     * It shares the entry prefix with the call above, but here the second path value is a battle
     * id and the body is a single map.
     */
    @POST("v1/match/{id}/entry/{battleId}/player/result")
    Observable<JSONObject> submitResultByPlayer(@Path("id") int matchId, @Path("battleId") int battleId, @Body Map<String, Object> result);
    // 管理人员提交结果
    @POST("v1/match/{id}/arbitrate/{battleId}/battle")
    Observable<JSONObject> submitResultByJudge(@Path("id") int matchId, @Path("battleId") int battleId, @Body Map<String, Object> result);

    @POST("v1/match/{id}/battle/{battleId}")
    Observable<JSONObject> editAgainst(@Path("id") int matchId, @Path("battleId") int battleId, @Body Map<String, Object> against);
    // 阶段细节编辑接口
    @POST("v1/match/{id}/stage/{stageId}")
    Observable<JSONObject> editStageInfo(@Path("id") int matchId, @Path("stageId") int stageId, @Body Map<String, Object> stages);

    /**
     * The reply is converted straight to a JSONArray, unlike most calls here, which yield a
     * JSONObject.
     */
    @GET("v1/sign/matches")
    Observable<JSONArray> loadRegisteredMatches(); // 报名中比赛

    @GET("v1/match/team/members")
    Observable<JSONObject> getTeamDetail(@Query("team_id") int teamId);

    /**
     * This is a GET that sends uid next to match_id in the query string, with no body.
     */
    @GET("v1/sign/team/out")
    Observable<JSONObject> kickOutTeamMember(@Query("match_id") int matchId, @Query("uid") int uid);

    @GET("v1/match/team")
    Observable<JSONObject> getTeamListByGame(@Query("game_id") int gameId);

    /**
     * The three int path values fill the route in order, so (7, 3, 1) gives
     * v1/match/7/schedule/3/stage/1/match-type.
     */
    @GET("v1/match/{matchId}/schedule/{stageId}/stage/{matchType}/match-type")
    Observable<List<JSONObject>> getMatchListByStage(@Path("matchId") int matchId, @Path("stageId") int stageId, @Path("matchType") int matchType);

    @GET("v1/match/{id}/battle/{battleId}")
    Observable<JSONObject> getAgainstDetail(@Path("id") int matchId, @Path("battleId") int battleId);

    @GET("v1/match/{id}/arbitration")
    Observable<List<JSONObject>> getMatchArbitrationList(@Path("id") int matchId);

    /**
     * Both flags are written exactly as given, and nothing on this side limits them to 0 or 1.
     */
    @GET("v1/match/games")
    Observable<JSONObject> getGameList(@Query("is_asia") int is_asia, @Query("is_match") int is_match);// 获取游戏列表. 1是，0否

    /**
     * A null keyword drops the query key entirely; any other value is percent-encoded, spaces and
     * non-ASCII text included.
     */
    @GET("v1/match/search")
    Observable<JSONObject> searchMatch(@Query("keyword") String keyword);

    @GET("v1/match/{id}/score/ranking")
    Observable<List<JSONObject>> getMatchRankList(@Path("id") int matchId);

    /**
     * The three home.* lookups share the v1/recommend/collection/4 prefix, differ only in their
     * last segment, and take no parameters.
     */
    @GET("v1/recommend/collection/4/home.activity")
    Observable<JSONObject> loadMatchHomeActivity();

    @GET("v1/recommend/collection/4/home.banner")
    Observable<JSONObject> loadMatchHomeBanners();

    @GET("v1/recommend/collection/4/home.match")
    Observable<JSONObject> loadMatchHomeHotMatch();


    /**
     * It uses the same path as updateUserInfo, but the body is a map of maps, so each top-level
     * key carries a nested object.
     */
    @POST("v1/user/update")
    Observable<JSONObject> getMatchUserInfo(@Body Map<String, Map<String, Object>> params);

    @POST("v1/user/nickname")
    Observable<JSONObject> editUserInfo(@Body Map<String, Object> params);

    /**
     * The request is form-encoded, so template travels as a single form field, and a null template
     * is omitted, leaving an empty form.
     */
    @POST("esports/open/self/sendSms")
    @FormUrlEncoded
    Observable<JSONObject> sendSms(@Field("template") String template);

    /**
     * It matches editUserInfo in both path and body type.
     */
    @POST("v1/user/nickname")
    Observable<JSONObject> editUserInfoNickname(@Body Map<String, Object> params);

    /**
     * tcode goes out as a percent-encoded query value, and a null value drops the key.
     */
    @GET("v1/sign/team/info/tcode")
    Observable<JSONObject> getTeamInfoByTCode(@Query("tcode") String tcode);

    /**
     * uid is a String here and is written as one percent-encoded path segment.
     */
    @GET("v1/match/card/{uid}")
    Observable<JSONObject> getUserMatchCard(@Path("uid") String uid);

    /**
     * The converter must build an OrderInfo directly, unlike the JSONObject replies of the other
     * order calls.
     */
    @GET("v1/mall/order/detail/{orderNo}")
    Observable<OrderInfo> getOrderDetail(@Path("orderNo") String orderNo);

    /**
     * The call takes no arguments, and the caller reads the reply's fields from a JSONObject.
     */
    @GET("v1/msg/unread")
    Observable<JSONObject> getIMUnread();

}
