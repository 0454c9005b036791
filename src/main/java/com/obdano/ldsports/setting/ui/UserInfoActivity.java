/*
 * Profile screen that shows values read from UserDataManager. From it the user can change the
 * avatar, open the nickname editor or open the match info form. It registers with the default
 * EventBus in onCreate and unregisters in onDestroy. Every UserInfoChangeEvent repaints all rows
 * through updateUserInfo, including the one this screen posts after a successful avatar upload.
 * Other screens that post the same event are reflected here without a reload in onResume.
 */
package com.obdano.ldsports.setting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obdano.ldsports.common.SelectPictureDialogFragment;
import com.obdano.ldsports.databinding.ActivityUserInfoBinding;
import com.obdano.ldsports.event.UserInfoChangeEvent;
import com.obdano.ldsports.mine.MineMatchInfoActivity;
import com.obdano.ldsports.net.ObdanoNetworkManager;
import com.teltaria.framework.activity.SimpleViewBindingActivity;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Profile: avatar (picked, cropped square and uploaded), nickname, bound mobile, WeChat state and
 * the match info used to fill registration forms.
 */
public class UserInfoActivity extends SimpleViewBindingActivity<ActivityUserInfoBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any click can post an event, so this screen also receives its own
        // upload event.
        EventBus.getDefault().register(this);
        getViewBinding().userMainExit.setOnClickListener(v -> finish());
        // A new picker is built on every tap; its result dismisses the dialog before the upload
        // starts.
        getViewBinding().userInfoItemIcon.setOnClickListener(v -> SelectPictureDialogFragment.newInstance(1)
                .setOnTakePictureListener((dialog, filePath) -> {
                    dialog.dismiss();
                    uploadAvatar(filePath);
                })
                .show(getSupportFragmentManager()));
        getViewBinding().userInfoItemNickname.setOnClickListener(v -> startActivity(new Intent(this, UserNicknameEditActivity.class)));
        getViewBinding().matchInfo.setOnClickListener(v -> startActivity(new Intent(this, MineMatchInfoActivity.class)));
        // Fills the rows once at start; later changes arrive through onEvent.
        updateUserInfo();
    }

    private void updateUserInfo() {
        getViewBinding().userInfoItemIcon.setItemAvatar(UserDataManager.getUserAvatar());
        getViewBinding().userInfoItemNickname.setItemInfo(UserDataManager.getUserNickName());
        getViewBinding().userInfoItemMobile.setItemInfo(UserDataManager.getBindMobile());
        // Only the presence of a login openid is checked: empty or null shows 未绑定, anything else
        // shows 已绑定.
        getViewBinding().userInfoItemWechat.setItemInfo(TextUtils.isEmpty(UserDataManager.getLoginWeixinOpenid()) ? "未绑定" : "已绑定");
    }

    /**
     * Posts the picture as multipart part "file"; the response's "avatar" is the new avatar URL.
     */
    private void uploadAvatar(String filePath) {
        File file = new File(filePath);
        // The request body reads the file when the request is written on the io scheduler, so the
        // file must still exist then.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        ObdanoNetworkManager.getClientApi().uploadAvatar(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        // The stored avatar is updated before the event is posted, so
                        // updateUserInfo reads the new URL when it handles the event.
                        UserDataManager.setUserAvatar(data.optString("avatar"));
                        // Every registered subscriber receives this event, including onEvent on
                        // this screen.
                        EventBus.getDefault().post(new UserInfoChangeEvent());
                        showToast("修改成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps ApiSubscriber's own error handling and adds a toast with the
                        // readable message.
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoChangeEvent event) {
        // ThreadMode.MAIN runs this on the main thread even when the event is posted from another
        // thread, so the views can be touched directly.
        updateUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onStop keeps the rows updating while the nickname
        // editor or another screen is on top.
        EventBus.getDefault().unregister(this);
    }
}
