/*
 * Gives typed access to the two nested sub-layouts of the item_conversation_list_header layout,
 * each wrapped in its own binding. bind finds the root view of each nested layout by id and hands
 * it to that binding's own bind. The header holder is therefore built from two child holders
 * rather than from raw views.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;

public final class ItemConversationListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemQiniangMsgBinding itemQiniangMsg;

  @NonNull
  public final ItemSystemMsgBinding itemSystemMsg;

  private ItemConversationListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ItemQiniangMsgBinding itemQiniangMsg, @NonNull ItemSystemMsgBinding itemSystemMsg) {
    this.rootView = rootView;
    this.itemQiniangMsg = itemQiniangMsg;
    this.itemSystemMsg = itemSystemMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root joins it solely through addView when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_conversation_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationListHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_qiniang_msg;
      View itemQiniangMsg = rootView.findViewById(id);
      if (itemQiniangMsg == null) {
        break missingId;
      }
      // The child binding is built from the found view's subtree before the next lookup starts, so
      // anything it throws stops this bind before item_system_msg is searched.
      ItemQiniangMsgBinding binditemQiniangMsg = ItemQiniangMsgBinding.bind(itemQiniangMsg);

      id = R.id.item_system_msg;
      View itemSystemMsg = rootView.findViewById(id);
      if (itemSystemMsg == null) {
        break missingId;
      }
      ItemSystemMsgBinding binditemSystemMsg = ItemSystemMsgBinding.bind(itemSystemMsg);

      // The cast requires the root to be a LinearLayout. The header keeps the child holders, so
      // callers reach nested views through itemQiniangMsg and itemSystemMsg.
      return new ItemConversationListHeaderBinding((LinearLayout) rootView, binditemQiniangMsg,
          binditemSystemMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
