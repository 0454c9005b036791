/*
 * Gives typed access to the views of the match home header layout, so callers reach each view
 * through a field instead of looking it up again. Both inflate overloads inflate
 * layout_match_home_header and pass the root to bind. bind looks up every required id in
 * alphabetical order and builds the binding only when all of them are found. The first missing id
 * ends the search and is named in a NullPointerException. The banner area is wrapped in a nested
 * BannerViewLayoutBinding. The fields are final, so a built binding's references never change.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.obdano.ldsports.R;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once a caller has a binding.
 */
public final class LayoutMatchHomeHeaderBinding implements ViewBinding {
  /**
   * bind casts the view it receives to NestedScrollView, so a root of any other type throws
   * ClassCastException, and it does so only after every lookup has succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrescoImage fiActivity;

  /**
   * Holds the nested BannerViewLayoutBinding built from the view with id home_banner_view, not
   * that view itself.
   */
  @NonNull
  public final BannerViewLayoutBinding homeBannerView;

  @NonNull
  public final TextView itemLeagueHold;

  @NonNull
  public final TextView itemMatchCreated;

  @NonNull
  public final TextView itemMatchHold;

  @NonNull
  public final TextView itemMatchJoin;

  @NonNull
  public final TextView itemMatchJoined;

  @NonNull
  public final TextView itemRegisterManage;

  @NonNull
  public final TextView itemReplay;

  @NonNull
  public final TextView itemTCode;

  /**
   * R.id.loading_view is an app-wide constant that WebviewActivityBinding also looks up. Each
   * binding searches only under its own root, so separately inflated layouts give each binding its
   * own LoadingView.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LinearLayout panelNoData;

  @NonNull
  public final LinearLayout panelNotLogin;

  @NonNull
  public final RecyclerView rcvHotList;

  @NonNull
  public final RecyclerView rcvTeamList;

  @NonNull
  public final LinearLayout sectionHotMatch;

  @NonNull
  public final FrameLayout sectionJoinedMatches;

  @NonNull
  public final LinearLayout sectionMatchGames;

  @NonNull
  public final LinearLayout sectionRecommendActivity;

  @NonNull
  public final TextView tvHotMore;

  @NonNull
  public final TextView tvRecordMore;

  /**
   * Only stores references, with no checks; bind has already confirmed that every argument is
   * non-null.
   */
  private LayoutMatchHomeHeaderBinding(@NonNull NestedScrollView rootView,
      @NonNull FrescoImage fiActivity, @NonNull BannerViewLayoutBinding homeBannerView,
      @NonNull TextView itemLeagueHold, @NonNull TextView itemMatchCreated,
      @NonNull TextView itemMatchHold, @NonNull TextView itemMatchJoin,
      @NonNull TextView itemMatchJoined, @NonNull TextView itemRegisterManage,
      @NonNull TextView itemReplay, @NonNull TextView itemTCode, @NonNull LoadingView loadingView,
      @NonNull LinearLayout panelNoData, @NonNull LinearLayout panelNotLogin,
      @NonNull RecyclerView rcvHotList, @NonNull RecyclerView rcvTeamList,
      @NonNull LinearLayout sectionHotMatch, @NonNull FrameLayout sectionJoinedMatches,
      @NonNull LinearLayout sectionMatchGames, @NonNull LinearLayout sectionRecommendActivity,
      @NonNull TextView tvHotMore, @NonNull TextView tvRecordMore) {
    this.rootView = rootView;
    this.fiActivity = fiActivity;
    this.homeBannerView = homeBannerView;
    this.itemLeagueHold = itemLeagueHold;
    this.itemMatchCreated = itemMatchCreated;
    this.itemMatchHold = itemMatchHold;
    this.itemMatchJoin = itemMatchJoin;
    this.itemMatchJoined = itemMatchJoined;
    this.itemRegisterManage = itemRegisterManage;
    this.itemReplay = itemReplay;
    this.itemTCode = itemTCode;
    this.loadingView = loadingView;
    this.panelNoData = panelNoData;
    this.panelNotLogin = panelNotLogin;
    this.rcvHotList = rcvHotList;
    this.rcvTeamList = rcvTeamList;
    this.sectionHotMatch = sectionHotMatch;
    this.sectionJoinedMatches = sectionJoinedMatches;
    this.sectionMatchGames = sectionMatchGames;
    this.sectionRecommendActivity = sectionRecommendActivity;
    this.tvHotMore = tvHotMore;
    this.tvRecordMore = tvRecordMore;
  }

