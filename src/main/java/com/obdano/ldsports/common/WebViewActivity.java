/*
 * Shows a web page inside a native screen, configured by intent extras that the static start
 * methods set, and links the page to the app. onCreate reads the extras, copies the HTTP client's
 * cookies into the web view, installs a page client, a chrome client and a download listener, then
 * loads the URL. Page script calls native code through the JsMethod interface: its share data
 * feeds onShareClick, and its js_to_native calls come back through onHandleJTNMessage. Login and
 * pay events from the event bus, and the login activity result, copy the cookies again and reload
 * the original URL.
 */
package com.obdano.ldsports.common;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.activity.SimpleViewBindingActivity;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.ShareHelper;
import com.teltaria.framework.dialog.ShareDialog;
import com.teltaria.framework.dialog.ZhanqiAlertDialog;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.permission.PermissionManager;
import com.teltaria.framework.permission.RequestPermissionCallback;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.ZhanqiWebView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.obdano.ldsports.AppJSProtocolHandler;
import com.obdano.ldsports.R;
import com.obdano.ldsports.databinding.WebviewActivityBinding;
import com.obdano.ldsports.event.LoginEvent;
import com.obdano.ldsports.event.PayEvent;
import com.obdano.ldsports.main.MainActivity;
import com.obdano.ldsports.net.ObdanoNetworkManager;
import com.obdano.ldsports.net.URLFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/* WebViewActivity.java
   简单的WebView显示界面
 */

