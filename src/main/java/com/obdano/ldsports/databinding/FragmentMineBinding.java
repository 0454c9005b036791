/*
 * Holds typed references to the views of the fragment_mine layout, whose root must be a
 * LinearLayout. Both inflate methods end in bind, which looks up fourteen views by id in a fixed
 * order and throws on the first one absent. One of them, v_activity, is not stored as a view but
 * wrapped in a nested LayoutAdViewBinding, so its own children are reached through that binding.
 * All fields are final and set once by the private constructor, which only bind calls after every
 * lookup succeeded.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final ImageButton ibMessage;

  @NonNull
  public final ImageButton ibSettings;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView matchManage;

  @NonNull
  public final TextView mineJoinManage;

  @NonNull
  public final TextView mineMatchHold;

  @NonNull
  public final TextView mineSignUpManage;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Unlike the other public fields this is a binding, not a view: it wraps the v_activity view and
   * gives access to the views inside it.
   */
  @NonNull
  public final LayoutAdViewBinding vActivity;

  /**
   * Parameters come in the same order as the lookups in bind; only bind calls this, once every
   * view was found.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull CardView bannerCard,
      @NonNull FrescoImage fiAvatar, @NonNull ImageButton ibMessage,
      @NonNull ImageButton ibSettings, @NonNull LinearLayout llService,
      @NonNull TextView matchManage, @NonNull TextView mineJoinManage,
      @NonNull TextView mineMatchHold, @NonNull TextView mineSignUpManage,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvItem, @NonNull TextView tvNickname,
      @NonNull TextView tvUserInfo, @NonNull LayoutAdViewBinding vActivity) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.fiAvatar = fiAvatar;
    this.ibMessage = ibMessage;
    this.ibSettings = ibSettings;
    this.llService = llService;
    this.matchManage = matchManage;
    this.mineJoinManage = mineJoinManage;
    this.mineMatchHold = mineMatchHold;
    this.mineSignUpManage = mineSignUpManage;
    this.rlTitle = rlTitle;
    this.rvItem = rvItem;
    this.tvNickname = tvNickname;
    this.tvUserInfo = tvUserInfo;
    this.vActivity = vActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps layout params from parent while leaving the single
    // addView below as the only place the view is attached.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order written and stop at the first null, so when several views are
    // missing only the earliest one, starting with banner_card, is reported.
    missingId: {
      id = R.id.banner_card;
      CardView bannerCard = rootView.findViewById(id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.fi_avatar;
      FrescoImage fiAvatar = rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.ib_message;
      ImageButton ibMessage = rootView.findViewById(id);
      if (ibMessage == null) {
        break missingId;
      }

      id = R.id.ib_settings;
      ImageButton ibSettings = rootView.findViewById(id);
      if (ibSettings == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.match_manage;
      TextView matchManage = rootView.findViewById(id);
      if (matchManage == null) {
        break missingId;
      }

      id = R.id.mine_join_manage;
      TextView mineJoinManage = rootView.findViewById(id);
      if (mineJoinManage == null) {
        break missingId;
      }

      id = R.id.mine_match_hold;
      TextView mineMatchHold = rootView.findViewById(id);
      if (mineMatchHold == null) {
        break missingId;
      }

      id = R.id.mine_sign_up_manage;
      TextView mineSignUpManage = rootView.findViewById(id);
      if (mineSignUpManage == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_userInfo;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.v_activity;
      // Looked up as a plain View because it is handed to LayoutAdViewBinding.bind rather than
      // stored as is.
      View vActivity = rootView.findViewById(id);
      if (vActivity == null) {
        break missingId;
      }
      // Runs only after v_activity was found; anything this nested bind throws is not caught here
      // and leaves the method in place of the missing-id message below.
      LayoutAdViewBinding binding_vActivity = LayoutAdViewBinding.bind(vActivity);

      // The cast needs the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown even though every lookup succeeded.
      return new FragmentMineBinding((LinearLayout) rootView, bannerCard, fiAvatar, ibMessage,
          ibSettings, llService, matchManage, mineJoinManage, mineMatchHold, mineSignUpManage,
          rlTitle, rvItem, tvNickname, tvUserInfo, binding_vActivity);
    }
    // Reached only through a break, so id names the view that was absent, turned here into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
