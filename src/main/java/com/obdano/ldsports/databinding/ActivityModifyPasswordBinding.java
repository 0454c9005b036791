/*
 * Gives typed access to the six child views of the activity_modify_password layout. An inflate
 * overload inflates the layout and calls bind, which looks up each child by id and builds the
 * instance only when all are found. The first missing id is turned into its resource name and
 * thrown in a NullPointerException. The root is cast to RelativeLayout.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;
import com.obdano.ldsports.login.widget.CodeEditLayout;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ImageView checkPhoneBack;

  @NonNull
  public final FrameLayout modfiyPsdLayout;

  /**
   * modifyLoginPasswordEdit and modifyVerifyPasswordEdit share the CodeEditLayout type, so only
   * their ids tell them apart; swapping the ids in the layout would swap the fields without any
   * error.
   */
  @NonNull
  public final CodeEditLayout modifyLoginPasswordEdit;

  @NonNull
  public final CodeEditLayout modifyVerifyPasswordEdit;

  @NonNull
  public final RelativeLayout titleBar;

  private ActivityModifyPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btSubmit,
      @NonNull ImageView checkPhoneBack, @NonNull FrameLayout modfiyPsdLayout,
      @NonNull CodeEditLayout modifyLoginPasswordEdit,
      @NonNull CodeEditLayout modifyVerifyPasswordEdit, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.checkPhoneBack = checkPhoneBack;
    this.modfiyPsdLayout = modfiyPsdLayout;
    this.modifyLoginPasswordEdit = modifyLoginPasswordEdit;
    this.modifyVerifyPasswordEdit = modifyVerifyPasswordEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater so that it returns the layout root rather
    // than the parent; adding it to parent is done below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Look up each required child view; the id of the first missing one is reported.
    int id;
    // Ids are checked in id order: modfiy_psd_layout sorts before modify_login_password_edit
    // because f comes before i. When several views are missing, that order decides which one is
    // reported.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.check_phone_back;
      ImageView checkPhoneBack = rootView.findViewById(id);
      if (checkPhoneBack == null) {
        break missingId;
      }

      id = R.id.modfiy_psd_layout;
      FrameLayout modfiyPsdLayout = rootView.findViewById(id);
      if (modfiyPsdLayout == null) {
        break missingId;
      }

      id = R.id.modify_login_password_edit;
      CodeEditLayout modifyLoginPasswordEdit = rootView.findViewById(id);
      if (modifyLoginPasswordEdit == null) {
        break missingId;
      }

      id = R.id.modify_verify_password_edit;
      CodeEditLayout modifyVerifyPasswordEdit = rootView.findViewById(id);
      if (modifyVerifyPasswordEdit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The constructor is reached only after every lookup has returned non-null, which is what
      // backs the @NonNull on each field.
      return new ActivityModifyPasswordBinding((RelativeLayout) rootView, btSubmit, checkPhoneBack,
          modfiyPsdLayout, modifyLoginPasswordEdit, modifyVerifyPasswordEdit, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message; any later ones are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
