/*
 * Base activity that reacts to the IM connection kept by the IMCore singleton. onCreate registers
 * a connection listener and prebuilds a disconnect dialog, and onDestroy unregisters the listener
 * and dismisses the dialog, so the registration lasts as long as the activity. When isKickedOut
 * accepts a disconnect error, the activity finishes at once if it is not between onResume and
 * onStop; otherwise it shows the dialog, whose confirm button finishes it. onRestart asks IMCore
 * to log in again when it reports being offline.
 */
package com.obdano.ldsports.im;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.teltaria.framework.activity.BaseZhanqiActivity;
import com.teltaria.framework.im.IMConnectListener;
import com.teltaria.framework.im.IMCore;
import com.teltaria.framework.net.ApiException;

/**
 * 需要管理IM连接、主动掉线等事件的Activity
 */
public abstract class IMBaseActivity extends BaseZhanqiActivity {

    /**
     * Built once in onCreate; back and outside touches cannot close it, so the confirm button,
     * which also finishes the activity, is the way out.
     */
    AlertDialog disconnectedDialog;
    /**
     * Set in onResume and cleared in onStop rather than onPause, so a paused but still visible
     * activity shows the dialog instead of finishing.
     */
    boolean isResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IMCore.getInstance().addConnectListener(connectListener);

        disconnectedDialog = new AlertDialog.Builder(this)
                .setTitle("掉线通知")
                .setMessage("检测到您的帐号在其它设备登录，此设备IM已掉线，将无法收到IM消息，重新进入消息页面即可尝试重连，如非您本人操作，请注意帐号安全")
                .setPositiveButton("确认", (di, i) -> finish())
                .setCancelable(false)
                .create();

        disconnectedDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //IM不在线时尝试重新登录
        if (!IMCore.getInstance().isOnline()) {
            IMCore.getInstance().login();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IMCore.getInstance().removeConnectListener(connectListener);
        disconnectedDialog.dismiss();
    }

    /**
     * Field initializers run during construction, before onCreate, so this listener is already
     * non-null when onCreate registers it.
     */
    private IMConnectListener connectListener = new IMConnectListener() {
        @Override
        public void onDisconnected(Throwable e) {
            if (isKickedOut(e)) {
                if (!isResume) {
                    finish();
                } else {
                    // runOnUiThread puts the dialog's show call on the main thread, whichever
                    // thread delivers the callback.
                    runOnUiThread(() -> {
                        disconnectedDialog.show();
                    });
                }
            }
        }

        @Override
        public void onConnected() {

        }
    };

    public boolean isKickedOut(Throwable e) {
        if (!(e instanceof ApiException)) {
            return false;
        }
        // 只有code 17的ApiException视为被踢下线
        if (((ApiException) e).code == 17) {
            return true;
        }
        // Only an ApiException with code 17 counts as kicked out; other codes and throwables do not.
        return false;
    }


}
