/*
 * Shows the details carried in the bindData extra, a JSON object describing a third-party profile
 * next to an existing account, and lets the user confirm taking over that account. initView fills
 * the five bound views and splits the account's mobile into countryCode and phoneNumber. onSure
 * sends those two fields in an SMS request and, on success, opens CodeActivity with them. Exit and
 * give-up both just close the screen.
 */
package com.obdano.ldsports.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.activity.BaseZhanqiActivity;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;
import com.obdano.ldsports.net.ObdanoNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FindAccountActivity extends BaseZhanqiActivity {

    @BindView(R.id.wechat_avatar)
    FrescoImage wechatAvatar;
    @BindView(R.id.wechat_nickname)
    TextView wechatNickname;
    @BindView(R.id.account_avatar)
    FrescoImage accountAvatar;
    @BindView(R.id.account_nickname)
    TextView accountNickname;
    @BindView(R.id.account_moblie)
    TextView accountMobile;

    /**
     * Raw JSON from the launching intent; onCreate replaces it before initView parses it.
     */
    private String bindData = "";

    private String phoneNumber;
    private String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_account);
        ButterKnife.bind(this);
        bindData = getIntent().getStringExtra("bindData");
        // initView needs both the bound views and bindData, so it runs after ButterKnife.bind and
        // after the extra is read.
        initView();
    }

    private void initView() {
        try {
            JSONObject object = new JSONObject(bindData);
            wechatAvatar.setImageURI(object.optString("wechat_avatar"));
            wechatNickname.setText(object.optString("wechat_name"));
            accountAvatar.setImageURI(object.optString("avatar"));
            accountNickname.setText(object.optString("nickname"));
            accountMobile.setText("手机号：" + object.optString("mobile"));
            // The mobile is read as code, hyphen, number: "+44-7000" loses its plus to become
            // "44-7000" and splits into "44" and "7000". A mobile with no hyphen splits into one
            // element, so reading index 1 throws after countryCode is already set, and the catch
            // leaves phoneNumber null.
            String[] splitString = object.optString("mobile").replace("+", "").split("-");
            countryCode = splitString[0];
            phoneNumber = splitString[1];
            Log.v("FindAccount", "countryCode" + countryCode + "phoneNumber" + phoneNumber);
        } catch (Exception e) {

        }
    }

    public void onExit(View v) {
        finish();
    }

    public void onGiveup(View v) {
        finish();
    }

    public void onSure(View v) {
        sendSms();
    }

    private void sendSms() {
        // Uses the keys mobile, countryCode, template "bind" and force 1, unlike the login SMS in
        // LoginActivity, which sends phone, area and msg_biz.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phoneNumber);
        map.put("countryCode", countryCode);
        map.put("template", "bind");
        map.put("force", 1);
        // Whole seconds since the epoch, e.g. 1234567 ms becomes 1234.
        map.put("timestamp", System.currentTimeMillis() / 1000);
        ObdanoNetworkManager.getClientApi().getSendSmsForMobileUrl(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        super.onNext(data);
                        showToast("发送成功");
                        Intent intent = new Intent(FindAccountActivity.this, CodeActivity.class);
                        intent.putExtra("phoneNumber", phoneNumber);
                        intent.putExtra("countryCode", countryCode);
                        // The from extra tells CodeActivity which screen sent it: 2 here, 0 from
                        // LoginActivity.
                        intent.putExtra("from", 2);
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
    protected void onStart() {
        super.onStart();
        // Registered with the base class each time the activity starts and removed in onDestroy.
        addActivityList(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivityList(this);
    }
}
