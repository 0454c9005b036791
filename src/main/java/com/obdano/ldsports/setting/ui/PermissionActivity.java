/*
 * Shows whether location, notification, camera and storage access is currently granted, and lets
 * each row open a system settings page. Each row's label is set once in onCreate to either "已开启"
 * when granted or "去设置" when not. The labels are not re-read later, so changes made in system
 * settings show only when the screen is created again. Only the notification row opens the
 * notification settings page; the other three rows open the app's detail page.
 */
package com.obdano.ldsports.setting.ui;

import android.os.Bundle;
import android.view.View;

import com.teltaria.framework.activity.SimpleViewBindingActivity;
import com.teltaria.framework.common.ApplicationUtil;
import com.teltaria.framework.common.NotificationManager;
import com.teltaria.framework.permission.PermissionManager;
import com.obdano.ldsports.databinding.ActivityPermissionBinding;

/**
 * 权限管理
 */
public class PermissionActivity extends SimpleViewBindingActivity<ActivityPermissionBinding> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//位置权限
		boolean location = PermissionManager.hasLocationPermission();
		if (location) {
			// 已授权
			getViewBinding().itemLocation.setItemInfo("已开启");
		}
		else {
			getViewBinding().itemLocation.setItemInfo("去设置");
		}

		//通知
		if (NotificationManager.isNotificationEnabled()) {
			// 已授权
			getViewBinding().itemNotification.setItemInfo("已开启");
		}
		else {
			getViewBinding().itemNotification.setItemInfo("去设置");
		}

		//摄像头
		if (PermissionManager.hasCameraPermission()) {
			getViewBinding().itemCamera.setItemInfo("已开启");
		}
		else {
			getViewBinding().itemCamera.setItemInfo("去设置");
		}

		//SD卡
		if (PermissionManager.hasSDCardPermission()) {
			getViewBinding().itemSdcard.setItemInfo("已开启");
		}
		else {
			getViewBinding().itemSdcard.setItemInfo("去设置");
		}

		// Location, camera and storage all use the same app detail page, since permissions for all
		// three are granted from there.
		getViewBinding().itemLocation.setOnClickListener(v -> ApplicationUtil.jumpToApplicationDetail(this));
		getViewBinding().itemNotification.setOnClickListener(v -> ApplicationUtil.jumpToNotificationSetting(this));
		getViewBinding().itemCamera.setOnClickListener(v -> ApplicationUtil.jumpToApplicationDetail(this));
		getViewBinding().itemSdcard.setOnClickListener(v -> ApplicationUtil.jumpToApplicationDetail(this));
	}

	/**
	 * Closes the screen. It takes a View so it can serve as a click handler.
	 */
	public void onExit(View v) {
		finish();
	}
}
