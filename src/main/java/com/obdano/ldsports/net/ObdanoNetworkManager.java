/*
 * When the class is first loaded, it registers a global error handler through ApiConverterFactory
 * and then builds the ClientApi implementation that getClientApi returns.
 */
package com.obdano.ldsports.net;

import com.teltaria.framework.im.IMCore;
import com.teltaria.framework.net.ApiConverterFactory;
import com.teltaria.framework.net.AppNetworkManager;
import com.teltaria.framework.user.UserDataManager;
import com.obdano.ldsports.main.MqttManager;

public class ObdanoNetworkManager extends AppNetworkManager {

    private static ClientApi clientApi;

    static {

        ApiConverterFactory.create().setGlobalHandler(e -> {
            // Code 10002 clears user data, logs out the IM client and clears its cache, and
            // disconnects MQTT. Every other code falls through to default and does nothing here.
            switch (e.code) {
                case 10002://未登录或 token 不存在
                    UserDataManager.clearUserData();
                    IMCore.getInstance().logout();
                    IMCore.getInstance().clearCache();
                    MqttManager.getInstance().disconnect(true);
                    break;
                default:
                    break;
            }
        });

        clientApi = initClientApi(BASE_URL, ClientApi.class);
    }

    public static ClientApi getClientApi() {
        return clientApi;
    }

}
