/*
 * Shows a web page in a ZhanqiWebView inside a pull-to-refresh layout, and copies the app's OkHttp
 * session cookies into the WebView's cookie store. onViewCreated registers with EventBus and runs
 * initView, which sets up refresh, scroll forwarding, cookie sync, the JS bridge and the page
 * clients, then posts the first load of mUrl. Login and logout events re-sync or clear the cookies
 * and then reload. onDestroyView unregisters and clears the cookies. goBack, loadUrl and
 * getScrolledY use the binding without checking it for null, so they need the view to exist.
 * Clicked links pass in order through a same-page check, tel:, sms:, the optional listener and
 * then AppSchemeHandler.
 */
package com.obdano.ldsports.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.fragment.SimpleViewBindingFragment;
import com.teltaria.framework.widgets.VerticalScrollChangedListener;
import com.teltaria.framework.widgets.VerticalScrollObservable;
import com.teltaria.framework.widgets.ZhanqiWebView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.obdano.ldsports.AppSchemeHandler;
import com.obdano.ldsports.databinding.FragmentWebViewBinding;
import com.obdano.ldsports.event.LoginEvent;
import com.obdano.ldsports.event.LogoutEvent;
import com.obdano.ldsports.net.ObdanoNetworkManager;
import com.obdano.ldsports.net.URLFactory;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WebViewFragment extends SimpleViewBindingFragment<FragmentWebViewBinding> implements VerticalScrollObservable, ZhanqiWebView.JSToNativeHandler {

	/**
	 * Set only by the factory methods; it is both the first page loaded and the text that marks a
	 * navigation as in-page.
	 */
	private String mUrl;
	private VerticalScrollChangedListener scrollChangedListener;
	/**
	 * Stored so a value set before the view exists is still applied when initView enables the
	 * refresh layout.
	 */
	private boolean pullRefreshEnabled = true;
	private OverrideUrlLoadingListener overrideUrlLoadingListener;

	private WebViewFragment.ONJSToNativeListener onjsToNativeListener;

	public static WebViewFragment newInstance(String loadUrl) {
		WebViewFragment fragment = new WebViewFragment();
		fragment.mUrl = loadUrl;
		return fragment;
	}

	public static WebViewFragment newInstance(String loadUrl, boolean pullRefreshEnabled) {
		WebViewFragment fragment = new WebViewFragment();
		fragment.mUrl = loadUrl;
		fragment.setPullRefreshEnabled(pullRefreshEnabled);
		return fragment;
	}


	/**
	 * The new session cookies are copied from the OkHttp jar before the reload, so the reloaded
	 * page is requested with them.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventLogin(LoginEvent e) {
		syncCookies();
		reload();
	}


	/**
	 * On logout the WebView cookies are cleared, so the reload runs without the old session.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(LogoutEvent e) {
		clearCookies();
		reload();
	}

	public WebViewFragment setOverrideUrlLoadingListener(OverrideUrlLoadingListener overrideUrlLoadingListener) {
		this.overrideUrlLoadingListener = overrideUrlLoadingListener;
		return this;
	}

	public WebViewFragment setONJSToNativeListener(ONJSToNativeListener onJSToNativeListener) {
		this.onjsToNativeListener = onJSToNativeListener;
		return this;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Paired with the unregister in onDestroyView, so each created view registers once.
		EventBus.getDefault().register(this);
		initView();
	}


	private void initView() {

		getViewBinding().refreshLayout.setRefreshView(new ADRefreshView(getActivity()));
		// Pull-to-refresh reloads the WebView directly; the spinner is stopped later in
		// onPageStarted.
		getViewBinding().refreshLayout.setOnRefreshListener(() -> getViewBinding().zqWebview.reload());
		getViewBinding().refreshLayout.setEnabled(pullRefreshEnabled);

		// Only the vertical offsets t and oldt are forwarded, and nothing happens until a listener
		// is set.
		getViewBinding().zqWebview.setOnScrollChangedListener((view, l, t, oldl, oldt) -> {
			if (scrollChangedListener != null) scrollChangedListener.onScrollChanged(this, t, oldt);
		});

		//sync cookies from Http Cookies
		syncCookies();
		getViewBinding().zqWebview.setJSToNativeHandler(this);

		getViewBinding().zqWebview.setWebViewClient(new WebViewClient() {

			/**
			 * 打开网页时不调用系统浏览器，而是在本WebView中显示
			 */
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("WebViewFragment", "shouldOverrideUrlLoading: " + url);
				// 网页内跳转
				if (url.equals(mUrl) || url.contains(mUrl)) {
					return super.shouldOverrideUrlLoading(view, url);
				}
				// The lowercase copy is used only for the scheme tests; the intents get the
				// original url.
				String lowerUrl = url.toLowerCase();

				// 使用系统拨号app
				if (lowerUrl.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
					view.getContext().startActivity(intent);
					return true;
				}
				// 使用系统发短信app
				if (lowerUrl.matches("^sms:\\d+\\?body=.*$")) {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					view.getContext().startActivity(intent);
					return true;
				}
				// The caller's listener gets first say; if it returns true, the scheme handler is
				// skipped, otherwise the handler's result decides whether the WebView loads the
				// url.
				if (overrideUrlLoadingListener != null && overrideUrlLoadingListener
						.shouldOverrideUrlLoading(view, url)) return true;
				return new AppSchemeHandler()
						.onHandleUrlScheme(getContext(),
								url, "网页");
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				super.onReceivedSslError(view, handler, error);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// Hides the spinner 500 ms after any page starts, whether or not the page has
				// finished.
				getViewBinding().zqWebview.postDelayed(() -> {
					getViewBinding().refreshLayout.setRefreshing(false);
				}, 500);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}
		});

		getViewBinding().zqWebview.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView webView, String s, String message, JsResult jsResult) {
				showAlert(message);
				// Confirming at once lets the page's alert() call return without waiting for the
				// user.
				jsResult.confirm();
				return true;
			}
		});
		// The first load runs from the WebView's message queue after the setup above; loadUrl
		// itself posts once more.
		getViewBinding().zqWebview.post(() -> loadUrl(mUrl));
	}

	/**
	 * Returns false when there is no history, so the caller can handle the back press itself.
	 */
	public boolean goBack() {
		if (getViewBinding().zqWebview.canGoBack()) {
			getViewBinding().zqWebview.goBack();
			return true;
		} else {
			return false;
		}

	}

	/**
	 * newInstance calls this before any view exists, hence the binding null check; initView
	 * applies the stored value later.
	 */
	public void setPullRefreshEnabled(boolean pullRefreshEnabled) {
		this.pullRefreshEnabled = pullRefreshEnabled;
		if (getViewBinding() != null)
			getViewBinding().refreshLayout.setEnabled(pullRefreshEnabled);
	}

	/**
	 * The reload is posted rather than run directly, so it runs from the WebView's message queue.
	 */
	public void reload() {
		if (getViewBinding().zqWebview == null) return;
		getViewBinding().zqWebview.post(() -> getViewBinding().zqWebview.reload());
	}

	public void loadUrl(String url) {
		getViewBinding().zqWebview.post(() -> getViewBinding().zqWebview.loadUrl(url));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void setOnScrollChangedListener(VerticalScrollChangedListener scrollChangedListener) {
		this.scrollChangedListener = scrollChangedListener;
	}

	@Override
	public int getScrolledY() {
		if (getViewBinding().zqWebview == null) return 0;
		return getViewBinding().zqWebview.getScrollY();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
		clearCookies();
	}


	@Override
	public boolean onHandleJTNMessage(String s, JSONObject jsonObject, JSONObject jsonObject1) {
		// Returns false when no listener is set, so the message counts as unhandled.
		return onjsToNativeListener != null && onjsToNativeListener.onHandleJTNMessage(s, jsonObject, jsonObject1);
	}


	public interface OverrideUrlLoadingListener {
		boolean shouldOverrideUrlLoading(WebView view, String url);
	}


	public interface ONJSToNativeListener {


		boolean onHandleJTNMessage(String s, JSONObject jsonObject, JSONObject jsonObject1);

	}

	/**
	 * Takes the cookies the OkHttp jar would send to BASE_URL and writes each one to CookieManager
	 * as "name=value", keyed by its domain. Outside beta mode a dot is prefixed, so "example.com"
	 * becomes ".example.com". Only the name and value are copied, not path, expiry or secure
	 * flags.
	 */
	public void syncCookies() {
		HttpUrl httpUrl = HttpUrl.parse(URLFactory.BASE_URL);
		if (httpUrl == null) {
			Log.e(this.getClass().getSimpleName(), "syncCookies: empty HttpUrl");
			return;
		}
		List<Cookie> cookies = ObdanoNetworkManager.getOKHttpClient().cookieJar().loadForRequest(httpUrl);
		// With an empty jar, the WebView cookies are left as they are.
		if (cookies == null || cookies.size() == 0) {
			return;
		}

		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		StringBuilder cookieItem = new StringBuilder();
		for (Cookie cookie : cookies) {
			// The builder is reused, so it is emptied before each cookie.
			cookieItem.setLength(0);
			cookieItem.append(cookie.name()).append("=").append(cookie.value());
			if (GlobalConfig.isBetaMode()) {
				cookieManager.setCookie(cookie.domain(), cookieItem.toString());
			} else cookieManager.setCookie("." + cookie.domain(), cookieItem.toString());
		}
		cookieManager.flush();
	}

	/**
	 * Static and works on the process-wide CookieManager, so it clears the cookies of every
	 * WebView in the app, not just this one.
	 */
	public static void clearCookies() {
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		cookieManager.removeSessionCookie();
		cookieManager.removeAllCookie();
		cookieManager.flush();
	}
}
