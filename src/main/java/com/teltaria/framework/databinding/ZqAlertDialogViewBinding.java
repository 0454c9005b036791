/*
 * Gives typed access to the zq_alert_dialog_view layout. It resolves the same six ids as the
 * positive-right dialog binding, but from its own layout resource, under a LinearLayout root. Both
 * inflate overloads hand the inflated root to bind, which checks each child in turn and throws on
 * the first one it can't find. A successful bind builds one immutable holder through the private
 * constructor.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.R;

public final class ZqAlertDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so the divider's concrete class doesn't matter to this lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView zqAlertDialogMessage;

  @NonNull
  public final Button zqAlertDialogNegativeBtn;

  @NonNull
  public final Button zqAlertDialogPositiveBtn;

  @NonNull
  public final TextView zqAlertDialogText;

  private ZqAlertDialogViewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView tvHint, @NonNull TextView zqAlertDialogMessage,
      @NonNull Button zqAlertDialogNegativeBtn, @NonNull Button zqAlertDialogPositiveBtn,
      @NonNull TextView zqAlertDialogText) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvHint = tvHint;
    this.zqAlertDialogMessage = zqAlertDialogMessage;
    this.zqAlertDialogNegativeBtn = zqAlertDialogNegativeBtn;
    this.zqAlertDialogPositiveBtn = zqAlertDialogPositiveBtn;
    this.zqAlertDialogText = zqAlertDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZqAlertDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers without a container; the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZqAlertDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false keeps the return value as the inflated root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.zq_alert_dialog_view, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when asking to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZqAlertDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // Lookups run in declaration order: divider, tv_hint, message, negative button, positive
      // button, text.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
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

      // Fails with a ClassCastException if the root is not a LinearLayout.
      return new ZqAlertDialogViewBinding((LinearLayout) rootView, divider, tvHint,
          zqAlertDialogMessage, zqAlertDialogNegativeBtn, zqAlertDialogPositiveBtn,
          zqAlertDialogText);
    }
    // id names the first failed lookup. For example, if only the negative button is missing, the
    // message names zq_alert_dialog_negative_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
