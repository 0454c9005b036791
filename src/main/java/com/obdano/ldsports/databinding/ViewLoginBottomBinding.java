/*
 * Binds the login bottom layout, whose three required views are a LinearLayout, a TextView and a
 * CheckBox. inflate builds the tree from view_login_bottom and gives its root to bind. bind
 * returns a binding only when all three ids resolve; otherwise it throws a NullPointerException
 * naming the first missing one.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;

public final class ViewLoginBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOtherLoginWay;

  @NonNull
  public final TextView tvLoginByWechat;

  /**
   * Typed as CheckBox, so the view under tv_login_rule must be a CheckBox or a subclass. A plain
   * TextView there makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final CheckBox tvLoginRule;

  private ViewLoginBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOtherLoginWay, @NonNull TextView tvLoginByWechat,
      @NonNull CheckBox tvLoginRule) {
    this.rootView = rootView;
    this.llOtherLoginWay = llOtherLoginWay;
    this.tvLoginByWechat = tvLoginByWechat;
    this.tvLoginRule = tvLoginRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_login_bottom, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginBottomBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_other_login_way;
      LinearLayout llOtherLoginWay = rootView.findViewById(id);
      if (llOtherLoginWay == null) {
        break missingId;
      }

      id = R.id.tv_login_by_wechat;
      TextView tvLoginByWechat = rootView.findViewById(id);
      if (tvLoginByWechat == null) {
        break missingId;
      }

      id = R.id.tv_login_rule;
      CheckBox tvLoginRule = rootView.findViewById(id);
      if (tvLoginRule == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException here after
      // the three lookups pass.
      return new ViewLoginBottomBinding((LinearLayout) rootView, llOtherLoginWay, tvLoginByWechat,
          tvLoginRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
