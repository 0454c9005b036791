/*
 * Binds the code-edit layout, R.layout.code_edit_layout, to a LinearLayout root and five children:
 * a SuperEditText, a label, an underline view, a ToggleButton and a send TextView. inflate builds
 * the tree and delegates to bind. bind resolves each child by id in the order declared and calls
 * the private constructor only when none is missing. The first absent id is named in a
 * NullPointerException instead.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;
import com.obdano.ldsports.login.widget.SuperEditText;

public final class CodeEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperEditText codeEdit;

  @NonNull
  public final TextView codeEditAreaLabel;

  @NonNull
  public final View codeUnderline;

  @NonNull
  public final ToggleButton passwordSwitchBtn;

  @NonNull
  public final TextView sendCodeBtn;

  /**
   * Private; callers obtain instances through inflate or bind only.
   */
  private CodeEditLayoutBinding(@NonNull LinearLayout rootView, @NonNull SuperEditText codeEdit,
      @NonNull TextView codeEditAreaLabel, @NonNull View codeUnderline,
      @NonNull ToggleButton passwordSwitchBtn, @NonNull TextView sendCodeBtn) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.codeEditAreaLabel = codeEditAreaLabel;
    this.codeUnderline = codeUnderline;
    this.passwordSwitchBtn = passwordSwitchBtn;
    this.sendCodeBtn = sendCodeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent when one is given. The false flag defers attaching to
    // the addView call, which runs only for attachToParent true.
    View root = inflater.inflate(R.layout.code_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeEditLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // codeEdit is the custom SuperEditText from the login widget package. It is checked first,
      // so its absence is reported ahead of any other missing id.
      id = R.id.code_edit;
      SuperEditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.code_edit_area_label;
      TextView codeEditAreaLabel = rootView.findViewById(id);
      if (codeEditAreaLabel == null) {
        break missingId;
      }

      id = R.id.code_underline;
      View codeUnderline = rootView.findViewById(id);
      if (codeUnderline == null) {
        break missingId;
      }

      // The declared ToggleButton type means the layout must place a ToggleButton, or a subclass,
      // at password_switch_btn.
      id = R.id.password_switch_btn;
      ToggleButton passwordSwitchBtn = rootView.findViewById(id);
      if (passwordSwitchBtn == null) {
        break missingId;
      }

      id = R.id.send_code_btn;
      TextView sendCodeBtn = rootView.findViewById(id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      // Reached after all five lookups succeed; only the LinearLayout cast remains.
      return new CodeEditLayoutBinding((LinearLayout) rootView, codeEdit, codeEditAreaLabel,
          codeUnderline, passwordSwitchBtn, sendCodeBtn);
    }
    // Example: if send_code_btn is the only id absent, four lookups pass and the message ends with
    // id/send_code_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
