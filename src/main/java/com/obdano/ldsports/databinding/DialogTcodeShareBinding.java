/*
 * Holds the views of the tcode sharing dialog, whose root is a card: a close icon, copy and share
 * actions, and the text showing the tcode. Both inflate overloads create the tree from
 * R.layout.dialog_tcode_share and hand it to bind. bind verifies the four children in order and
 * builds the binding only when all of them exist.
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

import com.obdano.ldsports.R;

public final class DialogTcodeShareBinding implements ViewBinding {
  /**
   * Root view, typed as CardView. bind casts to this type, so the layout's top element must be a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTcode;

  private DialogTcodeShareBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCopy, @NonNull TextView tvShare, @NonNull TextView tvTcode) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCopy = tvCopy;
    this.tvShare = tvShare;
    this.tvTcode = tvTcode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTcodeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTcodeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself. When attachToParent is true, a
    // non-null parent is needed for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_tcode_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTcodeShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run close, copy, share, tcode. The block is left at the first absent view, with id
    // still holding that view's id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tcode;
      TextView tvTcode = rootView.findViewById(id);
      if (tvTcode == null) {
        break missingId;
      }

      // All four children were found, so the binding is complete.
      return new DialogTcodeShareBinding((CardView) rootView, ivClose, tvCopy, tvShare, tvTcode);
    }
    // Names the missing id in readable form in the exception, which ends binding without returning
    // a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
