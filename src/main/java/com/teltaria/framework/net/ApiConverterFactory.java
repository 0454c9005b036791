/*
 * A Retrofit converter factory. Every response body is first parsed as an envelope; a failure is
 * announced to one shared handler and thrown, and on success only the data part is turned into the
 * declared return type by the shared Gson. Request bodies are written by the same Gson.
 */
package com.teltaria.framework.net;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collection;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the server envelope {"code":0,"message":"...","data":...}. Code 0 is success: the data
 * part is converted to the declared type (ApiResponse gives the whole envelope). Any other code
 * throws ApiException(code, message) after the global handler has seen it. Request bodies go out
 * as JSON.
 */
public class ApiConverterFactory extends Converter.Factory {

    public static final int SUCCESS_CODE = 0;
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    /** Sees every failing envelope of every converter, so it is kept once for all instances. */
    private static volatile Handler globalHandler;

    public interface Handler {
        void onApiException(ApiException e);
    }

    public static ApiConverterFactory create() {
        return new ApiConverterFactory();
    }

    /**
     * Writes the static field, so a handler set through any instance applies to the converters of
     * every instance, including those already created.
     */
    public void setGlobalHandler(Handler handler) {
        globalHandler = handler;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A converter is returned for every type, so within Retrofit this factory takes all
        // response bodies and converter factories added after it are never asked.
        return body -> {
            ApiResponse response = parse(body);
            if (response.code != SUCCESS_CODE) {
                ApiException e = new ApiException(response.code, response.message);
                // Read once into a local so that a concurrent setGlobalHandler(null) cannot clear
                // it between the check and the call.
                Handler handler = globalHandler;
                if (handler != null) {
                    handler.onApiException(e);
                }
                throw e;
            }
            // An exact class match; a subclass of ApiResponse used as the return type goes through
            // Gson instead.
            if (type == ApiResponse.class) {
                return response;
            }
            Object data = response.data;
            if (data == null) {
                // A missing data part reads as an empty object or list, so calls whose result is
                // ignored still emit an item.
                data = isArrayType(type) ? "[]" : "{}";
            }
            // A JSON string value arrives from org.json as a Java String and is returned as is,
            // without another parse.
            if (type == String.class && data instanceof String) {
                return data;
            }
            try {
                // For a JSONObject or JSONArray, toString renders the JSON text back, which Gson
                // then reads into the declared type.
                return ApiGsonParser.GSON.fromJson(data.toString(), type);
            } catch (JsonParseException ex) {
                // This exception keeps the envelope's success code 0, while a failure in parse
                // carries -1.
                throw new ApiException(response.code, "data parse error");
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The declared parameter type is passed to Gson so generic fields are written by type, and
        // JSONObject values go out as their own JSON through ApiGsonParser's adapter.
        return value -> RequestBody.create(JSON, ApiGsonParser.GSON.toJson(value, type));
    }

    private static ApiResponse parse(ResponseBody body) throws IOException {
        try {
            JSONObject envelope = new JSONObject(body.string());
            ApiResponse response = new ApiResponse();
            // A missing or non-numeric code becomes -1, which is not SUCCESS_CODE, so the call
            // fails.
            response.code = envelope.optInt("code", -1);
            response.message = envelope.optString("message");
            Object data = envelope.opt("data");
            // org.json represents JSON null by the JSONObject.NULL sentinel; mapping it to null
            // lets the empty-data default cover both "data":null and a missing data key.
            response.data = data == JSONObject.NULL ? null : data;
            return response;
        } catch (JSONException e) {
            // A body that is not a JSON object fails with code -1, and the finally block still
            // closes the body.
            throw new ApiException("data parse error");
        } finally {
            body.close();
        }
    }

    /**
     * Decides whether missing data defaults to "[]" or "{}": JSONArray, any Collection such as a
     * List of models, and Java arrays count as lists.
     */
    private static boolean isArrayType(Type type) {
        Class<?> raw = TypeToken.get(type).getRawType();
        return raw == JSONArray.class || Collection.class.isAssignableFrom(raw) || raw.isArray();
    }
}
