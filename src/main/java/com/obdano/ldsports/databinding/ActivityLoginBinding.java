/*
 * Binds the nine child views of the login layout to public final fields under a LinearLayout root.
 * These include custom phone and password inputs from the login widget package, a ToggleButton and
 * a password row. inflate builds the layout from R.layout.activity_login and passes it to bind,
 * and bind finds each id in order and constructs the binding only if none is missing. A layout
 * change that drops or renames one of these ids therefore fails at bind time with a
 * NullPointerException naming the id, not later at first use.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;
import com.obdano.ldsports.login.widget.CodeEditLayout;
import com.obdano.ldsports.login.widget.SuperEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperEditText editPassword;

  @NonNull
  public final CodeEditLayout editPhoneNumber;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ToggleButton loginPasswordSwitch;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final RelativeLayout rlPasswordView;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPhoneLoginHint;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; bind is the sole caller and passes the views in the same order as the fields are
   * declared.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull SuperEditText editPassword, @NonNull CodeEditLayout editPhoneNumber,
      @NonNull ImageView icClose, @NonNull ToggleButton loginPasswordSwitch,
      @NonNull RelativeLayout navigationBar, @NonNull RelativeLayout rlPasswordView,
      @NonNull TextView tvLoginType, @NonNull TextView tvPhoneLoginHint,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.editPhoneNumber = editPhoneNumber;
    this.icClose = icClose;
    this.loginPasswordSwitch = loginPasswordSwitch;
    this.navigationBar = navigationBar;
    this.rlPasswordView = rlPasswordView;
    this.tvLoginType = tvLoginType;
    this.tvPhoneLoginHint = tvPhoneLoginHint;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root. Attaching, when
    // requested, is done next with addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_password;
      // The assignment casts the found view to SuperEditText, so a different class under
      // edit_password throws ClassCastException inside bind rather than returning null.
      SuperEditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_phone_number;
      CodeEditLayout editPhoneNumber = rootView.findViewById(id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.login_password_switch;
      ToggleButton loginPasswordSwitch = rootView.findViewById(id);
      if (loginPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rl_password_view;
      RelativeLayout rlPasswordView = rootView.findViewById(id);
      if (rlPasswordView == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = rootView.findViewById(id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_phone_login_hint;
      TextView tvPhoneLoginHint = rootView.findViewById(id);
      if (tvPhoneLoginHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups succeeded, from edit_password through tv_submit.
      // The root itself is cast to LinearLayout, and any other class throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, editPassword, editPhoneNumber,
          icClose, loginPasswordSwitch, navigationBar, rlPasswordView, tvLoginType,
          tvPhoneLoginHint, tvSubmit);
    }
    // For example, a layout without tv_login_type stops after rl_password_view was found. id is
    // then R.id.tv_login_type, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
