/*
 * Collects the four views of the joined-team layout under a LinearLayout root: a loading view, the
 * navigation bar, a tab strip and a pager. inflate produces the tree from
 * R.layout.activity_joined_team and passes it to bind. bind looks the ids up in a fixed order and
 * builds the object only when all four are present. Nothing here links the tab strip to the pager.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.obdano.ldsports.R;

public final class ActivityJoinedTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final PagerSlidingTabStrip tabLayout;

  @NonNull
  public final NestedViewPager vpContainer;

  /**
   * Only bind calls this, so each reference stored here has passed a null check.
   */
  private ActivityJoinedTeamBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout navigationBar,
      @NonNull PagerSlidingTabStrip tabLayout, @NonNull NestedViewPager vpContainer) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.tabLayout = tabLayout;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinedTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinedTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attaching is switched off. The parent, if any,
    // only provides layout parameters, and addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_joined_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinedTeamBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run loading_view, navigation_bar, tab_layout, vp_container, and a null result breaks
    // out with id still set to that entry. For example, a missing tab_layout leaves id at
    // R.id.tab_layout, and vp_container is never searched.
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      PagerSlidingTabStrip tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_container;
      NestedViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      return new ActivityJoinedTeamBinding((LinearLayout) rootView, loadingView, navigationBar,
          tabLayout, vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
