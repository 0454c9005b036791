/*
 * Holds typed references to the twelve views of the activity_register layout, among them two
 * CardView panels, a RecyclerView and a TextView named btnSubmit. Callers use an inflate overload,
 * which creates the layout and passes its root to bind, or call bind directly on a view inflated
 * elsewhere. bind checks each id in a fixed order and builds the object only when all twelve
 * lookups succeed; otherwise it throws, naming the first missing id. The fields are final and are
 * set only by the private constructor, which bind calls.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.obdano.ldsports.R;

/**
 * Instances hold no state beyond these view references, so one stays valid as long as its view
 * tree is in use.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the supplied root to it; a layout with another root
   * type fails that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the layout must define btn_submit as a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final FrescoImage fiMatchIcon;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final CardView panelMatchDetail;

  @NonNull
  public final CardView panelUserInfo;

  @NonNull
  public final RecyclerView rcvRegisterForm;

  @NonNull
  public final TextView tvMatchDesc;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvRegisterAttention;

  @NonNull
  public final TextView tvUserNickname;

  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull FrescoImage fiAvatar, @NonNull FrescoImage fiMatchIcon,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout navigationBar,
      @NonNull CardView panelMatchDetail, @NonNull CardView panelUserInfo,
      @NonNull RecyclerView rcvRegisterForm, @NonNull TextView tvMatchDesc,
      @NonNull TextView tvMatchName, @NonNull TextView tvRegisterAttention,
      @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.fiAvatar = fiAvatar;
    this.fiMatchIcon = fiMatchIcon;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.panelMatchDetail = panelMatchDetail;
    this.panelUserInfo = panelUserInfo;
    this.rcvRegisterForm = rcvRegisterForm;
    this.tvMatchDesc = tvMatchDesc;
    this.tvMatchName = tvMatchName;
    this.tvRegisterAttention = tvRegisterAttention;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root itself, which bind needs, and lets any parent
    // supply layout params without adding the view yet.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // The order below fixes which id is reported when more than one view is missing, for example
    // btn_submit before fi_avatar.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fi_avatar;
      FrescoImage fiAvatar = rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.fi_match_icon;
      FrescoImage fiMatchIcon = rootView.findViewById(id);
      if (fiMatchIcon == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      // Both CardView panels must be found by id; neither is optional in this layout.
      id = R.id.panel_match_detail;
      CardView panelMatchDetail = rootView.findViewById(id);
      if (panelMatchDetail == null) {
        break missingId;
      }

      id = R.id.panel_user_info;
      CardView panelUserInfo = rootView.findViewById(id);
      if (panelUserInfo == null) {
        break missingId;
      }

      id = R.id.rcv_register_form;
      RecyclerView rcvRegisterForm = rootView.findViewById(id);
      if (rcvRegisterForm == null) {
        break missingId;
      }

      id = R.id.tv_match_desc;
      TextView tvMatchDesc = rootView.findViewById(id);
      if (tvMatchDesc == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_register_attention;
      TextView tvRegisterAttention = rootView.findViewById(id);
      if (tvRegisterAttention == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass. The argument order must match the constructor's
      // parameter order, which follows the lookup order above.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnSubmit, fiAvatar,
          fiMatchIcon, loadingView, navigationBar, panelMatchDetail, panelUserInfo, rcvRegisterForm,
          tvMatchDesc, tvMatchName, tvRegisterAttention, tvUserNickname);
    }
    // getResourceName turns the saved int id into a name such as one ending in
    // ":id/tv_user_nickname", which goes into the message of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
