/*
 * Binds the views of the activity_mine_matchinfo layout to typed, final fields that are checked
 * for non-null before any instance is built. The inflate overloads create the view tree and pass
 * its root to bind. bind resolves nine children by id, in id order, and then hands them to the
 * private constructor. If a child is missing, bind throws and names the first missing id. The root
 * is cast to RelativeLayout, so the layout's top element must be one.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;

public final class ActivityMineMatchinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Each of the qq, school and wx entries is bound twice: as a TextView and as a separate EditText
   * whose id ends in _edit. A layout that changes either view's type breaks the typed assignment
   * in bind.
   */
  @NonNull
  public final TextView matchUserQq;

  @NonNull
  public final EditText matchUserQqEdit;

  @NonNull
  public final TextView matchUserSchool;

  @NonNull
  public final EditText matchUserSchoolEdit;

  @NonNull
  public final TextView matchUserWx;

  @NonNull
  public final EditText matchUserWxEdit;

  /**
   * navigationBar has the same type as the root but is a separate child view, found by its own id.
   */
  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final Button userInfoLogout;

  private ActivityMineMatchinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView matchUserQq, @NonNull EditText matchUserQqEdit,
      @NonNull TextView matchUserSchool, @NonNull EditText matchUserSchoolEdit,
      @NonNull TextView matchUserWx, @NonNull EditText matchUserWxEdit,
      @NonNull RelativeLayout navigationBar, @NonNull Button userInfoLogout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.matchUserQq = matchUserQq;
    this.matchUserQqEdit = matchUserQqEdit;
    this.matchUserSchool = matchUserSchool;
    this.matchUserSchoolEdit = matchUserSchoolEdit;
    this.matchUserWx = matchUserWx;
    this.matchUserWxEdit = matchUserWxEdit;
    this.navigationBar = navigationBar;
    this.userInfoLogout = userInfoLogout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMatchinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
    // container, or set it as content, itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMatchinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater, so the return value is always the
    // layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_matchinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMatchinfoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the id of the first missing one is reported.
    int id;
    // Breaking out skips the constructor call. Because id is reassigned just before each lookup,
    // the throw below reports the lookup that failed. For example, if match_user_school_edit is
    // missing, the four lookups before it succeeded and the five after it never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.match_user_qq;
      // findViewById infers its return type from the local variable. If the view with this id is
      // not a TextView, the assignment throws ClassCastException instead of reaching the null
      // check.
      TextView matchUserQq = rootView.findViewById(id);
      if (matchUserQq == null) {
        break missingId;
      }

      id = R.id.match_user_qq_edit;
      EditText matchUserQqEdit = rootView.findViewById(id);
      if (matchUserQqEdit == null) {
        break missingId;
      }

      id = R.id.match_user_school;
      TextView matchUserSchool = rootView.findViewById(id);
      if (matchUserSchool == null) {
        break missingId;
      }

      id = R.id.match_user_school_edit;
      EditText matchUserSchoolEdit = rootView.findViewById(id);
      if (matchUserSchoolEdit == null) {
        break missingId;
      }

      id = R.id.match_user_wx;
      TextView matchUserWx = rootView.findViewById(id);
      if (matchUserWx == null) {
        break missingId;
      }

      id = R.id.match_user_wx_edit;
      EditText matchUserWxEdit = rootView.findViewById(id);
      if (matchUserWxEdit == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.user_info_logout;
      Button userInfoLogout = rootView.findViewById(id);
      if (userInfoLogout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share TextView or
      // EditText, so swapping two of them still compiles and binds the wrong views.
      return new ActivityMineMatchinfoBinding((RelativeLayout) rootView, ivBack, matchUserQq,
          matchUserQqEdit, matchUserSchool, matchUserSchoolEdit, matchUserWx, matchUserWxEdit,
          navigationBar, userInfoLogout);
    }
    // The resource name is looked up only on failure, so a successful bind never reads resource
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
