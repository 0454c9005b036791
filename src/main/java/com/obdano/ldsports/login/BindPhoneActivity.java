package com.obdano.ldsports.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obdano.ldsports.databinding.ActivityBindPhoneBinding;
import com.obdano.ldsports.login.entity.Area;
import com.obdano.ldsports.net.ObdanoNetworkManager;
import com.teltaria.framework.activity.SimpleViewBindingActivity;
import com.teltaria.framework.net.ApiSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Asks an account signed in by WeChat without a mobile for one, sends it a bind code and hands
 * over to CodeActivity (from 1).
 */
public class BindPhoneActivity extends SimpleViewBindingActivity<ActivityBindPhoneBinding> {

    private String countryCode = "86";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().icClose.setOnClickListener(v -> finish());
        getViewBinding().tvSubmit.setOnClickListener(v -> sendSms());
    }

    private void sendSms() {
        hideKeyboard();
        String phoneNumber = getViewBinding().editPhoneNumber.getEditText();
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("请输入手机号");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phoneNumber);
        map.put("countryCode", countryCode);
        map.put("template", "bind");
        map.put("timestamp", System.currentTimeMillis() / 1000);
        ObdanoNetworkManager.getClientApi().getSendSmsForMobileUrl(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        showToast("发送成功");
                        Intent intent = new Intent(BindPhoneActivity.this, CodeActivity.class);
                        intent.putExtra("phoneNumber", phoneNumber);
                        intent.putExtra("countryCode", countryCode);
                        intent.putExtra("from", 1);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CodeEditLayout's area label starts SelectCountryCodeActivity from this screen.
        if (resultCode == RESULT_OK && data != null && data.getSerializableExtra("selectArea") != null) {
            getViewBinding().editPhoneNumber.setAreaCode((Area) data.getSerializableExtra("selectArea"));
            countryCode = getViewBinding().editPhoneNumber.getAreaCode().replace("+", "");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        addActivityList(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivityList(this);
    }
}
