/*
 * Holds typed references to the views of the activity_main layout: a RelativeLayout root, a
 * fragment container, and a bottom bar whose home, mine and schedule entries each have a
 * ConstraintLayout button, a LottieAnimationView and a TextView. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id and either returns a binding
 * with every field filled or throws an exception that names the first id it could not find. All
 * fields are final and set once in the private constructor.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obdano.ldsports.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view that bind received. bind casts it to RelativeLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LottieAnimationView lavHomeImage;

  @NonNull
  public final LottieAnimationView lavMineImage;

  @NonNull
  public final LottieAnimationView lavScheduleImage;

  @NonNull
  public final ConstraintLayout mainBottomHomeBtn;

  @NonNull
  public final ConstraintLayout mainBottomMineBtn;

  @NonNull
  public final ConstraintLayout mainBottomScheduleBtn;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvMineTitle;

  @NonNull
  public final TextView tvScheduleTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull LottieAnimationView lavHomeImage, @NonNull LottieAnimationView lavMineImage,
      @NonNull LottieAnimationView lavScheduleImage,
      @NonNull ConstraintLayout mainBottomHomeBtn,
      @NonNull ConstraintLayout mainBottomMineBtn,
      @NonNull ConstraintLayout mainBottomScheduleBtn,
      @NonNull FrameLayout mainFragmentContainer, @NonNull TextView tvHomeTitle,
      @NonNull TextView tvMineTitle, @NonNull TextView tvScheduleTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.lavHomeImage = lavHomeImage;
    this.lavMineImage = lavMineImage;
    this.lavScheduleImage = lavScheduleImage;
    this.mainBottomHomeBtn = mainBottomHomeBtn;
    this.mainBottomMineBtn = mainBottomMineBtn;
    this.mainBottomScheduleBtn = mainBottomScheduleBtn;
    this.mainFragmentContainer = mainFragmentContainer;
    this.tvHomeTitle = tvHomeTitle;
    this.tvMineTitle = tvMineTitle;
    this.tvScheduleTitle = tvScheduleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes into
    // LayoutParams, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so the returned View is the layout's own root and
    // not the parent, which is what bind needs. A non-null parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Passing true requires a non-null parent. With a null parent, addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view that was
    // missing. The eleven lookups run in this fixed order and stop at the first null, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.lav_home_image;
      LottieAnimationView lavHomeImage = rootView.findViewById(id);
      if (lavHomeImage == null) {
        break missingId;
      }

      id = R.id.lav_mine_image;
      LottieAnimationView lavMineImage = rootView.findViewById(id);
      if (lavMineImage == null) {
        break missingId;
      }

      id = R.id.lav_schedule_image;
      LottieAnimationView lavScheduleImage = rootView.findViewById(id);
      if (lavScheduleImage == null) {
        break missingId;
      }

      id = R.id.main_bottom_home_btn;
      ConstraintLayout mainBottomHomeBtn = rootView.findViewById(id);
      if (mainBottomHomeBtn == null) {
        break missingId;
      }

      id = R.id.main_bottom_mine_btn;
      ConstraintLayout mainBottomMineBtn = rootView.findViewById(id);
      if (mainBottomMineBtn == null) {
        break missingId;
      }

      id = R.id.main_bottom_schedule_btn;
      ConstraintLayout mainBottomScheduleBtn = rootView.findViewById(id);
      if (mainBottomScheduleBtn == null) {
        break missingId;
      }

      id = R.id.main_fragment_container;
      FrameLayout mainFragmentContainer = rootView.findViewById(id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      TextView tvHomeTitle = rootView.findViewById(id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_title;
      TextView tvMineTitle = rootView.findViewById(id);
      if (tvMineTitle == null) {
        break missingId;
      }

      id = R.id.tv_schedule_title;
      TextView tvScheduleTitle = rootView.findViewById(id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomBar, lavHomeImage,
          lavMineImage, lavScheduleImage, mainBottomHomeBtn, mainBottomMineBtn,
          mainBottomScheduleBtn, mainFragmentContainer, tvHomeTitle, tvMineTitle, tvScheduleTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if the id is not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
