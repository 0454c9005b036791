/*
 * Binds the share-app layout to typed fields for eleven child views, including avatar and
 * background images, a QR-code image and several text labels. inflate builds the tree and passes
 * it to bind. bind checks each id in order and throws with the name of the first one missing. Two
 * RelativeLayouts are held: the inflated top element is kept privately and returned by getRoot. A
 * separate child with id root_view is exposed publicly.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ActivityShareAppBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is a different object from the public
   * rootView field below.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView btnSharePoster;

  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView joinTime;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout navigationBar;

  /**
   * A child found by id root_view inside the tree, not the tree's top element; code that needs the
   * whole layout must use getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView shareAppName;

  @NonNull
  public final TextView shareAppSlogn;

  @NonNull
  public final FrescoImage shareBg;

  @NonNull
  public final TextView shareNickname;

  private ActivityShareAppBinding(@NonNull RelativeLayout root, @NonNull ImageView btnSharePoster,
      @NonNull FrescoImage fiAvatar, @NonNull ImageView ivQrcode, @NonNull TextView joinTime,
      @NonNull ImageView logo, @NonNull RelativeLayout navigationBar,
      @NonNull RelativeLayout rootView, @NonNull TextView shareAppName,
      @NonNull TextView shareAppSlogn, @NonNull FrescoImage shareBg,
      @NonNull TextView shareNickname) {
    this.root = root;
    this.btnSharePoster = btnSharePoster;
    this.fiAvatar = fiAvatar;
    this.ivQrcode = ivQrcode;
    this.joinTime = joinTime;
    this.logo = logo;
    this.navigationBar = navigationBar;
    this.rootView = rootView;
    this.shareAppName = shareAppName;
    this.shareAppSlogn = shareAppSlogn;
    this.shareBg = shareBg;
    this.shareNickname = shareNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns root, the inflated top element, not the rootView field.
    return root;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own top element, which becomes
    // root after the cast.
    View root = inflater.inflate(R.layout.activity_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_share_poster;
      ImageView btnSharePoster = rootView.findViewById(id);
      if (btnSharePoster == null) {
        break missingId;
      }

      id = R.id.fi_avatar;
      FrescoImage fiAvatar = rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.join_time;
      TextView joinTime = rootView.findViewById(id);
      if (joinTime == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView2 because bind's parameter already uses the name rootView. The constructor
      // receives the parameter first, as root, and this child second, as the rootView field.
      RelativeLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.share_app_name;
      TextView shareAppName = rootView.findViewById(id);
      if (shareAppName == null) {
        break missingId;
      }

      id = R.id.share_app_slogn;
      TextView shareAppSlogn = rootView.findViewById(id);
      if (shareAppSlogn == null) {
        break missingId;
      }

      id = R.id.share_bg;
      FrescoImage shareBg = rootView.findViewById(id);
      if (shareBg == null) {
        break missingId;
      }

      id = R.id.share_nickname;
      TextView shareNickname = rootView.findViewById(id);
      if (shareNickname == null) {
        break missingId;
      }

      // Argument order matters: the cast parameter fills root, and rootView2 fills the rootView
      // field. Swapping them would still compile but change what getRoot returns.
      return new ActivityShareAppBinding((RelativeLayout) rootView, btnSharePoster, fiAvatar,
          ivQrcode, joinTime, logo, navigationBar, rootView2, shareAppName, shareAppSlogn, shareBg,
          shareNickname);
    }
    // id holds the first id that findViewById could not resolve. If share_bg is absent, for
    // example, the message names share_bg and the later share_nickname lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
