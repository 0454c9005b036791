/*
 * Binds the fragment_image_viewer layout, whose FrameLayout root holds a ViewPager and three
 * TextViews, one of them under the ID iv_down_load. Either inflate overload inflates the layout
 * and passes the root to bind. bind resolves all four children in a fixed order. It then returns a
 * binding holding them, or throws naming the first ID it could not find.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.teltaria.framework.R;

public final class FragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ivDownLoad;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTotalPage;

  @NonNull
  public final ViewPager vpImage;

  private FragmentImageViewerBinding(@NonNull FrameLayout rootView, @NonNull TextView ivDownLoad,
      @NonNull TextView tvPage, @NonNull TextView tvTotalPage, @NonNull ViewPager vpImage) {
    this.rootView = rootView;
    this.ivDownLoad = ivDownLoad;
    this.tvPage = tvPage;
    this.tvTotalPage = tvTotalPage;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attachment, if asked, is done by addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup sets id first, so breaking out leaves id at the last ID tried. For example, if
      // tv_page is missing, id equals R.id.tv_page for the message below.
      id = R.id.iv_down_load;
      TextView ivDownLoad = rootView.findViewById(id);
      if (ivDownLoad == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_total_page;
      TextView tvTotalPage = rootView.findViewById(id);
      if (tvTotalPage == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager vpImage = rootView.findViewById(id);
      if (vpImage == null) {
        break missingId;
      }

      // Every child has been found by this point. The root is cast to FrameLayout, so a layout
      // whose top view is another type fails with a ClassCastException.
      return new FragmentImageViewerBinding((FrameLayout) rootView, ivDownLoad, tvPage, tvTotalPage,
          vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
