/*
 * Parses raw bytes into a protobuf class by calling its static parseFrom(byte[]) through
 * reflection, logging the class name, the byte count and the parsed message as JSON.
 */
package com.teltaria.framework.im;

import android.util.Log;

import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProtoDataManager {
    private static final String TAG = ProtoDataManager.class.getSimpleName();

    @SuppressWarnings("TryWithIdenticalCatches")
    public static <T> T parseProto(Class<T> clazz, byte[] data) {
        T result = null;
        try {
            Log.d(TAG, "clazzName == " + clazz.getName());
            Log.d(TAG, "length == " + data.length);
            Method parseFrom = clazz.getMethod("parseFrom", byte[].class);
            // A parse failure arrives as InvocationTargetException; it and the other reflection
            // errors are printed and null is returned, which ReplyParseFunction turns into an
            // error.
            result = (T) parseFrom.invoke(null, data);
            Log.d("ProtoDataManager", "parsedData = " + JsonFormat.printToString((Message) result));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return result;
    }
}
