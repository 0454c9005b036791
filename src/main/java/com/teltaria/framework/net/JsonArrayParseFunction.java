/*
 * flatMap step that unwraps an ApiResponse's data as a JSONArray, emitting it alone, or failing
 * the stream with ApiException "data parse error" when getFormatData returns null.
 */
package com.teltaria.framework.net;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import org.json.JSONArray;

public class JsonArrayParseFunction implements Function<ApiResponse, ObservableSource<JSONArray>> {
    @Override
    public ObservableSource<JSONArray> apply(ApiResponse apiResponse) throws Exception {
        JSONArray array = apiResponse.getFormatData(JSONArray.class);
        if (array != null) {
            return Observable.just(array);
        }
        return Observable.error(new ApiException("data parse error"));
    }
}
