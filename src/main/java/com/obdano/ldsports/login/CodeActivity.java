package com.obdano.ldsports.login;

import android.content.Intent;
import android.os.Bundle;

import com.igexin.sdk.PushManager;
import com.obdano.ldsports.databinding.ActivityCodeBinding;
import com.obdano.ldsports.event.LoginEvent;
import com.obdano.ldsports.net.ObdanoNetworkManager;
import com.teltaria.framework.activity.SimpleViewBindingActivity;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Takes the SMS code sent to phoneNumber. "from" says what the code is for: 0 logs in
 * (LoginActivity), 1 binds the number to the account just signed in by WeChat (BindPhoneActivity),
 * 2 binds it even though another account holds it (FindAccountActivity).
 */
public class CodeActivity extends SimpleViewBindingActivity<ActivityCodeBinding> {

    private static final int COUNTDOWN_SECONDS = 60;

    private String phoneNumber;
    private String countryCode;
    private int from;
    private int secondsLeft;

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft > 0) {
                getViewBinding().tvSendCountdown.setText(secondsLeft + "s后重新发送");
                getViewBinding().tvSendCountdown.setEnabled(false);
                secondsLeft--;
                getViewBinding().tvSendCountdown.postDelayed(this, 1000);
            } else {
                getViewBinding().tvSendCountdown.setText("重新发送");
                getViewBinding().tvSendCountdown.setEnabled(true);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        countryCode = getIntent().getStringExtra("countryCode");
        from = getIntent().getIntExtra("from", 0);

        getViewBinding().tvPhoneNumber.setText("+" + countryCode + " " + phoneNumber);
        getViewBinding().icClose.setOnClickListener(v -> finish());
        getViewBinding().tvSendCountdown.setOnClickListener(v -> sendSms());
        getViewBinding().editCode.setOnVerifyInputCompleteListener(this::submit);
        // The caller has just sent the first code, so the resend wait starts at once.
        startCountDown();
    }

    private void startCountDown() {
        secondsLeft = COUNTDOWN_SECONDS;
        getViewBinding().tvSendCountdown.removeCallbacks(countDown);
        countDown.run();
    }

    /**
     * Resends with the same parameters the calling screen used for the first code.
     */
    private void sendSms() {
        Map<String, Object> map = new HashMap<>();
        if (from == 0) {
            map.put("phone", phoneNumber);
            map.put("area", countryCode);
            map.put("msg_biz", "LOGIN");
        } else {
            map.put("mobile", phoneNumber);
            map.put("countryCode", countryCode);
            map.put("template", "bind");
            if (from == 2) {
                map.put("force", 1);
            }
        }
        map.put("timestamp", System.currentTimeMillis() / 1000);
        ObdanoNetworkManager.getClientApi().getSendSmsForMobileUrl(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        showToast("发送成功");
                        startCountDown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    private void submit(String code) {
        hideKeyboard();
        Map<String, Object> map = new HashMap<>();
        map.put("countryCode", countryCode);
        map.put("mobile", phoneNumber);
        map.put("code", code);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        Observable<JSONObject> request;
        if (from == 0) {
            request = ObdanoNetworkManager.getClientApi().getLoginUrl(map);
        } else {
            if (from == 2) {
                map.put("force", 1);
            }
            request = ObdanoNetworkManager.getClientApi().getBindMobileUrl(map);
        }
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        if (from == 0) {
                            onLogin(data);
                        } else {
                            onBind(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                        getViewBinding().editCode.setText("");
                    }
                });
    }

    private void onLogin(JSONObject data) {
        UserDataManager.saveUserData(data);
        UserDataManager.setUserAccount(phoneNumber);
        EventBus.getDefault().post(new LoginEvent());
        showToast("登录成功");
        PushManager.getInstance().bindAlias(getApplicationContext(), UserDataManager.getUserUid());
        closeAllActivity();
    }

    /**
     * A number that already belongs to another account comes back with that account in
     * "bind_data"; the user then decides on FindAccountActivity whether to take the number over.
     */
    private void onBind(JSONObject data) {
        JSONObject bindData = data.optJSONObject("bind_data");
        if (bindData != null) {
            Intent intent = new Intent(this, FindAccountActivity.class);
            intent.putExtra("bindData", bindData.toString());
            startActivity(intent);
            finish();
            return;
        }
        UserDataManager.setBindMobile(phoneNumber);
        EventBus.getDefault().post(new LoginEvent());
        showToast("绑定成功");
        closeAllActivity();
    }

    @Override
    protected void onStart() {
        super.onStart();
        addActivityList(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getViewBinding().tvSendCountdown.removeCallbacks(countDown);
        removeActivityList(this);
    }
}
