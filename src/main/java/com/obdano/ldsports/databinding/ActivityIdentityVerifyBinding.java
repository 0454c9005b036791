/*
 * Holds typed references to the seven child views of the identity verification layout, whose root
 * is a LinearLayout. inflate creates the tree from R.layout.activity_identity_verify and passes it
 * to bind, and bind can also be called on an existing tree. bind succeeds only if all seven ids
 * resolve; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;

public final class ActivityIdentityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etIdCode;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final LinearLayout panelAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Instances come only from bind, after every reference has been checked against null.
   */
  private ActivityIdentityVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull EditText etIdCode, @NonNull EditText etRealName,
      @NonNull LinearLayout panelAgreement, @NonNull TextView tvAgreement,
      @NonNull TextView tvAttention, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.etIdCode = etIdCode;
    this.etRealName = etRealName;
    this.panelAgreement = panelAgreement;
    this.tvAgreement = tvAgreement;
    this.tvAttention = tvAttention;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root itself. The parent only lends
    // layout parameters, and the addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.activity_identity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityVerifyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup leave through a single break, with id still holding
    // the value set just before that lookup. Example: if et_id_code is missing, cb_agreement has
    // already been found, id equals R.id.et_id_code, and the message carries that id's resource
    // name.
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_id_code;
      EditText etIdCode = rootView.findViewById(id);
      if (etIdCode == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.panel_agreement;
      LinearLayout panelAgreement = rootView.findViewById(id);
      if (panelAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast means bind accepts only a tree whose top view is a LinearLayout; another type
      // causes ClassCastException.
      return new ActivityIdentityVerifyBinding((LinearLayout) rootView, cbAgreement, etIdCode,
          etRealName, panelAgreement, tvAgreement, tvAttention, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
