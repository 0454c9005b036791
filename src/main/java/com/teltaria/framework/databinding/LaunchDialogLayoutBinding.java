/*
 * Binds launch_dialog_layout, a RelativeLayout holding a message TextView, a text TextView,
 * positive and negative Buttons, a divider View and a LinearLayout named sure_layout. The inflate
 * overloads create the tree from the resource and hand the root to bind. bind resolves all six
 * children in declaration order and either builds the binding or throws with the first missing ID.
 * Afterwards, callers read the Buttons and TextViews through public final fields without further
 * lookups, and getRoot returns the top view.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.R;

public final class LaunchDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout sureLayout;

  @NonNull
  public final TextView zqAlertDialogMessage;

  @NonNull
  public final Button zqAlertDialogNegativeBtn;

  @NonNull
  public final Button zqAlertDialogPositiveBtn;

  @NonNull
  public final TextView zqAlertDialogText;

  private LaunchDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout sureLayout, @NonNull TextView zqAlertDialogMessage,
      @NonNull Button zqAlertDialogNegativeBtn, @NonNull Button zqAlertDialogPositiveBtn,
      @NonNull TextView zqAlertDialogText) {
    this.rootView = rootView;
    this.divider = divider;
    this.sureLayout = sureLayout;
    this.zqAlertDialogMessage = zqAlertDialogMessage;
    this.zqAlertDialogNegativeBtn = zqAlertDialogNegativeBtn;
    this.zqAlertDialogPositiveBtn = zqAlertDialogPositiveBtn;
    this.zqAlertDialogText = zqAlertDialogText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    // Otherwise the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.launch_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Six lookups run in sequence, and each assigns id before calling findViewById. Whichever
    // check breaks out therefore leaves id naming the view that was not found. For example, a
    // missing positive button leaves id at R.id.zq_alert_dialog_positive_btn after the first four
    // lookups succeed.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sure_layout;
      LinearLayout sureLayout = rootView.findViewById(id);
      if (sureLayout == null) {
        break missingId;
      }

      id = R.id.zq_alert_dialog_message;
      TextView zqAlertDialogMessage = rootView.findViewById(id);
      if (zqAlertDialogMessage == null) {
        break missingId;
      }

      id = R.id.zq_alert_dialog_negative_btn;
      Button zqAlertDialogNegativeBtn = rootView.findViewById(id);
      if (zqAlertDialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.zq_alert_dialog_positive_btn;
      Button zqAlertDialogPositiveBtn = rootView.findViewById(id);
      if (zqAlertDialogPositiveBtn == null) {
        break missingId;
      }

      id = R.id.zq_alert_dialog_text;
      TextView zqAlertDialogText = rootView.findViewById(id);
      if (zqAlertDialogText == null) {
        break missingId;
      }

      // Only reached when all six lookups returned views. The cast requires the layout's root
      // element to be a RelativeLayout.
      return new LaunchDialogLayoutBinding((RelativeLayout) rootView, divider, sureLayout,
          zqAlertDialogMessage, zqAlertDialogNegativeBtn, zqAlertDialogPositiveBtn,
          zqAlertDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
