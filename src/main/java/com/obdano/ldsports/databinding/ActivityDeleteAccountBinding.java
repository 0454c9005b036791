/*
 * Binds the activity_delete_account layout, whose root is a RelativeLayout, to typed fields for
 * six child views. The inflate methods create the tree and pass its root to bind. bind checks the
 * six ids in declaration order and throws NullPointerException naming the first missing one, so
 * only a complete set produces an instance.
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

public final class ActivityDeleteAccountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btDelete;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llTip;

    @NonNull
    public final LinearLayout step1;

    @NonNull
    public final LinearLayout step2;

    @NonNull
    public final RelativeLayout titleBar;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ActivityDeleteAccountBinding(@NonNull RelativeLayout rootView, @NonNull Button btDelete,
            @NonNull ImageView ivBack, @NonNull LinearLayout llTip, @NonNull LinearLayout step1,
            @NonNull LinearLayout step2, @NonNull RelativeLayout titleBar) {
        this.rootView = rootView;
        this.btDelete = btDelete;
        this.ivBack = ivBack;
        this.llTip = llTip;
        this.step1 = step1;
        this.step2 = step2;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; attaching is handled by the branch below.
        View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A labeled block gives one exit path for all six failed lookups.
        missingId: {
            id = R.id.bt_delete;
            Button btDelete = rootView.findViewById(id);
            if (btDelete == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_tip;
            LinearLayout llTip = rootView.findViewById(id);
            if (llTip == null) {
                break missingId;
            }

            // step_1 and step_2 are looked up separately; a layout missing both reports only
            // step_1.
            id = R.id.step_1;
            LinearLayout step1 = rootView.findViewById(id);
            if (step1 == null) {
                break missingId;
            }

            id = R.id.step_2;
            LinearLayout step2 = rootView.findViewById(id);
            if (step2 == null) {
                break missingId;
            }

            id = R.id.title_bar;
            RelativeLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new ActivityDeleteAccountBinding((RelativeLayout) rootView, btDelete, ivBack,
                    llTip, step1, step2, titleBar);
        }
        // Reached only by a break; id then holds the last id tried, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
