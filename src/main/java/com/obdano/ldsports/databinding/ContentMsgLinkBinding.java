/*
 * Binds the content_msg_link layout, whose LinearLayout root is exposed both by getRoot and as
 * linkLayout. inflate creates the tree and calls bind. bind resolves divider, sdv_image,
 * tv_content_text, tv_title and view_more in that order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ContentMsgLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any kind of view carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final FrescoImage sdvImage;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewMore;

  private ContentMsgLinkBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout linkLayout, @NonNull FrescoImage sdvImage,
      @NonNull TextView tvContentText, @NonNull TextView tvTitle, @NonNull LinearLayout viewMore) {
    this.rootView = rootView;
    this.divider = divider;
    this.linkLayout = linkLayout;
    this.sdvImage = sdvImage;
    this.tvContentText = tvContentText;
    this.tvTitle = tvTitle;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMsgLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMsgLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is done by addView, which
    // requires the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_msg_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMsgLinkBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // linkLayout is the root itself rather than a child lookup, so it and rootView are one
      // object. The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout linkLayout = (LinearLayout) rootView;

      id = R.id.sdv_image;
      FrescoImage sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_content_text;
      TextView tvContentText = rootView.findViewById(id);
      if (tvContentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_more;
      LinearLayout viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      return new ContentMsgLinkBinding((LinearLayout) rootView, divider, linkLayout, sdvImage,
          tvContentText, tvTitle, viewMore);
    }
    // id holds whichever lookup failed, for example sdv_image when divider was found but sdv_image
    // was not, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