public class WebViewActivity extends SimpleViewBindingActivity<WebviewActivityBinding>
        implements ZhanqiWebView.JSToNativeHandler {

    /**
     * Intent extra key read in onCreate; the start helpers never set it, so it stays true unless a
     * caller builds its own intent.
     */
    public static final String PULL_REFRESH_ENABLED = "pullRefreshEnabled";
    public static final String SHOW_NAVIGATION = "showNavigation";

    private String title;
    private String url;
    /**
     * Empty string from the shorter start overloads; onBackPressed compares it with "Launch".
     */
    private String from;
    //h5里面的分享信息
    private JSONObject shareData;
    /**
     * Null until the first share click, so share data that arrives earlier is only kept in
     * shareData.
     */
    private ShareHelper shareHelper;
    /**
     * Pending file chooser callback from the page, answered at most once and then cleared, either
     * with the picked photo or with null on dismissal.
     */
    private ValueCallback<Uri[]> mUploadCallBackAboveL;

    /**
     * When a page opened with this request code returns RESULT_CODE_FLOW, this screen passes that
     * code on and closes too, so a chain of these screens closes together.
     */
    private static final int REQUEST_CODE_NEWPAGE = 2101;
    public static final int RESULT_CODE_FLOW = 10;
    private Context mContext;


    public static void start(Context context, String title, String url) {
        start(context, title, url, "", true);
    }

    public static void start(Context context, String title, String url, boolean showShare) {
        start(context, title, url, "", showShare);
    }

    /**
     * Packs the four values under the keys onCreate reads back; navigation and pull refresh are
     * left to their defaults of true.
     */
    public static void start(Context context, String title, String url, String from, boolean showShare) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("from", from);
        intent.putExtra("showShare", showShare);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Needed for the two onEvent handlers; onDestroy undoes it.
        EventBus.getDefault().register(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        from = getIntent().getStringExtra("from");
        boolean showShare = getIntent().getBooleanExtra("showShare", true);
        boolean showNavigation = getIntent().getBooleanExtra(SHOW_NAVIGATION, true);
        boolean pullRefreshEnabled = getIntent().getBooleanExtra(PULL_REFRESH_ENABLED, true);
        getViewBinding().refreshLayout.setEnabled(pullRefreshEnabled);
        if (!showNavigation) {
            setImmersiveMode(true);
            int statusBarHeight = ScreenUtil.px2dip(ScreenUtil.getStatusBarHeight());

            if (url.contains("?")) {
                url = url + "&status_bar_height=" + statusBarHeight;
            } else {
                url = url + "?status_bar_height=" + statusBarHeight;
            }
            setStatusBar(R.color.transparent, !(ScreenUtil.isDarkMode()));
        }

        Log.v("wangxiaoyuwww", "url" + url);

        // Runs before the first load so that the page's first request already carries the app's
        // session cookies.
        syncCookies();

        getViewBinding().tvTitle.setText(title);

        getViewBinding().ibShare.setVisibility(showShare ? View.VISIBLE : View.GONE);
        getViewBinding().navigationBar.setVisibility(showNavigation?View.VISIBLE:View.GONE);
        getViewBinding().zqWebview.setBackgroundColor(Color.TRANSPARENT); //背景透明
        getViewBinding().zqWebview.requestFocusFromTouch();

        //以下两句代码主要是为了显示网页的缩放控制按钮
        getViewBinding().zqWebview.getSettings().setSupportZoom(true);
        getViewBinding().zqWebview.getSettings().setBuiltInZoomControls(true);

        // Built-in zoom stays on for pinch gestures, but the on-screen zoom buttons are hidden.
        getViewBinding().zqWebview.getSettings().setDisplayZoomControls(false);
        getViewBinding().zqWebview.getSettings().setUseWideViewPort(true);

        // Page script reaches getShareInfo and js_to_native through the global object named
        // "AndroidOBJ".
        getViewBinding().zqWebview.addJSInterface("AndroidOBJ", new JsMethod(getViewBinding().zqWebview));
        //这里必须要，否则，JTN收不到回调
        getViewBinding().zqWebview.setJSToNativeHandler(this);
        getViewBinding().zqWebview.setWebViewClient(new BaseWebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.v("wangxiaoyu", "调用JS方法1" + url);
                // Links with the custom scheme go to the system as VIEW intents instead of loading
                // in the page. Returning true stops the web view from navigating, even when
                // starting the intent throws and only the stack trace is printed.
                if (url.contains("zhanqi://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // The close button appears only when there is page history, because back then
                // steps through the pages instead of leaving the screen.
                if (view.canGoBack()) {
                    getViewBinding().tvTitleClose.setVisibility(View.VISIBLE);
                } else {
                    getViewBinding().tvTitleClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A failed load also stops the spinner and the pull-refresh indicator, so neither
                // keeps running.
                getViewBinding().loadingView.cancelLoading();
                getViewBinding().refreshLayout.setRefreshing(false);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getViewBinding().loadingView.cancelLoading();
                getViewBinding().refreshLayout.setRefreshing(false);

            }

            //SSL证书错误时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });


        getViewBinding().zqWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Shows the page's alert in the app's own dialog. The alert is confirmed at once,
                // so the script goes on without waiting for the user.
                showAlert(message);
                result.confirm();
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is kept until showFileChooser answers it; returning true tells the
                // web view the app will supply the result.
                mUploadCallBackAboveL = filePathCallback;
                showFileChooser();
                return true;
            }
        });

        getViewBinding().zqWebview.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) -> {
            //show下载弹窗
            new ZhanqiAlertDialog.Builder(mContext)
                    .setTitle("确定下载此应用?")
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                        // Cancelling closes the whole screen, not only the dialog.
                        finish();
                    })
                    .setPositiveButton("确定", (dialog, which) -> {
                        try {
                            String url1 = URLDecoder.decode(downloadUrl, "UTF-8");
                            int index = url1.lastIndexOf("/");
                            String filename = url1.substring(index + 1);
                            newDownload(url1, filename);

                        } catch (Exception e) {

                        }
                        dialog.dismiss();

                    })
                    .create()
                    .show();

        });

        // loadUrl posts the real load, so the spinner shown next is already visible when loading
        // starts.
        loadUrl(url);

        getViewBinding().loadingView.showLoading();

        // Pull to refresh reloads the page now shown, not the URL the screen was opened with.
        getViewBinding().refreshLayout.setOnRefreshListener(() -> loadUrl(getViewBinding().zqWebview.getUrl()));
        getViewBinding().refreshLayout.setRefreshView(new ADRefreshView(this));
    }

    /**
     * Posts the load to the web view's queue and starts a 3-second timer that hides the spinner
     * and refresh indicator whatever the page's progress, so a slow page can't leave them running.
     * bindToLifecycle drops the timer once the activity ends.
     */
    private void loadUrl(String url) {
        getViewBinding().zqWebview.post(() -> {

            getViewBinding().zqWebview.loadUrl(url);
        });

        Observable.just(true).delay(3, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Boolean>() {

                    @Override
                    public void onNext(Boolean aBoolean) {
                        getViewBinding().loadingView.cancelLoading();
                        getViewBinding().refreshLayout.setRefreshing(false);

                    }
                });
    }


    private void showFileChooser() {
        SelectPictureDialogFragment.newInstance(0)
                .setOnTakePictureListener((dialog, filePath) -> {
                            Uri results;
                            // From Android N, file URIs can't be handed out, so a content URI is
                            // built with the authority package name + ".fileProvider", which has
                            // to match the provider the app declares.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                results = FileProvider.getUriForFile(WebViewActivity.this, getPackageName() + ".fileProvider", new File(filePath));
                            } else {
                                results = Uri.fromFile(new File(filePath));
                            }
                            if (null != mUploadCallBackAboveL) {
                                mUploadCallBackAboveL.onReceiveValue(new Uri[]{results});
                                // Cleared before dialog.dismiss() below fires the dismiss
                                // listener, so the page doesn't get null right after the picture.
                                mUploadCallBackAboveL = null;
                            }
                            dialog.dismiss();
                        }
                ).setOnDismissListener(
                        dialog -> {
                            if (null != mUploadCallBackAboveL) {
                                // Null tells the web view the chooser was cancelled; without an
                                // answer the page could not open the chooser again.
                                mUploadCallBackAboveL.onReceiveValue(null);
                                mUploadCallBackAboveL = null;
                            }
                        }
                ).show(getSupportFragmentManager());
    }

    /**
     * Asks for install permission and shows the rationale first. The download starts only if it is
     * granted, and both outcomes close the screen.
     */
    private void newDownload(String url, String filename) {
        PermissionManager.createPermissionOperator().requestInstallPackagePermission()
                .showRationaleBeforeRequest(getString(R.string.permission_request_apk_install))
                .perform(this, new RequestPermissionCallback() {
                    @Override
                    public void onGranted() {
                        new DownloadService(mContext).newDownload(url, filename);
                        finish();
                    }

                    @Override
                    public void onDenied() {
                        showToast(getString(R.string.permission_rejected_apk_install));
                        finish();
                    }
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After login, cookies are copied again so the web view sees the new session, and the
        // caller gets RESULT_OK with the login state under "login".
        if (requestCode == AppJSProtocolHandler.REQUEST_CODE_LOGIN) {
            syncCookies();
            Intent intent = new Intent();
            intent.putExtra("login", UserDataManager.isLogin());
            this.setResult(RESULT_OK, intent);
        } else if (requestCode == REQUEST_CODE_NEWPAGE) {
            if (resultCode == RESULT_CODE_FLOW) {
                setResult(RESULT_CODE_FLOW);
                finish();
            }
        }

        // Runs for every result, whichever branch ran above, so the web view and the share SDK
        // each see all results.
        getViewBinding().zqWebview.onActivityResult(requestCode, resultCode, data);
        // 友盟分享使用
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Js方法定义
     * js_to_native方法把H5的调用交给handleJSCall处理
     */

    private class JsMethod extends ZhanqiWebView.JSInterface {
        public JsMethod(ZhanqiWebView webView) {
            super(webView);
        }

        @JavascriptInterface
        public void getShareInfo(String event_content) {
            try {
                // Runs on the web view's script thread. Invalid JSON keeps the previous shareData.
                shareData = new JSONObject(event_content);
                if (shareHelper != null) {
                    shareHelper.setShareJson(shareData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void js_to_native(String params) {
            // The raw params string goes unchanged to handleJSCall.
            handleJSCall(params);
        }
    }


    @Override
    public void onBackPressed() {
        // Back moves through the page history first, and the screen closes only from the first
        // page.
        if (getViewBinding().zqWebview.canGoBack()) {
            getViewBinding().zqWebview.goBack();
        } else {
            // When opened from the launch flow, the main screen starts first, so closing this
            // screen lands there instead of leaving the task.
            if (from != null && from.equals("Launch")) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        }

    }

    public void onBack(View view) {
        onBackPressed();
    }

    /**
     * Unlike onBack, this closes at once even when the page has history.
     */
    public void onClickClose(View view) {
        finish();
    }

    public void onShareClick(View view) {
        // Asks the page for its share options; its answer comes back later through getShareInfo,
        // which updates the helper created below. The title falls back to "网页分享" when empty, and
        // the share URL is the URL the screen was opened with, status bar parameter included.
        getViewBinding().zqWebview.loadUrl("javascript:setShareOptions('1')");
        shareHelper = new ShareHelper(!TextUtils.isEmpty(title) ? title : "网页分享", "");
        shareHelper.setShareUrl(url);
        shareHelper.setShareImage(R.drawable.ic_share_default_image);
        shareHelper.setShareJson(shareData);

        final ShareDialog dialog = new ShareDialog(this);
        dialog.setFrom("网页");//指定统计平台的渠道
        // Refresh, open in browser and copy link all act on the web view's current URL, not on the
        // URL being shared.
        dialog.addExtItem(new ShareDialog.ShareItem(SHARE_MEDIA.MORE, "刷新", R.drawable.ic_share_refresh, "share_refresh"), item -> {
            dialog.dismiss();
            if (getViewBinding().zqWebview != null) {
                getViewBinding().zqWebview.reload();
            }
        });
        dialog.addExtItem(new ShareDialog.ShareItem(SHARE_MEDIA.MORE, "浏览器打开", R.drawable.ic_share_browser_open, "share_open_in_browser"), item -> {
            dialog.dismiss();
            if (getViewBinding().zqWebview.getUrl() != null) {
                Uri uri = Uri.parse("" + getViewBinding().zqWebview.getUrl());
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });
        dialog.addExtItem(new ShareDialog.ShareItem(SHARE_MEDIA.MORE, "复制链接", R.drawable.ic_share_copy, "share_copy_link"), item -> {
            dialog.dismiss();
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText("" + getViewBinding().zqWebview.getUrl());
            Toast.makeText(WebViewActivity.this, "链接已经复制到剪切板!", Toast.LENGTH_SHORT).show();
        });
        dialog.setShareHelper(shareHelper);
        dialog.showDefaultShare();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering before the web view is destroyed stops event handlers from posting loads
        // to a dead view.
        EventBus.getDefault().unregister(this);
        getViewBinding().zqWebview.destroy();
    }

    @Override
    public boolean onHandleJTNMessage(String event_id, JSONObject event_args, JSONObject event_data) throws JSONException {
        // Returns true for the two event IDs handled here and false for any other, which is then
        // left unhandled here.
        switch (event_id) {
            case "JTN_close_web":
                finish();
                return true;
            case "JTN_load_finished":
                // Posted so that hiding the spinner runs on the UI thread.
                getViewBinding().loadingView.post(() -> getViewBinding().loadingView.cancelLoading());
                return true;
        }
        return false;
    }


    public void syncCookies() {
        // Reads the HTTP client's cookies for BASE_URL; an unparsable base URL or an empty jar
        // leaves the web view's cookies as they are.
        HttpUrl httpUrl = HttpUrl.parse(URLFactory.BASE_URL);
        if (httpUrl == null) {
            Log.e(getClass().getSimpleName(), "syncCookies: empty HttpUrl");
            return;
        }
        List<Cookie> cookies = ObdanoNetworkManager.getOKHttpClient().cookieJar().loadForRequest(httpUrl);
        if (cookies == null || cookies.size() == 0) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        StringBuilder sb = new StringBuilder();
        for (Cookie cookie : cookies) {
            // Reuses one builder, reset for each cookie. Only "name=value" is copied, so
            // attributes such as expiry and path are not carried over.
            sb.setLength(0);
            sb.append(cookie.name()).append("=").append(cookie.value());
            // In beta mode every cookie goes to COOKIE_HOST; otherwise to its own domain with a
            // leading dot, so "example.com" becomes ".example.com".
            if (GlobalConfig.isBetaMode()) {
                cookieManager.setCookie(URLFactory.COOKIE_HOST, sb.toString());
            } else {
                cookieManager.setCookie("." + cookie.domain(), sb.toString());
            }


        }
        // Writes the new cookies to storage so that pages loaded next can send them.
        cookieManager.flush();
    }

    /**
     * Clears only the web view's cookie store; the HTTP client's cookie jar is left as it is.
     */
    public static void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        cookieManager.flush();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayEvent payEvent) {
        // After a payment, reloads the URL the screen was opened with, even if the user has moved
        // to other pages since.
        getViewBinding().zqWebview.post(() -> getViewBinding().zqWebview.loadUrl(url));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent loginEvent) {
        // Cookies are copied before the reload so that the reloaded page sees the new login.
        syncCookies();
        getViewBinding().zqWebview.post(() -> getViewBinding().zqWebview.loadUrl(url));
    }

}
