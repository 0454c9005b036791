/*
 * Binds the register info row layout, a RelativeLayout root holding a divider, an editable value
 * field, an image, an arrow icon and two labels. Inflation from R.layout.item_register_info always
 * goes through bind, which checks the six children in field order and throws a
 * NullPointerException carrying the resource name of the first one it cannot find. Because bind
 * takes any View, it also serves rows inflated elsewhere, provided their root is a RelativeLayout.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ItemRegisterInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so bind accepts whatever widget class carries the divider id.
   */
  @NonNull
  public final View divider;

  /**
   * The binding holds the EditText itself, not its text; callers read the current input through
   * this reference.
   */
  @NonNull
  public final EditText etInfoValue;

  @NonNull
  public final FrescoImage fiImage;

  @NonNull
  public final ImageView ivArrowMore;

  @NonNull
  public final TextView tvAutoInput;

  @NonNull
  public final TextView tvInfoName;

  private ItemRegisterInfoBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull EditText etInfoValue, @NonNull FrescoImage fiImage,
      @NonNull ImageView ivArrowMore, @NonNull TextView tvAutoInput,
      @NonNull TextView tvInfoName) {
    this.rootView = rootView;
    this.divider = divider;
    this.etInfoValue = etInfoValue;
    this.fiImage = fiImage;
    this.ivArrowMore = ivArrowMore;
    this.tvAutoInput = tvAutoInput;
    this.tvInfoName = tvInfoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_register_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      // Lookups start at the root and walk its descendants, so a matching id on the root itself or
      // any nested child satisfies the check.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_info_value;
      EditText etInfoValue = rootView.findViewById(id);
      if (etInfoValue == null) {
        break missingId;
      }

      id = R.id.fi_image;
      FrescoImage fiImage = rootView.findViewById(id);
      if (fiImage == null) {
        break missingId;
      }

      id = R.id.iv_arrow_more;
      ImageView ivArrowMore = rootView.findViewById(id);
      if (ivArrowMore == null) {
        break missingId;
      }

      id = R.id.tv_auto_input;
      TextView tvAutoInput = rootView.findViewById(id);
      if (tvAutoInput == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = rootView.findViewById(id);
      if (tvInfoName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, matching the @NonNull promise on
      // every field.
      return new ItemRegisterInfoBinding((RelativeLayout) rootView, divider, etInfoValue, fiImage,
          ivArrowMore, tvAutoInput, tvInfoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
