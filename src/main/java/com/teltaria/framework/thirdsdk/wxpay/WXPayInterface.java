/*
 * Builds a WeChat Pay request from held fields and sends it through the WeChat SDK. The
 * constructor creates the SDK handle and registers the app id. Callers then fill the order fields,
 * either with chained setters or from a WXPayParam, and call pay. pay copies every field into a
 * PayReq and sends it.
 */
package com.teltaria.framework.thirdsdk.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayInterface {
    private IWXAPI iwxapi;
    private Context context;
    private String appId = WXPayConfig.APP_ID;
    private String partnerId = WXPayConfig.PARTNER_ID;
    private String prepayId;
    private String packageValue = "Sign=WXPay";
    private String nonceStr;
    private String timeStamp;
    private String sign;
    private String extData = "app data";

    private WXPayInterface() {
    }

    public WXPayInterface(Context context) {
        this.context = context;
        iwxapi = WXAPIFactory.createWXAPI(context, WXPayConfig.APP_ID);
        // Field initializers have already run, so appId still equals the configured id here. A
        // later setAppId changes only the id sent in the request, not the one registered.
        iwxapi.registerApp(appId);
    }

    public WXPayInterface setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public WXPayInterface setPartnerId(String partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    public WXPayInterface setPrepayId(String prepayId) {
        this.prepayId = prepayId;
        return this;
    }

    public WXPayInterface setPackageValue(String packageValue) {
        this.packageValue = packageValue;
        return this;
    }

    public WXPayInterface setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
        return this;
    }

    /**
     * Stores the number as its decimal text, for example 1234 becomes "1234".
     */
    public WXPayInterface setTimeStamp(long timeStamp) {
        this.timeStamp = String.valueOf(timeStamp);
        return this;
    }

    public WXPayInterface setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    public WXPayInterface setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    /**
     * Overwrites only the prepay id, nonce, timestamp and sign. The app id, partner id, package
     * and extData keep their current values.
     */
    public void setPayParams(WXPayParam entry) {
        this.prepayId = entry.prepayId;
        this.nonceStr = entry.noncestr;
        this.timeStamp = entry.timestamp;
        this.sign = entry.sign;
    }

    /**
     * Any field never set is sent as null.
     */
    public void pay() {
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packageValue;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        request.extData = extData;
        iwxapi.sendReq(request);
    }
}
