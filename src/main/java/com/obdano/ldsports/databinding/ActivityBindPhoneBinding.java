/*
 * Builds the phone-binding screen from activity_bind_phone and exposes its CodeEditLayout, close
 * icon and submit text as final fields. inflate produces the tree and hands it to bind, which
 * resolves the three children by id and constructs the holder only after all are found; otherwise
 * it throws with the missing id's resource name.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;
import com.obdano.ldsports.login.widget.CodeEditLayout;

public final class ActivityBindPhoneBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CodeEditLayout editPhoneNumber;

    @NonNull
    public final ImageView icClose;

    @NonNull
    public final TextView tvSubmit;

    private ActivityBindPhoneBinding(@NonNull FrameLayout rootView,
            @NonNull CodeEditLayout editPhoneNumber, @NonNull ImageView icClose,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.editPhoneNumber = editPhoneNumber;
        this.icClose = icClose;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so a given parent only decides the root's
        // LayoutParams and addView is the single attach point; passing true here as well would
        // make addView throw IllegalStateException, since the root would already have a parent.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.edit_phone_number;
            // The target type is inferred from the variable, so a view with this id that is not a
            // CodeEditLayout throws ClassCastException instead of the missing-view message.
            CodeEditLayout editPhoneNumber = rootView.findViewById(id);
            if (editPhoneNumber == null) {
                break missingId;
            }

            id = R.id.ic_close;
            ImageView icClose = rootView.findViewById(id);
            if (icClose == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new ActivityBindPhoneBinding((FrameLayout) rootView, editPhoneNumber, icClose,
                    tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
