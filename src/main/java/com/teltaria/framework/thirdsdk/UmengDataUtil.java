/*
 * Sends a named event to the Umeng analytics agent, with or without parameters, using the context
 * from ContextProvider.
 */
package com.teltaria.framework.thirdsdk;

import com.teltaria.framework.common.ContextProvider;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/** Reports statistics events to Umeng. */
public class UmengDataUtil {

    public static void report(String eventId) {
        MobclickAgent.onEvent(ContextProvider.get(), eventId);
    }

    public static void report(String eventId, Map<String, ?> params) {
        // The copy turns the wildcard map into the Map<String, Object> that onEventObject takes; a
        // null map throws here.
        MobclickAgent.onEventObject(ContextProvider.get(), eventId, new HashMap<String, Object>(params));
    }
}
