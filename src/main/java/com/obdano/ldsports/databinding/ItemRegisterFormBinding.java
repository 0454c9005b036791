/*
 * Binds the register form item layout, a LinearLayout root holding a title panel, a RecyclerView
 * and a form name label. The inflate overloads build the tree from R.layout.item_register_form and
 * pass it to bind, which resolves the three children by id and returns a binding only if each is
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;

public final class ItemRegisterFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelTitle;

  /**
   * No adapter or layout manager is set here; the RecyclerView found by bind is stored exactly as
   * inflated.
   */
  @NonNull
  public final RecyclerView rcvTeamForm;

  @NonNull
  public final TextView tvFormName;

  private ItemRegisterFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelTitle, @NonNull RecyclerView rcvTeamForm,
      @NonNull TextView tvFormName) {
    this.rootView = rootView;
    this.panelTitle = panelTitle;
    this.rcvTeamForm = rcvTeamForm;
    this.tvFormName = tvFormName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result stands alone and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_register_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterFormBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.panel_title;
      LinearLayout panelTitle = rootView.findViewById(id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.rcv_team_form;
      RecyclerView rcvTeamForm = rootView.findViewById(id);
      if (rcvTeamForm == null) {
        break missingId;
      }

      id = R.id.tv_form_name;
      TextView tvFormName = rootView.findViewById(id);
      if (tvFormName == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type makes bind throw
      // ClassCastException after all three lookups have succeeded.
      return new ItemRegisterFormBinding((LinearLayout) rootView, panelTitle, rcvTeamForm,
          tvFormName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
