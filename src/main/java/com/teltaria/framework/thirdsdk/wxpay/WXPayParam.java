/*
 * Plain data holder with public string fields and no checks or conversion.
 */
package com.teltaria.framework.thirdsdk.wxpay;

/** WeChat pay parameters of an order, as the server sends them. */
public class WXPayParam {
    public String prepayId;
    public String noncestr;
    public String timestamp;
    public String sign;
}
