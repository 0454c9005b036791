/*
 * Binds layout_zhanqi_notification, a LinearLayout root with an ImageView and a TextView under the
 * IDs push_notification_icon and push_notification_text. inflate builds the tree, optionally adds
 * it to a parent, then calls bind. bind finds the icon before the text and returns a binding only
 * when both exist; otherwise it throws with the missing ID's resource name.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.R;

public final class LayoutZhanqiNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pushNotificationIcon;

  @NonNull
  public final TextView pushNotificationText;

  private LayoutZhanqiNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pushNotificationIcon, @NonNull TextView pushNotificationText) {
    this.rootView = rootView;
    this.pushNotificationIcon = pushNotificationIcon;
    this.pushNotificationText = pushNotificationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZhanqiNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZhanqiNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params but does not receive the view until addView
    // runs below, which requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_zhanqi_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZhanqiNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.push_notification_icon;
      ImageView pushNotificationIcon = rootView.findViewById(id);
      if (pushNotificationIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_text;
      TextView pushNotificationText = rootView.findViewById(id);
      if (pushNotificationText == null) {
        break missingId;
      }

      // Both children have been found. The cast makes a root that is not a LinearLayout fail with
      // a ClassCastException instead of producing a binding.
      return new LayoutZhanqiNotificationBinding((LinearLayout) rootView, pushNotificationIcon,
          pushNotificationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
