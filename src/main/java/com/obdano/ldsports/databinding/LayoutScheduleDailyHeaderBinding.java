/*
 * Binds the schedule daily header layout, whose only required view is the MaterialCalendarView
 * cv_calendar. inflate passes the root to bind, which returns a binding or throws a
 * NullPointerException that names the missing id.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class LayoutScheduleDailyHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCalendarView cvCalendar;

  private LayoutScheduleDailyHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCalendarView cvCalendar) {
    this.rootView = rootView;
    this.cvCalendar = cvCalendar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleDailyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleDailyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_schedule_daily_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleDailyHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cv_calendar;
      MaterialCalendarView cvCalendar = rootView.findViewById(id);
      if (cvCalendar == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type throws ClassCastException here, even
      // though the calendar was found.
      return new LayoutScheduleDailyHeaderBinding((FrameLayout) rootView, cvCalendar);
    }
    // Reached only when cv_calendar is absent, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
