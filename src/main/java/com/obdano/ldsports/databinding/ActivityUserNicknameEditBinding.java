/*
 * Binds the nickname-edit layout, R.layout.activity_user_nickname_edit, to four typed fields.
 * userPageNicknameInput is the CodeEditLayout widget from the login widget package. The inflate
 * overloads build the tree and call bind. bind resolves navigation_bar, then the exit image, the
 * input and the save button, and stops at the first id not found. Only a complete set reaches the
 * private constructor, so callers can use every field without null checks.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;
import com.obdano.ldsports.login.widget.CodeEditLayout;

public final class ActivityUserNicknameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final ImageView userPageNicknameExit;

  @NonNull
  public final CodeEditLayout userPageNicknameInput;

  @NonNull
  public final Button userPageNicknameSave;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivityUserNicknameEditBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout navigationBar, @NonNull ImageView userPageNicknameExit,
      @NonNull CodeEditLayout userPageNicknameInput, @NonNull Button userPageNicknameSave) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.userPageNicknameExit = userPageNicknameExit;
    this.userPageNicknameInput = userPageNicknameInput;
    this.userPageNicknameSave = userPageNicknameSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller is responsible for placing getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null. The false flag leaves attaching to the
    // explicit addView, which runs only for attachToParent true.
    View root = inflater.inflate(R.layout.activity_user_nickname_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNicknameEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Ids are checked one at a time. navigation_bar comes first, so a layout missing it fails
      // here whatever else is absent.
      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.user_page_nickname_exit;
      ImageView userPageNicknameExit = rootView.findViewById(id);
      if (userPageNicknameExit == null) {
        break missingId;
      }

      id = R.id.user_page_nickname_input;
      CodeEditLayout userPageNicknameInput = rootView.findViewById(id);
      if (userPageNicknameInput == null) {
        break missingId;
      }

      id = R.id.user_page_nickname_save;
      Button userPageNicknameSave = rootView.findViewById(id);
      if (userPageNicknameSave == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four children were found.
      return new ActivityUserNicknameEditBinding((LinearLayout) rootView, navigationBar,
          userPageNicknameExit, userPageNicknameInput, userPageNicknameSave);
    }
    // Example: if user_page_nickname_save is the only absent id, three lookups pass and the
    // message names id/user_page_nickname_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