  /**
   * Returns the same NestedScrollView that bind received; this is the view callers add to a
   * container to show the header.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container and stays detached.
   */
  @NonNull
  public static LayoutMatchHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the root's layout parameters. attachToParent true requires a
   * non-null parent, because parent.addView is then called without a check.
   */
  @NonNull
  public static LayoutMatchHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent, and
    // bind receives that root whether or not it is attached below.
    View root = inflater.inflate(R.layout.layout_match_home_header, parent, false);
    if (attachToParent) {
      // Appends the root after parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchHomeHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break always leaves id at the failing view. If
    // both item_league_hold and tv_record_more are absent, item_league_hold is reported because it
    // is checked first.
    missingId: {
      id = R.id.fi_activity;
      FrescoImage fiActivity = rootView.findViewById(id);
      if (fiActivity == null) {
        break missingId;
      }

      id = R.id.home_banner_view;
      View homeBannerView = rootView.findViewById(id);
      if (homeBannerView == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so an exception from
      // BannerViewLayoutBinding.bind escapes here and the later ids are not checked.
      BannerViewLayoutBinding binding_homeBannerView = BannerViewLayoutBinding.bind(homeBannerView);

      id = R.id.item_league_hold;
      TextView itemLeagueHold = rootView.findViewById(id);
      if (itemLeagueHold == null) {
        break missingId;
      }

      id = R.id.item_match_created;
      TextView itemMatchCreated = rootView.findViewById(id);
      if (itemMatchCreated == null) {
        break missingId;
      }

      id = R.id.item_match_hold;
      TextView itemMatchHold = rootView.findViewById(id);
      if (itemMatchHold == null) {
        break missingId;
      }

      id = R.id.item_match_join;
      TextView itemMatchJoin = rootView.findViewById(id);
      if (itemMatchJoin == null) {
        break missingId;
      }

      id = R.id.item_match_joined;
      TextView itemMatchJoined = rootView.findViewById(id);
      if (itemMatchJoined == null) {
        break missingId;
      }

      id = R.id.item_register_manage;
      TextView itemRegisterManage = rootView.findViewById(id);
      if (itemRegisterManage == null) {
        break missingId;
      }

      id = R.id.item_replay;
      TextView itemReplay = rootView.findViewById(id);
      if (itemReplay == null) {
        break missingId;
      }

      id = R.id.item_t_code;
      TextView itemTCode = rootView.findViewById(id);
      if (itemTCode == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.panel_no_data;
      LinearLayout panelNoData = rootView.findViewById(id);
      if (panelNoData == null) {
        break missingId;
      }

      id = R.id.panel_not_login;
      LinearLayout panelNotLogin = rootView.findViewById(id);
      if (panelNotLogin == null) {
        break missingId;
      }

      id = R.id.rcv_hot_list;
      RecyclerView rcvHotList = rootView.findViewById(id);
      if (rcvHotList == null) {
        break missingId;
      }

      id = R.id.rcv_team_list;
      RecyclerView rcvTeamList = rootView.findViewById(id);
      if (rcvTeamList == null) {
        break missingId;
      }

      id = R.id.section_hot_match;
      LinearLayout sectionHotMatch = rootView.findViewById(id);
      if (sectionHotMatch == null) {
        break missingId;
      }

      id = R.id.section_joined_matches;
      FrameLayout sectionJoinedMatches = rootView.findViewById(id);
      if (sectionJoinedMatches == null) {
        break missingId;
      }

      id = R.id.section_match_games;
      LinearLayout sectionMatchGames = rootView.findViewById(id);
      if (sectionMatchGames == null) {
        break missingId;
      }

      id = R.id.section_recommend_activity;
      LinearLayout sectionRecommendActivity = rootView.findViewById(id);
      if (sectionRecommendActivity == null) {
        break missingId;
      }

      id = R.id.tv_hot_more;
      TextView tvHotMore = rootView.findViewById(id);
      if (tvHotMore == null) {
        break missingId;
      }

      id = R.id.tv_record_more;
      TextView tvRecordMore = rootView.findViewById(id);
      if (tvRecordMore == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast of the root is the last check.
      return new LayoutMatchHomeHeaderBinding((NestedScrollView) rootView, fiActivity,
          binding_homeBannerView, itemLeagueHold, itemMatchCreated, itemMatchHold, itemMatchJoin,
          itemMatchJoined, itemRegisterManage, itemReplay, itemTCode, loadingView, panelNoData,
          panelNotLogin, rcvHotList, rcvTeamList, sectionHotMatch, sectionJoinedMatches,
          sectionMatchGames, sectionRecommendActivity, tvHotMore, tvRecordMore);
    }
    // The local missingId shares its name with the label above; Java keeps labels in a separate
    // namespace, so they don't clash. getResourceName returns the package:type/entry form, so a
    // missing tv_record_more gives a message ending in id/tv_record_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
