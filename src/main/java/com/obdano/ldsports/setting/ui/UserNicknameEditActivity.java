/*
 * Edits the user's nickname. The field is prefilled with the stored name, and the save button is
 * enabled only while the field is non-empty. On save, the input is validated and sent to the
 * server. On success, the stored nickname is updated, UserInfoChangeEvent is posted and the screen
 * closes. On failure, the error is shown as a toast. Both the text-change stream and the request
 * pass through bindToLifecycle.
 */
package com.obdano.ldsports.setting.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.teltaria.framework.activity.BaseZhanqiActivity;
import com.teltaria.framework.common.SimpleSubscriber;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.obdano.ldsports.R;
import com.obdano.ldsports.event.UserInfoChangeEvent;
import com.obdano.ldsports.login.widget.CodeEditLayout;
import com.obdano.ldsports.net.ObdanoNetworkManager;
import com.obdano.ldsports.setting.util.Safe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UserNicknameEditActivity extends BaseZhanqiActivity implements View.OnClickListener {

	private View exitView;
	private CodeEditLayout nickNameView;
	private View saveView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_nickname_edit);

		exitView = findViewById(R.id.user_page_nickname_exit);
		nickNameView = findViewById(R.id.user_page_nickname_input);
		saveView = findViewById(R.id.user_page_nickname_save);
		init();
	}

	private void init() {
		exitView.setOnClickListener(this);
		saveView.setOnClickListener(this);

		String userNickName = UserDataManager.getUserNickName();
		// The field is prefilled before subscribing. Because RxBinding's textChangeEvents emits
		// the current text on subscription, the save button starts enabled exactly when this name
		// is non-empty.
		nickNameView.setEditText(userNickName);

		// 输入为空时禁用保存按钮
		RxTextView.textChangeEvents(nickNameView.getEditTextView())
			.observeOn(AndroidSchedulers.mainThread())
			.map(event -> !TextUtils.isEmpty(event.text()))
			.compose(bindToLifecycle())
			.subscribe(new SimpleSubscriber<Boolean>() {
				@Override
				public void onNext(Boolean enabled) {
					super.onNext(enabled);
					saveView.setEnabled(enabled);
				}
			});
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.user_page_nickname_exit) {
			exit();
		} else if (i == R.id.user_page_nickname_save) {
			validateAndSave();
		}
	}

	/**
	 * Validates and then saves directly; does nothing once the activity is finishing.
	 */
	protected void validateAndSave() {
		// This stops a second save from starting after a successful save has already begun closing
		// the screen.
		if (isFinishing()) {
			return;
		}
		if (!checkInput()) {
			return;
		}
		save();
	}

	private void exit() {
		finish();
	}

	private void save() {
		// The name is captured once, so the value stored locally on success is exactly the value
		// sent, even if the field changes meanwhile.
		final String nickname = getNickName();
		Map<String, Object> map = new HashMap<>();
		map.put("nickname", nickname);
		ObdanoNetworkManager.getClientApi().editUserInfoNickname(map)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(bindToLifecycle())
			.subscribe(new ApiSubscriber<JSONObject>() {
				@Override
				public void onNext(JSONObject jsonObject) {
					super.onNext(jsonObject);
					// The local store is updated before the event is posted, so listeners read the
					// new name.
					UserDataManager.setUserNickName(nickname);
					EventBus.getDefault().post(new UserInfoChangeEvent());
					exit();
					showToast("修改成功");
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
					// The screen stays open on error so the user can retry.
					showToast(getErrorMessage(e));
				}
			});
		// This reports when the request is submitted, whatever its outcome.
		UmengDataUtil.report("confirm_revision_click");
	}

	/**
	 * Checks run in order: empty, then format, then blank, then same name. The first failure shows
	 * its own toast and returns false. For example, if the stored name is "Tom", the input "Tom"
	 * fails the last check. The comparison is case-sensitive, so "tom" passes.
	 */
	private boolean checkInput() {
		String nickName = getNickName();
		if (Safe.isEmpty(nickName)) {
			this.showToast(R.string.base_message_nickname_empty);
			return false;
		}
		if (!Safe.isNickname(nickName)) {
			this.showToast(R.string.base_message_nickname_error);
			return false;
		}

		if (nickName.contains(" ")) {
			showToast(R.string.base_message_nickname_error_contains_blank);
			return false;
		} else if (UserDataManager.getUserNickName().equals(nickName)) {
			showToast(R.string.base_message_nickname_error_same);
			return false;
		}
		return true;
	}

	private String getNickName() {
		String editText = nickNameView.getEditText();
		// A null text becomes "", so the checks and the request never see null.
		if (editText == null) {
			return "";
		}
		return editText;
	}

}
