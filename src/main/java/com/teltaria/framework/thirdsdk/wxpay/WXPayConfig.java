/*
 * Default WeChat app and merchant identifiers that the payment wrapper starts from.
 */
package com.teltaria.framework.thirdsdk.wxpay;

public class WXPayConfig {

	public static final String APP_ID = "YOUR_WECHAT_APP_ID";

	public static final String APP_SECRET = "";

	/**
	 * 商户号
	 */
	public static final String PARTNER_ID = "";
}
