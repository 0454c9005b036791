/*
 * Connects the dialog to its layout views. The constructor looks up rcv_func into mFuncView and
 * wires tv_cancel to onCancelClick, and unbind undoes both.
 */
package com.obdano.ldsports.customview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdano.ldsports.R;

public class BaseBottomDialog_ViewBinding implements Unbinder {
  private BaseBottomDialog target;

  private View view7f090315;

  public BaseBottomDialog_ViewBinding(BaseBottomDialog target) {
    // Searches the window's decor view, so this works only after setContentView has set the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BaseBottomDialog_ViewBinding(final BaseBottomDialog target, View source) {
    this.target = target;

    target.mFuncView = Utils.findRequiredViewAsType(source, R.id.rcv_func, "field 'mFuncView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
    view7f090315 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap calls
    // onCancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseBottomDialog target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFuncView = null;

    view7f090315.setOnClickListener(null);
    view7f090315 = null;
  }
}
