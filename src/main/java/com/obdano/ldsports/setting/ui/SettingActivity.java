/*
 * Settings screen linking to the profile, cache clearing, agreements, permissions, about, logout
 * and a beta-mode switch. It registers with EventBus in onCreate and unregisters in onDestroy, so
 * any LogoutEvent that is posted, including the one onLogout posts, closes it. The public handlers
 * take a View so they can act as click callbacks. updateCache refreshes the cache size, the switch
 * state and the logout button's visibility, and runs both at creation and after clearing.
 */
package com.obdano.ldsports.setting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.activity.BaseZhanqiActivity;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.dialog.ZhanqiAlertDialog;
import com.teltaria.framework.im.IMCore;
import com.teltaria.framework.net.AppNetworkManager;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.ItemSwitch;
import com.obdano.ldsports.AppApplication;
import com.obdano.ldsports.R;
import com.obdano.ldsports.common.WebViewActivity;
import com.obdano.ldsports.event.LogoutEvent;
import com.obdano.ldsports.login.LoginActivity;
import com.obdano.ldsports.setting.util.DataCleanManager;
import com.obdano.ldsports.setting.widget.ItemView;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置页面
 */
public class SettingActivity extends BaseZhanqiActivity {

	private ItemSwitch debugView;
	private Button logoutButton;
	private ItemView themeView ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The light status bar style is used only when the app is not in dark mode.
		StatusBarUtil.setStatusBarLightMode(this, !ScreenUtil.isDarkMode());
		setContentView(R.layout.activity_setting);
		// Must stay paired with the unregister in onDestroy.
		EventBus.getDefault().register(this);

		debugView = findViewById(R.id.setting_item_debug);
		themeView =  findViewById(R.id.setting_item_theme);
		logoutButton = findViewById(R.id.user_info_logout);
		// This needs debugView and logoutButton to be assigned first, because updateCache uses
		// both.
		updateCache();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Visibility follows debug mode and is re-checked on every resume, so a change made
		// elsewhere shows on return.
		debugView.setVisibility(GlobalConfig.isDebugMode() ? View.VISIBLE : View.GONE);
	}

	public void onExit(View v) {
		finish();
	}

	public void onProfile(View v) {
		// 打开用户信息
		if (isLogin()) {
			Intent intent = new Intent();
			intent.setClass(this, UserInfoActivity.class);
			startActivity(intent);
		}
	}

	public void onClearMemory(View v) {
		new ZhanqiAlertDialog.Builder(this)
			.setMessage("确定要清除缓存吗？")
			.setPositiveButton("清除缓存", (di, i) -> {
				DataCleanManager.clearAllCache(this);
				// The size is read again after clearing so the row shows the new total.
				updateCache();
				showToast(R.string.setting_cache_clear);
				di.dismiss();
			})
			.setNegativeButton("取消", (di, i) -> di.dismiss())
			.create()
			.show();
	}

	public void onProtocol(View v) {
		// 打开用户协议
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("title", getString(R.string.setting_item_protocol));
		intent.putExtra("url", AppApplication.GLOBAL.getUserAgreement());
		startActivity(intent);
	}

	public void onPermission(View v) {
		// 进入权限设置
		startActivity(new Intent(this, PermissionActivity.class));
	}

	public void onPrivacy(View v) {
		// 打开隐私协议
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("title", getString(R.string.setting_item_privacy));
		intent.putExtra("url", AppApplication.GLOBAL.getPrivacyPolicy());
		startActivity(intent);
	}

	public void onAbout(View v) {
		// 关于我们
		startActivity(new Intent(this, AboutActivity.class));
	}

	public void onLogout(View v) {
		// Anonymous users have nothing to log out of, and their button is hidden by updateCache.
		if (UserDataManager.isAnonymous()) {
			return;
		}
		// 三方退出登录
		UMShareAPI.get(this).getHandler(SHARE_MEDIA.WEIXIN)
			.onCreate(this, PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
		UMShareAPI.get(this).getHandler(SHARE_MEDIA.WEIXIN).deleteAuth(null);
		// 用户数据清理
		UserDataManager.clearUserData();
		// im相关
		IMCore.getInstance().logout();
		// After local user data is cleared and IM is logged out, the posted event closes
		// subscribers, including this activity. Cookies are then cleared from both the WebView and
		// the network layer.
		IMCore.getInstance().clearCache();
		// 通知退出登录
		EventBus.getDefault().post(new LogoutEvent());
		// 清除cookie
		WebViewActivity.clearCookies();
		AppNetworkManager.clearCookie();
		finish();
	}

	/**
	 * Once hidden for an anonymous user, the logout button is never shown again here.
	 */
	private void updateCache() {
		ItemView itemView = findViewById(R.id.setting_item_clear);
		itemView.setItemInfo(DataCleanManager.getTotalCacheSize(this));
		// The switch shows beta mode, while debug mode only controls whether the row is visible.
		debugView.setItemChecked(GlobalConfig.isBetaMode());
		if (UserDataManager.isAnonymous()) {
			logoutButton.setVisibility(View.GONE);
		}
	}

	private boolean isLogin() {
		// 判断用户是否登录
		if (UserDataManager.isAnonymous()) {
			// 跳转登录页
			startActivity(new Intent(this, LoginActivity.class));
			return false;
		}
		return true;
	}

	public void onDebugSwitch(View view) {
		// Toggles beta mode and clears both cookie stores. It then posts a task on the view that
		// kills this process after 500 ms.
		GlobalConfig.setBetaMode(!GlobalConfig.isBetaMode());
		// Clear cookies
		AppNetworkManager.clearCookie();
		WebViewActivity.clearCookies();
		// Kill the process after 500ms
		view.postDelayed(() -> {
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
		}, 500);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Delivered on the main thread so that finish runs on the UI thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(LogoutEvent e) {
		// 退出登录时,关闭当前页面
		finish();
	}
}
