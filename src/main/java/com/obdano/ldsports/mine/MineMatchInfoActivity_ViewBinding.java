/*
 * Attaches MineMatchInfoActivity to its views. It finds the three required edit fields and the
 * back button, and routes back clicks to onBack. unbind clears those references and the listener,
 * and throws if called twice.
 */
package com.obdano.ldsports.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdano.ldsports.R;

public class MineMatchInfoActivity_ViewBinding implements Unbinder {
    private MineMatchInfoActivity target;
    private View view7f09016b;

    @UiThread
    public MineMatchInfoActivity_ViewBinding(MineMatchInfoActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineMatchInfoActivity_ViewBinding(final MineMatchInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not an EditText.
        target.mineSchoolNmae = Utils.findRequiredViewAsType(source, R.id.match_user_school_edit, "field 'mineSchoolNmae'", EditText.class);
        target.mineQQ = Utils.findRequiredViewAsType(source, R.id.match_user_qq_edit, "field 'mineQQ'", EditText.class);
        target.mineWX = Utils.findRequiredViewAsType(source, R.id.match_user_wx_edit, "field 'mineWX'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
        view7f09016b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineMatchInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineSchoolNmae = null;
        target.mineQQ = null;
        target.mineWX = null;

        // The stored back button is the only view whose listener has to be removed.
        view7f09016b.setOnClickListener(null);
        view7f09016b = null;
    }
}
