/*
 * Sends a log report as a GET through the common API's apiGet to a fixed endpoint, passing the map
 * as given. The request runs on the IO scheduler and ends in an empty ApiSubscriber, so the
 * response is not used.
 */
package com.teltaria.framework.common;

import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.net.AppNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AppLogUtil {

    private static final String TAG = "AppLogUtil";

    private static final String DEFAULT_REPORT_URL = "https://report.example/?c=api&a=appLog";

    public static void report(Map<String, Object> params) {
        AppNetworkManager.getCommonApi().apiGet(DEFAULT_REPORT_URL, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Object>() {});
    }

}
