/*
 * Turns the reply bytes of an IM request into the reply type T for flatMap chains. Parsing goes
 * through ProtoDataManager, and a null result or a code other than Norm becomes an ApiException
 * carrying the reply's code and message. T must provide getCodeValue and getMessage, which are
 * looked up by reflection.
 */
package com.teltaria.framework.im;

import com.teltaria.framework.net.ApiException;
import com.teltaria.zqproto.comm.ErrorType;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.lang.reflect.Method;

class ReplyParseFunction<T> implements Function<byte[], ObservableSource<T>> {
    private static final String TAG = ReplyParseFunction.class.getSimpleName();

    private Class<T> type;

    public ReplyParseFunction(Class<T> type) {
        this.type = type;
    }

    @Override
    public ObservableSource<T> apply(byte[] data) throws Exception {
        Object result = null;
        //解析error code
        try {
            result = ProtoDataManager.parseProto(type, data);
        } catch (Exception e) {
            return Observable.error(e);
        }

        if (result == null) {
            return Observable.error(new ApiException("data parse error"));
        }

        // Reflection failures here are thrown out of apply, which RxJava delivers as an error.
        Method getCodeValue = type.getMethod("getCodeValue");
        int code = (int) getCodeValue.invoke(result);
        if (code != ErrorType.Norm.getNumber()) {
            Method getMessage = type.getMethod("getMessage");
            String message = (String) getMessage.invoke(result);
            return Observable.error(new ApiException(code, message));
        }
        return Observable.just((T) result);
    }
}
