/*
 * Runs the sign-in screen in one of two modes, SMS code or account password, plus a third-party
 * login through the share SDK. The mode in type decides which views show, what the submit button
 * says and when it is enabled. Submitting either sends an SMS request and passes the number to
 * CodeActivity, or posts the password login directly. Both direct login paths save the returned
 * user data through UserDataManager, bind the push alias to the saved uid and post a LoginEvent.
 * An area picked through an activity result sets countryCode for the phone requests.
 */
package com.obdano.ldsports.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseZhanqiActivity;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.igexin.sdk.PushManager;
import com.obdano.ldsports.AppApplication;
import com.obdano.ldsports.R;
import com.obdano.ldsports.common.WebViewActivity;
import com.obdano.ldsports.event.LoginEvent;
import com.obdano.ldsports.login.entity.Area;
import com.obdano.ldsports.login.widget.CodeEditLayout;
import com.obdano.ldsports.login.widget.SuperEditText;
import com.obdano.ldsports.net.ObdanoNetworkManager;
import com.obdano.ldsports.utils.StatusBarUtils;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LoginActivity extends BaseZhanqiActivity {

    @BindView(R.id.edit_phone_number)
    CodeEditLayout editPhoneNumber;
    @BindView(R.id.edit_password)
    SuperEditText editPassword;
    @BindView(R.id.tv_login_type)
    TextView tvLogintype;
    @BindView(R.id.tv_login_rule)
    CheckBox tvLoginRule;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_login_by_wechat)
    TextView tvLoginByWechat;
    @BindView(R.id.rl_password_view)
    RelativeLayout rlPasswordView;
    @BindView(R.id.tv_phone_login_hint)
    TextView tvPhoneLoginHint;
    @BindView(R.id.ll_other_login_way)
    LinearLayout llOtherLoginWay;
    @BindView(R.id.ic_close)
    ImageView icClose;
    @BindView(R.id.navigation_bar)
    RelativeLayout titleBar;
    @BindView(R.id.login_password_switch)
    ToggleButton loginPasswordSwitch;
    /**
     * These must stay 0 and 1, because onSwitchLoginType toggles between them with Math.abs(type -
     * 1).
     */
    private final int TYPE_PHONE_LOGIN = 0;//验证码登录
    private final int TYPE_ACCOUNT_LOGIN = 1;//帐号登录
    private int type = TYPE_PHONE_LOGIN;
    private UMShareAPI mShareAPI = null;
    /**
     * Used both for the install check that shows the other-login row and for the authorization
     * request.
     */
    private SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
    /**
     * Digits only, with no plus; onActivityResult replaces it with the picked area code stripped
     * of its plus, e.g. "+44" becomes "44".
     */
    private String countryCode = "86";
    /**
     * Sent as the provider field of the third-party login request.
     */
    private String origin = "wechat";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        StatusBarUtils.immersive(this);
        // Pads the title bar so its content sits below the status bar once the window is
        // immersive.
        StatusBarUtils.setPaddingSmart(this, titleBar);
        StatusBarUtils.darkMode(this, true);
        mShareAPI = UMShareAPI.get(this);
        init();

    }


    private void init() {
        // The last saved account prefills the phone field.
        String lastAccount = UserDataManager.getUserAccount();
        // This account is written by setUserAccount after a successful password login.
        if (!TextUtils.isEmpty(lastAccount)) {
            editPhoneNumber.setEditText(lastAccount);
        }
        // The text watchers are attached only at the end of init, so prefilled text does not
        // trigger them; this call sets the button state for it.
        updateSubmitStatus();

        // The row of other login methods appears only when the platform's app is installed.
        if (UMShareAPI.get(this).isInstall(this, platform)) {
            llOtherLoginWay.setVisibility(View.VISIBLE);
        } else {
            llOtherLoginWay.setVisibility(View.GONE);
        }

        String ruleString = getResources().getString(R.string.login_rule);
        SpannableStringBuilder builder = new SpannableStringBuilder(ruleString);
        // Span offsets index into R.string.login_rule: characters 6 to 11 open the user agreement
        // and 12 to the end open the privacy policy. The string must therefore be at least 12
        // characters long, and any change to its wording needs new offsets.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                onProtocol(v);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Without a call to super, the default link color and underline are not applied;
                // only this color is.
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.lv_H_Auxiliary_third_color));
            }
        }, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                onPrivacy(v);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.lv_H_Auxiliary_third_color));
            }
        }, 12, ruleString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLoginRule.setText(builder);
        // LinkMovementMethod is what routes taps on the text to the spans' onClick methods.
        tvLoginRule.setMovementMethod(LinkMovementMethod.getInstance());

        // Both fields share one watcher, so every edit re-evaluates whether submit is enabled.
        editPhoneNumber.getEditTextView().addTextChangedListener(mTextWatcher);
        editPassword.addTextChangedListener(mTextWatcher);
    }

    private void updateLoginType() {
        // Phone mode hides the password row, and the submit button then requests a code instead of
        // logging in.
        if (type == TYPE_PHONE_LOGIN) {
            rlPasswordView.setVisibility(View.GONE);
            tvPhoneLoginHint.setVisibility(View.VISIBLE);
            tvSubmit.setText(getResources().getString(R.string.get_phone_code));
            tvLogintype.setText(getResources().getString(R.string.login_by_password));

            UmengDataUtil.report("sms_login_click");

        } else if (type == TYPE_ACCOUNT_LOGIN) {
            rlPasswordView.setVisibility(View.VISIBLE);
            tvPhoneLoginHint.setVisibility(View.GONE);
            tvSubmit.setText(getResources().getString(R.string.base_login));
            tvLogintype.setText(getResources().getString(R.string.login_by_code));

            UmengDataUtil.report("account_password_login_click");

        }
        // Re-checked because the two modes require different fields.
        updateSubmitStatus();
    }

    private void updateSubmitStatus() {
        String phoneNumber = editPhoneNumber.getEditText();
        String password = editPassword.getText().toString();
        boolean isPhoneEmpty = TextUtils.isEmpty(phoneNumber);
        boolean isPasswordEmpty = TextUtils.isEmpty(password);
        // Phone mode needs only a non-empty number, so text left in the hidden password field has
        // no effect; account mode also needs a password.
        if (type == TYPE_PHONE_LOGIN) {
            if (isPhoneEmpty) {
                tvSubmit.setEnabled(false);
            } else {
                tvSubmit.setEnabled(true);
            }
        } else if (type == TYPE_ACCOUNT_LOGIN) {
            if (isPhoneEmpty || isPasswordEmpty) {
                tvSubmit.setEnabled(false);
            } else {
                tvSubmit.setEnabled(true);
            }
        }
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitStatus();
        }
    };

    private void login() {
        // Captured before the request, so the success callback stores the number that was actually
        // sent even if the field changes meanwhile.
        String mobile = editPhoneNumber.getEditText();
        Map<String, Object> map = new HashMap<>();
        map.put("countryCode", countryCode);
        map.put("mobile", mobile);
        map.put("password", editPassword.getText().toString());
        // Whole seconds since the epoch, e.g. 1234567 ms becomes 1234.
        map.put("timestamp", System.currentTimeMillis() / 1000);
        ObdanoNetworkManager.getClientApi().getLoginUrl(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        super.onNext(data);
                        // User data is saved first because the push alias below reads the uid from
                        // it, and LoginEvent subscribers can then read the new state.
                        UserDataManager.saveUserData(data);
                        // init prefills the phone field from this value on the next visit.
                        UserDataManager.setUserAccount(mobile);
                        EventBus.getDefault().post(new LoginEvent());
                        showToast("登录成功");
                        PushManager.getInstance().bindAlias(getApplicationContext(), UserDataManager.getUserUid());
                        closeAllActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // A session saved by the third-party path without a bound mobile is dropped here when the
        // user backs out.
        if (UserDataManager.isLogin() && TextUtils.isEmpty(UserDataManager.getBindMobile())) {
            // No scheduler or lifecycle binding is applied, and local data is cleared without
            // waiting for the reply.
            ObdanoNetworkManager.getClientApi().logout().subscribe(new ApiSubscriber<>());
            UserDataManager.clearUserData();
        }
        finish();

    }

    @OnClick(R.id.ic_close)
    public void onClose(View v) {
        finish();
    }

    @OnClick(R.id.tv_login_type)
    public void onSwitchLoginType(View v) {
        // Toggles the mode: from 0, |0 - 1| = 1; from 1, |1 - 1| = 0.
        type = Math.abs(type - 1);
        updateLoginType();
    }

    @OnClick(R.id.tv_submit)
    public void onSubmit(View v) {
        hideKeyboard();
        // Both submit and third-party login refuse to proceed until the agreement box is checked.
        if (!tvLoginRule.isChecked()) {
            showToast("请先勾选同意协议");
            return;
        }
        if (type == TYPE_ACCOUNT_LOGIN) {
            login();

            UmengDataUtil.report("login_click");

        } else if (type == TYPE_PHONE_LOGIN) {
            // Captured here so the success callback passes on the number that was sent.
            String phoneNumber = editPhoneNumber.getEditText();
            Map<String, Object> map = new HashMap<>();
            map.put("phone", phoneNumber);
            map.put("area", countryCode);
            map.put("msg_biz", "LOGIN");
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
                            Intent intent = new Intent(LoginActivity.this, CodeActivity.class);
                            intent.putExtra("phoneNumber", phoneNumber);
                            intent.putExtra("countryCode", countryCode);
                            // The from extra tells CodeActivity which screen sent it: 0 here, 2
                            // from FindAccountActivity.
                            intent.putExtra("from", 0);
                            startActivity(intent);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showToast(getErrorMessage(e));
                        }
                    });

            UmengDataUtil.report("get_verification_code_click");
        }
    }

    @OnClick(R.id.tv_login_by_wechat)
    public void onLoginByWeChat(View v) {
        if (!tvLoginRule.isChecked()) {
            showToast("请先勾选同意协议");
            return;
        }
        // The handler is set up with the platform config, then any earlier authorization is
        // deleted, so the info request below starts a new one that reports to umAuthListener.
        UMShareAPI.get(this).getHandler(platform).onCreate(this, PlatformConfig.getPlatform(platform));
        UMShareAPI.get(this).getHandler(platform).deleteAuth(null);
        mShareAPI.getPlatformInfo(this, platform, umAuthListener);
    }

    @OnClick(R.id.login_password_switch)
    public void onSwitchPassword(View v) {
        // After the transformation method changes, the cursor is placed back at the end of the
        // password.
        int postionLength = editPassword.getText().toString().length();
        if (loginPasswordSwitch.isChecked()) {
            editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        editPassword.setSelection(postionLength);
    }

    /**
     * Receives the share SDK's authorization result and exchanges its token for an app login.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Values come from the SDK's result map; a missing key gives null.
            String token = map.get("access_token");
            String uid = map.get("uid");
            String openid = map.get("openid");
            //第三方登录
            Map<String, Object> data = new HashMap<>();
            data.put("provider", origin);
            data.put("access_token", token);
            // The openid is sent as the identity and stored locally after the login succeeds.
            data.put("identity", openid);
            data.put("code", "");
            ObdanoNetworkManager.getClientApi().getThirdLoginUrl(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new ApiSubscriber<JSONObject>() {
                        @Override
                        public void onNext(JSONObject data) {
                            super.onNext(data);
                            UserDataManager.saveUserData(data);
                            UserDataManager.setLoginWeixinOpenid(openid);
                            UserDataManager.setLoginWeixinAccesstoken(token);
                            PushManager.getInstance().bindAlias(getApplicationContext(), UserDataManager.getUserUid());

                            LoginActivity.this.showToastWithImage("授权成功", R.drawable.ic_wechat_empower_success);


                            // With no bound mobile the user is sent on to BindPhoneActivity while
                            // the session stays saved; otherwise the login is complete.
                            if (TextUtils.isEmpty(UserDataManager.getBindMobile())) {
                                Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                                startActivity(intent);

                            } else {
                                closeAllActivity();
                            }
                            // Posted in both branches, after the user data has been saved.
                            EventBus.getDefault().post(new LoginEvent());

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showToast(getErrorMessage(e));
                        }
                    });
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            showToast("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs this result forwarded in order to deliver its authorization
        // callbacks.
        mShareAPI.onActivityResult(requestCode, resultCode, data);

        // Any successful result is read as an area pick carrying a serialized Area under
        // "selectArea".
        if (resultCode == RESULT_OK) {
            Area selectAreaCode = (Area) data.getSerializableExtra("selectArea");
            if (editPhoneNumber != null) {
                editPhoneNumber.setAreaCode(selectAreaCode);
                // Taken back from the widget after setting it, with the plus removed to match the
                // digits-only form of countryCode.
                countryCode = editPhoneNumber.getAreaCode().replace("+", "");
            }
        }

    }

    public void onProtocol(View v) {
        // Opens the user agreement address held in the global app configuration, titled with the
        // settings string.
        WebViewActivity.start(this, getString(R.string.setting_item_protocol), AppApplication.GLOBAL.getUserAgreement(), false);
    }

    public void onPrivacy(View v) {
        WebViewActivity.start(this, getString(R.string.setting_item_privacy), AppApplication.GLOBAL.getPrivacyPolicy(), false);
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
