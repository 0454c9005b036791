/*
 * Binds the item_chat_message layout: a RelativeLayout root with two ViewStub placeholders and two
 * TextViews. bind finds all four by ID, in order, before building the holder, and both inflate
 * overloads go through it. The stubs are kept as stubs, so the views they inflate later are not
 * part of this binding and must be taken from ViewStub.inflate or found separately.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;

public final class ItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the stub itself. A ViewStub can be inflated only once: after that it is removed from the
   * hierarchy, and a second inflate throws IllegalStateException.
   */
  @NonNull
  public final ViewStub stubLayoutLeft;

  @NonNull
  public final ViewStub stubLayoutRight;

  @NonNull
  public final TextView tvLocalMessage;

  @NonNull
  public final TextView tvMsgTime;

  private ItemChatMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub stubLayoutLeft, @NonNull ViewStub stubLayoutRight,
      @NonNull TextView tvLocalMessage, @NonNull TextView tvMsgTime) {
    this.rootView = rootView;
    this.stubLayoutLeft = stubLayoutLeft;
    this.stubLayoutRight = stubLayoutRight;
    this.tvLocalMessage = tvLocalMessage;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // bind must see the stubs before either is inflated. An inflated stub leaves the tree, so
      // this lookup returns null and bind throws, unless the inflated view happens to carry the
      // same ID.
      id = R.id.stub_layout_left;
      ViewStub stubLayoutLeft = rootView.findViewById(id);
      if (stubLayoutLeft == null) {
        break missingId;
      }

      id = R.id.stub_layout_right;
      ViewStub stubLayoutRight = rootView.findViewById(id);
      if (stubLayoutRight == null) {
        break missingId;
      }

      id = R.id.tv_local_message;
      TextView tvLocalMessage = rootView.findViewById(id);
      if (tvLocalMessage == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this binding to that root type, so a root of another type
      // throws ClassCastException.
      return new ItemChatMessageBinding((RelativeLayout) rootView, stubLayoutLeft, stubLayoutRight,
          tvLocalMessage, tvMsgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
