/*
 * Binds the layout R.layout.activity_t_code to three typed fields: btnSubmit, etTCode and
 * navigationBar. inflate builds the tree, bind resolves each child by id, and the private
 * constructor stores the results, so a constructed binding never holds a null view.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;

public final class ActivityTCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etTCode;

  @NonNull
  public final RelativeLayout navigationBar;

  private ActivityTCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText etTCode, @NonNull RelativeLayout navigationBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etTCode = etTCode;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // explicit addView below then does the attaching, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_t_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in the order written, and the first miss ends the block. Example: if both
      // et_t_code and navigation_bar are absent, only et_t_code is named in the exception.
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_t_code;
      EditText etTCode = rootView.findViewById(id);
      if (etTCode == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the LinearLayout cast runs last.
      return new ActivityTCodeBinding((LinearLayout) rootView, btnSubmit, etTCode, navigationBar);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
