/*
 * Exercises WebViewActivity and WebViewFragment against a page served by StubServers, with no real
 * browser engine involved. The Robolectric web view shadow records loaded URLs, evaluated
 * JavaScript, the registered bridge object, the web view client and the download listener. jtn
 * plays the page's side by calling the registered AndroidOBJ interface directly, and ntj reads the
 * app's reply back out of the last evaluated script. So each bridge check is a jtn call followed
 * by an ntj read or a started-intent check. The download test follows one request through
 * DownloadManager to the install intent.
 */
package com.obdano.ldsports.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obdano.ldsports.AppJSProtocolHandler;
import com.obdano.ldsports.AppTestRunner;
import com.obdano.ldsports.R;
import com.obdano.ldsports.TestSupport;
import com.obdano.ldsports.login.LoginActivity;
import com.obdano.ldsports.match.MatchListActivity;
import com.obdano.ldsports.stub.StubServers;
import com.teltaria.framework.widgets.ZhanqiWebView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** Web pages and the H5 bridge, and the APK download from a page, in WebViewActivity. */
@RunWith(AppTestRunner.class)
public class WebJobsTest {
    /**
     * Built once for the class from the StubServers base URL; every test opens this page, and some
     * derive further URLs from it.
     */
    private static final String PAGE = StubServers.api().baseUrl() + "h5/agreement";

