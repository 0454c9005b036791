/*
 * Holds typed references to four views of the fragment_schedule_calendar layout, whose root must
 * be a LinearLayout. Both inflate methods end in bind, which looks up the four views by id in a
 * fixed order and throws on the first one absent. The fields are final and filled only by the
 * private constructor, so a returned binding always holds a PagerSlidingTabStrip and a
 * NestedViewPager alongside the other two views; pairing them up is left to the caller.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.obdano.ldsports.R;

public final class FragmentScheduleCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScheduleCalendar;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final PagerSlidingTabStrip tabLayout;

  @NonNull
  public final NestedViewPager vpContainer;

  /**
   * Reached only from bind, once each of the four lookups returned a view.
   */
  private FragmentScheduleCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivScheduleCalendar, @NonNull RelativeLayout navigationBar,
      @NonNull PagerSlidingTabStrip tabLayout, @NonNull NestedViewPager vpContainer) {
    this.rootView = rootView;
    this.ivScheduleCalendar = ivScheduleCalendar;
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
  public static FragmentScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so its layout params apply while attaching stays with the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_schedule_calendar, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleCalendarBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first null, so when iv_schedule_calendar is missing none of the other
    // three are searched for.
    missingId: {
      id = R.id.iv_schedule_calendar;
      ImageView ivScheduleCalendar = rootView.findViewById(id);
      if (ivScheduleCalendar == null) {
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentScheduleCalendarBinding((LinearLayout) rootView, ivScheduleCalendar,
          navigationBar, tabLayout, vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
