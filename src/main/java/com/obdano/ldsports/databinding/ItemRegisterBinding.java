/*
 * Wraps an inflated register item layout whose root is a CardView, holding typed references to its
 * icon image, status tag image and two text views so callers avoid repeated lookups. Either
 * inflate overload builds the view tree from R.layout.item_register and hands it to bind, which
 * looks up each child by id in a fixed order and constructs the binding only when all four are
 * found. The fields are final, so a binding keeps pointing at the same views for its whole life.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ItemRegisterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrescoImage fiMatchIcon;

  @NonNull
  public final ImageView ivRegisterStatusTag;

  @NonNull
  public final TextView tvMatchDesc;

  @NonNull
  public final TextView tvMatchName;

  private ItemRegisterBinding(@NonNull CardView rootView, @NonNull FrescoImage fiMatchIcon,
      @NonNull ImageView ivRegisterStatusTag, @NonNull TextView tvMatchDesc,
      @NonNull TextView tvMatchName) {
    this.rootView = rootView;
    this.fiMatchIcon = fiMatchIcon;
    this.ivRegisterStatusTag = ivRegisterStatusTag;
    this.tvMatchDesc = tvMatchDesc;
    this.tvMatchName = tvMatchName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // attaching stays under this method's control; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fi_match_icon;
      FrescoImage fiMatchIcon = rootView.findViewById(id);
      if (fiMatchIcon == null) {
        break missingId;
      }

      id = R.id.iv_register_status_tag;
      ImageView ivRegisterStatusTag = rootView.findViewById(id);
      if (ivRegisterStatusTag == null) {
        break missingId;
      }

      id = R.id.tv_match_desc;
      TextView tvMatchDesc = rootView.findViewById(id);
      if (tvMatchDesc == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      return new ItemRegisterBinding((CardView) rootView, fiMatchIcon, ivRegisterStatusTag,
          tvMatchDesc, tvMatchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
