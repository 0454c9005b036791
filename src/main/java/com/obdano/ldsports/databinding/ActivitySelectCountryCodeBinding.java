/*
 * Binds the country-code selection layout: a sticky-header list, a side bar, two text views and an
 * embedded title bar. inflate creates the tree and passes it to bind. bind checks each required id
 * in order and throws on the first one missing. The title bar is the only child that is not stored
 * as found; it is wrapped in its own HeadLayoutBinding first.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.stickylistheaders.StickyListHeadersListView;
import com.obdano.ldsports.R;
import com.obdano.ldsports.login.widget.SideBar;

public final class ActivitySelectCountryCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StickyListHeadersListView countryLvcountry;

  @NonNull
  public final TextView curSelect;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final SideBar sidebar;

  /**
   * Holds a nested binding, not a raw view, so title-bar children are reached through it.
   */
  @NonNull
  public final HeadLayoutBinding titleBar;

  private ActivitySelectCountryCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull StickyListHeadersListView countryLvcountry, @NonNull TextView curSelect,
      @NonNull TextView dialog, @NonNull SideBar sidebar, @NonNull HeadLayoutBinding titleBar) {
    this.rootView = rootView;
    this.countryLvcountry = countryLvcountry;
    this.curSelect = curSelect;
    this.dialog = dialog;
    this.sidebar = sidebar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_select_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.country_lvcountry;
      StickyListHeadersListView countryLvcountry = rootView.findViewById(id);
      if (countryLvcountry == null) {
        break missingId;
      }

      id = R.id.cur_select;
      TextView curSelect = rootView.findViewById(id);
      if (curSelect == null) {
        break missingId;
      }

      id = R.id.dialog;
      TextView dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Typed as plain View because only its existence is checked here; its contents are resolved
      // by the nested bind.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the title-bar view is found. Any failure inside the nested bind comes from
      // HeadLayoutBinding, not from this method's labeled block.
      HeadLayoutBinding binding_titleBar = HeadLayoutBinding.bind(titleBar);

      // The root is cast to RelativeLayout only after all five lookups succeed.
      return new ActivitySelectCountryCodeBinding((RelativeLayout) rootView, countryLvcountry,
          curSelect, dialog, sidebar, binding_titleBar);
    }
    // id holds the first id that was not found, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
