package com.obdano.ldsports.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltaria.framework.componentize.AppSchemes;

/**
 * The app's shared WebView URL routing: tel: opens the dialer, sms: the messaging app, the app's
 * own scheme goes to AppSchemes; every other URL loads in the WebView itself.
 */
public class BaseWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String lowerUrl = url.toLowerCase();
        if (lowerUrl.startsWith("tel:") || lowerUrl.startsWith("sms:")) {
            try {
                view.getContext().startActivity(new Intent(lowerUrl.startsWith("tel:")
                        ? Intent.ACTION_DIAL : Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException ignored) {
            }
            return true;
        }
        return AppSchemes.handleUrlScheme(view.getContext(), url, "网页");
    }
}
