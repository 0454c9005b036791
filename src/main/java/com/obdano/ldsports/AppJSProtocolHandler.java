/*
 * Bridges messages from a ZhanqiWebView page to native actions. onHandleJSProtocol switches on the
 * message type and either starts an activity, shows a dialog, or replies to the page through toJs.
 * It returns false for types it does not know. Picture uploads run from the picker dialog through
 * uploadImage and its callbacks, ending in an NTJ_picture_upload_result message. Alerts reply
 * through sendNTJAlertResult, and a login started for a result returns through onActivityResult,
 * which reloads the page.
 */
package com.obdano.ldsports;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.teltaria.framework.activity.BaseZhanqiActivity;
import com.teltaria.framework.common.ApplicationUtil;
import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.common.upload.QiNiuUploader;
import com.teltaria.framework.common.upload.UploadCallback;
import com.teltaria.framework.common.upload.UploadTask;
import com.teltaria.framework.dialog.ZhanqiAlertDialog;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.ZhanqiWebView;
import com.obdano.ldsports.common.SelectPictureDialogFragment;
import com.obdano.ldsports.common.WebViewActivity;
import com.obdano.ldsports.login.LoginActivity;
import com.qiniu.android.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppJSProtocolHandler extends ZhanqiWebView.JSProtocolHandler {
    /**
     * Tags the login started for JTN_login so onActivityResult can tell that result apart and
     * reload the page.
     */
    public static final int REQUEST_CODE_LOGIN = 1101;

    @Override
    protected boolean onHandleJSProtocol(final ZhanqiWebView webView, String type, JSONObject source, JSONObject content) throws JSONException {
        // Every handled type returns true, and the default returns false.
        switch (type) {
            // Both types share this code: url and title go to WebViewActivity, and missing keys
            // become empty strings through optString. showShare defaults to true when absent.
            case "JTN_openweb":
            case "JTN_share":
                String url = content.optString("url");
                String title = content.optString("title");
                boolean showShare = content.optBoolean("showShare", true);
                Intent intent = new Intent(webView.getContext(), WebViewActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                intent.putExtra("showShare", showShare);
                webView.getContext().startActivity(intent);
                return true;
            case "JTN_upload_picture":
                int pictureType = content.optInt("type");
                int sourceType = content.optInt("source_type");  // 0：相册和相机，1：仅从相册，2：仅从相机
                // Camera and gallery access follow sourceType. For example, 1 gives
                // setAllowCamera(false) and setAllowGallery(true), and any value other than 0, 1
                // or 2 disables both. The show call casts the WebView's context, so it must be a
                // BaseZhanqiActivity.
                SelectPictureDialogFragment.newInstance(pictureType)
                        .setOnTakePictureListener((dialog, path) -> {
                            // The chosen file path goes straight to uploadImage, which reports to
                            // the page itself; the picker is dismissed once that call returns.
                            uploadImage(webView, path);
                            dialog.dismiss();
                        })
                        .setAllowCamera(sourceType == 0 || sourceType == 2)
                        .setAllowGallery(sourceType == 0 || sourceType == 1)
                        .show(((BaseZhanqiActivity) webView.getContext()).getSupportFragmentManager());
                return true;
            case "JTN_Alert":
                showAlert(webView, content);
                return true;
            case "JTN_login": {
                Intent loginIntent = new Intent(webView.getContext(), LoginActivity.class);
                // Only an Activity can start for a result. Other contexts launch login without a
                // return path, so onActivityResult is not reached for them.
                if (!(webView.getContext() instanceof Activity)) {
                    webView.getContext().startActivity(loginIntent);
                } else {
                    ((Activity) webView.getContext()).startActivityForResult(loginIntent, REQUEST_CODE_LOGIN);
                }
                return true;
            }
            case "JTN_browser_openweb": {
                Uri openUri = Uri.parse(content.optString("url"));
                Intent openWebIntent = new Intent(Intent.ACTION_VIEW, openUri);
                webView.getContext().startActivity(openWebIntent);
                return true;
            }
            case "JTN_bindPhone":
                new ZhanqiAlertDialog.Builder(webView.getContext())
                        .setTitle("请绑定手机号码")
                        .setNegativeButton("确定", (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();
                return true;
            case "JTN_can_open_url": {
                // The reply echoes message_id, scheme and packagename. can_open is 1 when the
                // package is installed and 0 otherwise; the scheme is only echoed, not checked.
                // The user token and bound mobile go in the outer object.
                String message_id = content.optString("message_id");
                String scheme = content.optString("scheme");
                String packagename = content.optString("packagename");
                boolean canOpen = ApplicationUtil.isAppInstalled(webView.getContext(), packagename);
                JSONObject data = new JSONObject();
                data.put("sid", UserDataManager.getUserToken());
                data.put("bind_mobile", UserDataManager.getBindMobile());
                JSONObject topObject = new JSONObject();
                topObject.put("message_id", message_id);
                topObject.put("scheme", scheme);
                topObject.put("packagename", packagename);
                topObject.put("can_open", canOpen ? 1 : 0);
                data.put("can_open_url_result", topObject);
                webView.toJs("NTJ_can_open_url_result", data);
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected boolean onActivityResult(ZhanqiWebView webView, int requestCode, int resultCode, Intent data) {
        // Any result of the login request reloads the original URL, whatever resultCode is; other
        // request codes return false.
        if (requestCode == REQUEST_CODE_LOGIN) {
            webView.loadUrl(webView.getOriginalUrl());
            return true;
        }
        return false;
    }

    /**
     * Shows a non-cancelable progress dialog while the file at path is sent through QiNiuUploader,
     * then reports to the page. init with the user's uid runs before getImpl on every call.
     */
    public void uploadImage(ZhanqiWebView webView, String path) {
        final ProgressDialog progress = new ProgressDialog(webView.getContext());
        QiNiuUploader.init(UserDataManager.getUserUid());

        UploadTask uploadTask = QiNiuUploader.getImpl().createUploadTask(path);
        uploadTask.setUploadType(UploadTask.UPLOAD_TYPE_IMAGE);
        progress.setTitle("提示消息");
        progress.setMessage("正在上传，请稍后...");
        progress.setCanceledOnTouchOutside(false);
        progress.setCancelable(false);
        uploadTask.setVideoUploadCallback(new UploadCallback() {
            @Override
            public void onProgress(UploadTask task, double percent) {
            }

            @Override
            public void onPause(UploadTask task) {

            }

            @Override
            public void onComplete(UploadTask task, String key, ResponseInfo info, JSONObject response) {
                // An empty or missing url counts as failure: the user sees an alert and the page
                // gets result 1. Otherwise the page gets result 0 with imageUrl. The message is
                // sent in both cases.
                String imageUrl = response.optString("url");
                JSONObject responseObject = new JSONObject();
                try {
                    if (TextUtils.isEmpty(imageUrl)) {
                        new ZhanqiAlertDialog.Builder(webView.getContext())
                                .setTitle("图片上传失败")
                                .showNegativeButton(false)
                                .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                                .create()
                                .show();
                        responseObject.put("result", 1);
                    } else {
                        responseObject.put("result", 0);
                        responseObject.put("imageUrl", imageUrl);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                webView.toJs("NTJ_picture_upload_result", responseObject);
                progress.dismiss();
            }

            @Override
            public void onError(UploadTask task, String error) {
                // On error the progress dialog closes, a toast shows the message and the task is
                // cancelled. No NTJ_picture_upload_result is sent on this path.
                progress.dismiss();
                Toast.makeText(ContextProvider.get(), "上传失败：" + error, Toast.LENGTH_SHORT).show();
                QiNiuUploader.getImpl().cancel(task);
            }

            @Override
            public void onCanceled(UploadTask task) {
                Toast.makeText(ContextProvider.get(), "已取消上传：", Toast.LENGTH_SHORT).show();
            }
        });
        QiNiuUploader.getImpl().start(uploadTask);
        progress.show();
    }

    /**
     * Wraps the alert result with the user token and bound mobile and sends it as
     * NTJ_Alert_result. Any exception is printed and dropped.
     */
    private void sendNTJAlertResult(ZhanqiWebView webView, String alertID, int clickIndex) {
        try {
            JSONObject proto = new JSONObject();
            proto.put("sid", UserDataManager.getUserToken());
            proto.put("bind_mobile", UserDataManager.getBindMobile());
            JSONObject alertResult = new JSONObject();
            alertResult.put("alert_id", alertID);
            alertResult.put("click_index", clickIndex);
            proto.put("alert_reulst", alertResult);
            webView.toJs("NTJ_Alert_result", proto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the number of btn_list entries decides the layout. One entry gives a single confirm
     * button reporting click_index 0, and two add a cancel button reporting 1. The entries' texts
     * are not shown. With zero or more than two entries, no dialog appears and nothing is sent
     * back.
     */
    private void showAlert(ZhanqiWebView webView, JSONObject protocolData) {
        List<String> btnList = new ArrayList<String>();
        String alertId = protocolData.optString("alert_id");
        String title = protocolData.optString("title");
        String content = protocolData.optString("content");
        JSONArray jsonBntList = protocolData.optJSONArray("btn_list");
        // The null check in the loop condition turns a missing btn_list into an empty list.
        for (int i = 0; jsonBntList != null && i < jsonBntList.length(); i++) {
            btnList.add(jsonBntList.optString(i));
        }

        if (btnList.size() == 1) {
            new android.app.AlertDialog.Builder(webView.getContext())
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton("确定", (dialog, which) -> {
                        sendNTJAlertResult(webView, alertId, 0);
                        dialog.dismiss();
                    })
                    .show();
        } else if (btnList.size() == 2) {
            new android.app.AlertDialog.Builder(webView.getContext())
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton("确定", (dialog, which) -> {
                        sendNTJAlertResult(webView, alertId, 0);
                        dialog.dismiss();
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        sendNTJAlertResult(webView, alertId, 1);
                        dialog.dismiss();
                    })
                    .show();
        }
    }
}
