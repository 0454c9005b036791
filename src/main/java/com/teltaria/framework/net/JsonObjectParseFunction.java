/*
 * flatMap step that unwraps an ApiResponse's data as a JSONObject, emitting it alone, or failing
 * the stream with ApiException "data parse error" when getFormatData returns null.
 */
package com.teltaria.framework.net;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import org.json.JSONObject;

public class JsonObjectParseFunction implements Function<ApiResponse, ObservableSource<JSONObject>> {
    @Override
    public ObservableSource<JSONObject> apply(ApiResponse apiResponse) throws Exception {
        JSONObject jsonObject = apiResponse.getFormatData(JSONObject.class);
        if (jsonObject != null) {
            return Observable.just(jsonObject);
        }
        return Observable.error(new ApiException("data parse error"));
    }
}