    private static WebViewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "用户协议").putExtra("url", url);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // setup runs create, start and resume; this idle drains what those steps posted to the
        // main looper before the caller inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The page calls the bridge: AndroidOBJ.js_to_native(message). */
    private static void jtn(WebViewActivity activity, String message) {
        ((ZhanqiWebView.JSInterface) shadowOf(activity.getViewBinding().zqWebview).getJavascriptInterface("AndroidOBJ"))
                .js_to_native(message);
        // Idling runs whatever the handler posted to the main looper, such as dialogs or replies
        // to the page, before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last NTJ message the page got through native_to_js(...), or null. */
    private static JSONObject ntj(WebViewActivity activity) {
        // Only the most recent evaluated script is visible, so an earlier reply is lost as soon as
        // another one is sent.
        String js = shadowOf(activity.getViewBinding().zqWebview).getLastEvaluatedJavascript();
        try {
            // Strips the native_to_js( prefix and the final ')': for example native_to_js({"a":1})
            // becomes {"a":1}. When nothing has been evaluated yet the result is an empty object,
            // so optString gives "" and length() is 0.
            return js == null ? new JSONObject() : new JSONObject(js.substring("native_to_js(".length(), js.length() - 1));
        } catch (JSONException e) {
            // A script that is not a single JSON argument fails the test, with the script text as
            // the message.
            throw new AssertionError(js, e);
        }
    }

    @Test
    public void pageShowsAndBridgeCallsReachNativeAndAnswer() throws Exception {
        WebViewActivity activity = open(PAGE);
        ShadowActivity screen = shadowOf(activity);
        // The title extra appears in the title bar, the navigation bar is visible, and the url
        // extra is loaded unchanged.
        assertEquals("用户协议", activity.getViewBinding().tvTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.getViewBinding().navigationBar.getVisibility());
        assertEquals(PAGE, shadowOf(activity.getViewBinding().zqWebview).getLastLoadedUrl());

        jtn(activity, "{\"event_id\":\"JTN_login\"}");
        // JTN_login starts LoginActivity for a result, using the bridge's login request code,
        // rather than starting it plainly.
        ShadowActivity.IntentForResult login = screen.getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(AppJSProtocolHandler.REQUEST_CODE_LOGIN, login.requestCode);
        // The user is logged in through the API before the result is delivered, as LoginActivity
        // would have done.
        TestSupport.login("13800000002");
        // Feeding RESULT_OK back makes the web activity set its own result with login=true.
        screen.receiveResult(login.intent, Activity.RESULT_OK, null);
        assertTrue(screen.getResultIntent().getBooleanExtra("login", false));

        // Picture upload from H5: pick from the gallery, upload, answer the page with the URL.
        jtn(activity, "{\"event_id\":\"JTN_upload_picture\",\"event_data\":{\"type\":0,\"source_type\":1}}");
        // The upload event opens a picture-source dialog fragment under this tag; with source_type
        // 1 it holds a single row, as the count below asserts.
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SelectPictureDialogFragment");
        RecyclerView items = picker.getDialog().findViewById(R.id.rcv_func);
        // The same hand layout as in the other tests, so that the single row exists as a child
        // that can be clicked.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        assertEquals(1, items.getAdapter().getItemCount());   // gallery only
        items.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        // The row starts a GET_CONTENT pick for a result.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File png = new File(activity.getCacheDir(), "h5.png");
        // The upload is later compared byte for byte with what the returned URL serves, so these
        // exact bytes are what matter.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The upload finishes off the main thread, so the test polls until the last reply names
        // the upload-result event.
        TestSupport.waitUntil("upload answer", () -> "NTJ_picture_upload_result".equals(ntj(activity).optString("event_id")));
        JSONObject answer = ntj(activity).getJSONObject("event_data");
        // A result of 0 is what this success path answers. Fetching imageUrl from the server must
        // then return exactly the bytes written, which shows the file was stored unchanged.
        assertEquals(0, answer.getInt("result"));
        try (InputStream in = new URL(answer.getString("imageUrl")).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
        }

        // JTN_openweb starts a new WebViewActivity plainly, passing url, title and showShare
        // through as extras.
        jtn(activity, "{\"event_id\":\"JTN_openweb\",\"event_data\":{\"url\":\"" + PAGE + "?p=2\",\"title\":\"第二页\",\"showShare\":false}}");
        Intent next = screen.getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PAGE + "?p=2", next.getStringExtra("url"));
        assertEquals("第二页", next.getStringExtra("title"));
        // The default of true makes a missing showShare extra fail this check.
        assertFalse(next.getBooleanExtra("showShare", true));

        jtn(activity, "{\"event_id\":\"JTN_close_web\"}");
        // JTN_close_web finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bridgeParsesMessagesAndAnswersAlertsAndAppChecks() throws Exception {
        WebViewActivity activity = open(PAGE);
        // Neither bad JSON nor an unknown event throws or answers the page; nothing has been
        // evaluated, so ntj gives an empty object.
        jtn(activity, "not json");   // ignored
        jtn(activity, "{\"event_id\":\"JTN_unknown\"}");   // no handler: ignored
        assertEquals(0, ntj(activity).length());

        // The check echoes the caller's message_id so the page can match the answer to its
        // request.
        jtn(activity, "{\"event_id\":\"JTN_can_open_url\",\"event_data\":{\"message_id\":\"m1\",\"scheme\":\"weixin://\",\"packagename\":\"com.tencent.mm\"}}");
        JSONObject answer = ntj(activity);
        assertEquals("NTJ_can_open_url_result", answer.getString("event_id"));
        JSONObject result = answer.getJSONObject("event_data").getJSONObject("can_open_url_result");
        assertEquals("m1", result.getString("message_id"));
        // can_open is 0 here, as no package of that name is installed in the test environment.
        assertEquals(0, result.getInt("can_open"));

        // JTN_browser_openweb hands the URL to the system as an ACTION_VIEW intent instead of
        // loading it in the page.
        jtn(activity, "{\"event_id\":\"JTN_browser_openweb\",\"event_data\":{\"url\":\"" + PAGE + "\"}}");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(PAGE, browser.getDataString());

        jtn(activity, "{\"event_id\":\"JTN_Alert\",\"event_data\":{\"alert_id\":\"a7\",\"title\":\"提示\",\"content\":\"确定吗\",\"btn_list\":[\"好\",\"不\"]}}");
        // The alert is a platform AlertDialog; the negative button answers the second entry of
        // btn_list, index 1.
        android.app.AlertDialog alert = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answer = ntj(activity);
        assertEquals("NTJ_Alert_result", answer.getString("event_id"));
        assertEquals(1, answer.getJSONObject("event_data").getJSONObject("alert_reulst").getInt("click_index"));
        // The alert_id from the request comes back unchanged.
        assertEquals("a7", answer.getJSONObject("event_data").getJSONObject("alert_reulst").getString("alert_id"));
    }

    @Test
    public void pagesRouteDialerSmsAndAppLinksAndLoadTheRest() {
        WebViewActivity activity = open(PAGE);
        WebView view = activity.getViewBinding().zqWebview;
        // The shadow exposes the client the activity installed, so URL routing can be queried
        // directly without loading anything.
        WebViewClient client = shadowOf(view).getWebViewClient();
        // tel: URLs are consumed (true) and become a dialer intent.
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:10086"));
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(client.shouldOverrideUrlLoading(view, "zhanqi://openEventList"));   // handed to the system
        assertEquals("zhanqi://openEventList", shadowOf(activity).getNextStartedActivity().getDataString());
        // A URL on the same page host returns false, so the web view loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(view, PAGE + "?next=1"));

        // WebViewFragment (match detail and other tabs) routes every off-page URL through the scheme table.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment fragment = WebViewFragment.newInstance(PAGE);
        // commitNow attaches the fragment synchronously, so its view binding exists on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        view = fragment.getViewBinding().zqWebview;
        client = shadowOf(view).getWebViewClient();
        // A fragment anchor on the same page still loads in place.
        assertFalse(client.shouldOverrideUrlLoading(view, PAGE + "#top"));
        assertTrue(client.shouldOverrideUrlLoading(view, "sms:10086?body=hi"));
        // sms: links become an ACTION_VIEW intent started from the host activity.
        assertEquals(Intent.ACTION_VIEW, shadowOf(host).getNextStartedActivity().getAction());
        // Unlike the activity, the fragment maps this custom scheme to an in-app screen,
        // MatchListActivity.
        assertTrue(client.shouldOverrideUrlLoading(view, "zhanqi://openEventList"));
        assertEquals(MatchListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // An http(s) URL on another host also returns false and loads in place.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://127.0.0.1/other"));
    }

    @Test
    public void downloadFromPageGoesToDownloadManager() {
        // The install permission is granted first, because DownloadService checks it before
        // queueing anything, as the last part of the test shows.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        WebViewActivity activity = open(PAGE);
        // The file name is percent-encoded here, and the request below is expected to carry it
        // decoded in both its URI and its destination.
        String apk = StubServers.api().baseUrl() + "file/%E8%B5%9B%E4%BA%8B.apk";
        shadowOf(activity.getViewBinding().zqWebview).getDownloadListener()
                .onDownloadStart(apk, "", "", "application/vnd.android.package-archive", 100);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定下载此应用?", ((TextView) confirm.findViewById(com.teltaria.framework.R.id.zq_alert_dialog_text)).getText().toString());
        // The confirmation dialog must be accepted before anything is queued.
        confirm.findViewById(com.teltaria.framework.R.id.zq_alert_dialog_positive_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Request 0 is the first one the shadow recorded, and the same index serves as download id
        // 0 below.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(0));
        assertEquals(StubServers.api().baseUrl() + "file/赛事.apk", request.getUri().toString());
        assertTrue(request.getDestination().getPath().contains("/game_downloads/赛事.apk"));
        assertEquals("application/vnd.android.package-archive", request.getMimeType().toString());
        // The activity finishes once the download is queued.
        assertTrue(activity.isFinishing());

        // When the download completes, the app offers the file for install.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        shadowOf(Looper.getMainLooper()).idle();
        // The install intent is started from the application context and views the downloaded
        // file's URI with the APK MIME type.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(manager.getUriForDownloadedFile(0L), install.getData());

        // Without the install permission nothing is downloaded.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        // With the permission withdrawn, a new download adds no request (the count stays at 1) and
        // shows the rejected-permission toast instead.
        new DownloadService(activity).newDownload(apk, "x");
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals(activity.getString(R.string.permission_rejected_apk_install), ShadowToast.getTextOfLatestToast());
    }
}
