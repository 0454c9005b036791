/*
 * Routes app scheme strings to screens. onHandleUrlScheme parses the scheme string itself as a Uri
 * and tests it against fixed substrings in order. The first match reads its query parameters,
 * starts an activity or dialog, and returns true; a scheme matching none returns false. Matching
 * uses contains, so the order of the checks decides which branch wins when a string holds several
 * keys.
 */
package com.obdano.ldsports;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.teltaria.framework.common.ZqTextUtils;
import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.user.UserDataManager;
import com.obdano.ldsports.common.WebViewActivity;
import com.obdano.ldsports.login.LoginActivity;
import com.obdano.ldsports.mall.BuyDetailActivity;
import com.obdano.ldsports.mall.MallActivity;
import com.obdano.ldsports.match.MatchAwardActivity;
import com.obdano.ldsports.match.MatchDetailActivity;
import com.obdano.ldsports.match.MatchListActivity;
import com.obdano.ldsports.match.PlayerListActivity;
import com.obdano.ldsports.match.TCodeActivity;
import com.obdano.ldsports.mine.UserMarkDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class AppSchemeHandler extends AppSchemes.SchemeHandler {

    @Override
    public boolean onHandleUrlScheme(Context context, String scheme, String uri) {
        Uri schemeUri = Uri.parse(scheme);
        // openWebView is tested before openUrl, and every key may appear anywhere in the string,
        // query included.
        if (scheme.contains("openWebView")) {
            String appUrl = schemeUri.getQueryParameter("app_url");
            String webTitle = schemeUri.getQueryParameter("title");
            // Numeric flags default to 0 through ZqTextUtils.optInt, and 0 means show. For
            // example, hide_nav=1 gives showNavigation false, while a missing hide_more_btn keeps
            // showShare true.
            int hideNav = ZqTextUtils.optInt(schemeUri.getQueryParameter("hide_nav"), 0);
            int hideMoreBtn = ZqTextUtils.optInt(schemeUri.getQueryParameter("hide_more_btn"), 0);
            try {
                // app_url arrives percent-encoded, so it is decoded first; for example, a%2Fb
                // becomes a/b. An empty title is replaced by the default label.
                appUrl = URLDecoder.decode(appUrl, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(webTitle)) {
                webTitle = "网页";
            }
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", appUrl);
            intent.putExtra("title", webTitle);
            intent.putExtra("showNavigation", hideNav == 0);
            intent.putExtra("showShare", hideMoreBtn == 0);
            context.startActivity(intent);
            return true;
        } else if (scheme.contains("openUrl")) {
            String appUrl = schemeUri.getQueryParameter("app_url");
            try {
                appUrl = URLDecoder.decode(appUrl, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Uri openUri = Uri.parse(appUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, openUri);
            context.startActivity(intent);
            return true;
        } else if (scheme.contains("tCode")) {
            // Anonymous users get LoginActivity instead of TCodeActivity.
            if (UserDataManager.isAnonymous()) {
                context.startActivity(new Intent(context, LoginActivity.class));
            } else {
                context.startActivity(new Intent(context, TCodeActivity.class));
            }
            return true;
        } else if (scheme.contains("mall")) {
            context.startActivity(new Intent(context, MallActivity.class));
            return true;
        } else if (scheme.contains("openEventList")) {
            Intent intent = new Intent(context, MatchListActivity.class);
            context.startActivity(intent);
            return true;
        } else if (scheme.contains("openContestants")) {
            // id and type default to 0 through optInt, so a missing id still opens the list with
            // id 0.
            String id = schemeUri.getQueryParameter("id");
            int type = ZqTextUtils.optInt(schemeUri.getQueryParameter("type"), 0);
            PlayerListActivity.start(context, ZqTextUtils.optInt(id, 0), type);
            return true;
        } else if (scheme.contains("openEventRewards")) {
            String id = schemeUri.getQueryParameter("id");
            MatchAwardActivity.start(context, ZqTextUtils.optInt(id, 0));
            return true;
        } else if (scheme.contains("paySuccess")) {
            // orderNo is passed as read, possibly null, while status defaults to 0.
            String orderNo = schemeUri.getQueryParameter("orderNo");
            int status = ZqTextUtils.optInt(schemeUri.getQueryParameter("status"), 0);
            BuyDetailActivity.start(context, orderNo, status);
            return true;
        } else if (scheme.contains("openEventDetail")) {
            String id = schemeUri.getQueryParameter("id");
            MatchDetailActivity.start(context, ZqTextUtils.optInt(id, 0));
            return true;
        } else if (scheme.contains("user/card")) {
            // The uid query parameter is passed to UserMarkDialog as a string, without parsing.
            String id = schemeUri.getQueryParameter("uid");
            UserMarkDialog.newInstance(context, id).show();
            return true;
        }
        // No key matched, so the scheme is reported as unhandled.
        return false;
    }
}
