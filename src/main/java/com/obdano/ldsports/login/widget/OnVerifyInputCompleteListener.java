/*
 * Declares a single callback that receives the entered content as a string.
 */
package com.obdano.ldsports.login.widget;

public interface OnVerifyInputCompleteListener {
    //验证码输入完成时回调
    void onCompleteInput(String content);
}
