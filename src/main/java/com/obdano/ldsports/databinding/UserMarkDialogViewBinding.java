/*
 * Binds the user mark dialog layout, which has nine required child views: a close ImageView, a
 * FrescoImage avatar and seven TextViews. The inflate overloads build the tree from
 * user_mark_dialog_view and give its root to bind. bind looks up each id under that root in
 * alphabetical order. It either returns a binding whose fields never change or throws a
 * NullPointerException naming the first missing id.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class UserMarkDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView combatGains;

  @NonNull
  public final TextView creatMatch;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Typed as FrescoImage, so the view under fi_avatar must be that class or a subclass; otherwise
   * the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final TextView joinMatch;

  @NonNull
  public final TextView matchGoodAt;

  @NonNull
  public final TextView matchProjects;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView winRate;

  /**
   * Private, so bind is the only way to create an instance; the constructor stores the nine
   * references as given.
   */
  private UserMarkDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView combatGains, @NonNull TextView creatMatch, @NonNull ImageView dialogClose,
      @NonNull FrescoImage fiAvatar, @NonNull TextView joinMatch, @NonNull TextView matchGoodAt,
      @NonNull TextView matchProjects, @NonNull TextView userName, @NonNull TextView winRate) {
    this.rootView = rootView;
    this.combatGains = combatGains;
    this.creatMatch = creatMatch;
    this.dialogClose = dialogClose;
    this.fiAvatar = fiAvatar;
    this.joinMatch = joinMatch;
    this.matchGoodAt = matchGoodAt;
    this.matchProjects = matchProjects;
    this.userName = userName;
    this.winRate = winRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMarkDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, so the root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMarkDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_mark_dialog_view, parent, false);
    // attachToParent true needs a non-null parent. The root is then added after parent's existing
    // children, and the binding is still returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMarkDialogViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // If a view exists under an id but its type differs from the local it is assigned to, the
    // assignment throws ClassCastException and never reaches the missing-id path.
    missingId: {
      id = R.id.combat_gains;
      TextView combatGains = rootView.findViewById(id);
      if (combatGains == null) {
        break missingId;
      }

      id = R.id.creat_match;
      TextView creatMatch = rootView.findViewById(id);
      if (creatMatch == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.fi_avatar;
      FrescoImage fiAvatar = rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.join_match;
      TextView joinMatch = rootView.findViewById(id);
      if (joinMatch == null) {
        break missingId;
      }

      id = R.id.match_good_at;
      TextView matchGoodAt = rootView.findViewById(id);
      if (matchGoodAt == null) {
        break missingId;
      }

      id = R.id.match_projects;
      TextView matchProjects = rootView.findViewById(id);
      if (matchProjects == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.win_rate;
      TextView winRate = rootView.findViewById(id);
      if (winRate == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; otherwise this cast fails even though all nine
      // lookups passed.
      return new UserMarkDialogViewBinding((LinearLayout) rootView, combatGains, creatMatch,
          dialogClose, fiAvatar, joinMatch, matchGoodAt, matchProjects, userName, winRate);
    }
    // getResourceName returns the package:type/entry form, so a missing win_rate gives a message
    // ending in id/win_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
