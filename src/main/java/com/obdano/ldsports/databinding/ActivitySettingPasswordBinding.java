/*
 * Binds the password-setting layout, whose root is a FrameLayout, to typed fields for eight child
 * views. These include two SuperEditText inputs, a ToggleButton and a close icon. inflate creates
 * the tree and calls bind. bind looks up each id in order and throws with the resource name of the
 * first one absent. It constructs the binding only when all eight exist.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;
import com.obdano.ldsports.login.widget.SuperEditText;

public final class ActivitySettingPasswordBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots in the other bindings, this layout's root must be a
   * FrameLayout, since bind casts the passed view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * editNickname and editPassword share a type, so only the constructor argument order in bind
   * keeps each field tied to its id.
   */
  @NonNull
  public final SuperEditText editNickname;

  @NonNull
  public final SuperEditText editPassword;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final RelativeLayout rlPasswordView;

  @NonNull
  public final ToggleButton settingPasswordSwitch;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvSubmit;

  private ActivitySettingPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull SuperEditText editNickname, @NonNull SuperEditText editPassword,
      @NonNull ImageView icClose, @NonNull RelativeLayout navigationBar,
      @NonNull RelativeLayout rlPasswordView, @NonNull ToggleButton settingPasswordSwitch,
      @NonNull TextView tvPass, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editNickname = editNickname;
    this.editPassword = editPassword;
    this.icClose = icClose;
    this.navigationBar = navigationBar;
    this.rlPasswordView = rlPasswordView;
    this.settingPasswordSwitch = settingPasswordSwitch;
    this.tvPass = tvPass;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that the layout's own FrameLayout root is returned and cast in bind.
    // With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_setting_password, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break jumps straight to the throw after this block; the lookups after the failing one
    // never run.
    missingId: {
      id = R.id.edit_nickname;
      SuperEditText editNickname = rootView.findViewById(id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.edit_password;
      SuperEditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = rootView.findViewById(id);
      if (icClose == null) {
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

      id = R.id.setting_password_switch;
      // Assigned as ToggleButton; a view with this id of an incompatible class throws
      // ClassCastException rather than breaking out with a missing-id error.
      ToggleButton settingPasswordSwitch = rootView.findViewById(id);
      if (settingPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all eight views are non-null; the FrameLayout cast happens here, after
      // the lookups.
      return new ActivitySettingPasswordBinding((FrameLayout) rootView, editNickname, editPassword,
          icClose, navigationBar, rlPasswordView, settingPasswordSwitch, tvPass, tvSubmit);
    }
    // If, say, tv_pass is missing, id is R.id.tv_pass and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
