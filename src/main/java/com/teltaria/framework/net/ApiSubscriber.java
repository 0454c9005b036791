/*
 * Base RxJava observer for API calls whose onNext and onComplete do nothing and whose onError only
 * prints the stack trace. Subclasses override these callbacks and use the protected helpers to
 * turn a Throwable into a user-facing message, to tell network failures from server-reported
 * errors and to detect the not-logged-in code.
 */
package com.teltaria.framework.net;

import com.teltaria.framework.permission.PermissionException;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ApiSubscriber<T> extends DisposableObserver<T> {

    /**
     * Server error code that isNotLogin treats as not logged in.
     */
    private static final int LOGIN_FAIL_CODE = 100;

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    protected String getErrorMessage(Throwable e) {
        String error = null;
        if (e instanceof ApiException) {
            error = e.getMessage();
        } else if (e instanceof UnknownHostException) {
            error = "网络异常";
        } else if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            error = "网络异常(" + exception.code() + ")";
        } else if (e instanceof PermissionException) {
            error = "未授予权限";
        } else {
            error = e.getMessage();
        }
        return error;
    }

    /**
     * 是否为网络问题
     * @param e 错误
     */
    protected boolean isNetError(Throwable e) {
        // ApiException is tested before IOException, so a server-reported error is never counted
        // as a network error.
        if (e instanceof ApiException) {
            return false;
        } else if (e instanceof IOException) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 未登录
     * @param e 错误
     */
    protected boolean isNotLogin(Throwable e) {
        return e instanceof ApiException && ((ApiException) e).code == LOGIN_FAIL_CODE;
    }
}
