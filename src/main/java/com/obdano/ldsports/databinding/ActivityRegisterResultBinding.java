/*
 * Wraps the activity_register_result layout: a LinearLayout root plus ten required descendants,
 * held in public final fields. inflate builds the tree and delegates to bind. bind finds each id
 * in declaration order and either returns a complete binding or throws a NullPointerException
 * naming the first absent id.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;

/**
 * An instance cannot change after bind returns, since the root is private and the ten views are
 * final. Binding the same tree again yields a new object that points at the same views.
 */
public final class ActivityRegisterResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this id must be a LinearLayout or a subclass. findViewById is generic, so the
   * cast happens at the assignment in bind and throws ClassCastException for any other type.
   */
  @NonNull
  public final LinearLayout itemSharePyq;

  @NonNull
  public final LinearLayout itemShareQq;

  @NonNull
  public final LinearLayout itemShareWechat;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final LinearLayout panelPersonalShare;

  @NonNull
  public final LinearLayout panelTCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvRegisterInfo;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTCode;

  private ActivityRegisterResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSharePyq, @NonNull LinearLayout itemShareQq,
      @NonNull LinearLayout itemShareWechat, @NonNull RelativeLayout navigationBar,
      @NonNull LinearLayout panelPersonalShare, @NonNull LinearLayout panelTCode,
      @NonNull TextView tvCopy, @NonNull TextView tvRegisterInfo, @NonNull TextView tvShare,
      @NonNull TextView tvTCode) {
    this.rootView = rootView;
    this.itemSharePyq = itemSharePyq;
    this.itemShareQq = itemShareQq;
    this.itemShareWechat = itemShareWechat;
    this.navigationBar = navigationBar;
    this.panelPersonalShare = panelPersonalShare;
    this.panelTCode = panelTCode;
    this.tvCopy = tvCopy;
    this.tvRegisterInfo = tvRegisterInfo;
    this.tvShare = tvShare;
    this.tvTCode = tvTCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root has not been added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own top view; a parent, when given, only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_register_result, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Checks begin with the three item_share_* rows. If item_share_qq were missing, id would
      // hold R.id.item_share_qq at the break, and the seven later ids would not be searched.
      id = R.id.item_share_pyq;
      LinearLayout itemSharePyq = rootView.findViewById(id);
      if (itemSharePyq == null) {
        break missingId;
      }

      id = R.id.item_share_qq;
      LinearLayout itemShareQq = rootView.findViewById(id);
      if (itemShareQq == null) {
        break missingId;
      }

      id = R.id.item_share_wechat;
      LinearLayout itemShareWechat = rootView.findViewById(id);
      if (itemShareWechat == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panel_personal_share;
      LinearLayout panelPersonalShare = rootView.findViewById(id);
      if (panelPersonalShare == null) {
        break missingId;
      }

      id = R.id.panel_t_code;
      LinearLayout panelTCode = rootView.findViewById(id);
      if (panelTCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_register_info;
      TextView tvRegisterInfo = rootView.findViewById(id);
      if (tvRegisterInfo == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_t_code;
      TextView tvTCode = rootView.findViewById(id);
      if (tvTCode == null) {
        break missingId;
      }

      // Arguments follow the field order; the root cast succeeds only for a LinearLayout.
      return new ActivityRegisterResultBinding((LinearLayout) rootView, itemSharePyq, itemShareQq,
          itemShareWechat, navigationBar, panelPersonalShare, panelTCode, tvCopy, tvRegisterInfo,
          tvShare, tvTCode);
    }
    // Only reached when some lookup returned null; the stored int id becomes a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
