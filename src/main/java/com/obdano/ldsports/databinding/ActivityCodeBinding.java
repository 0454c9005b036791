/*
 * Binds the four required views of the activity_code layout, which has a FrameLayout root, to
 * typed fields. inflate builds the tree and passes its root to bind. bind finds each child by id
 * in field order and throws NullPointerException naming the first id it cannot find, so a returned
 * instance always has every field set.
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
import com.obdano.ldsports.login.widget.VerifyEditText;

public final class ActivityCodeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final VerifyEditText editCode;

    @NonNull
    public final ImageView icClose;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvSendCountdown;

    /**
     * Reached only through bind, once all four lookups have returned views.
     */
    private ActivityCodeBinding(@NonNull FrameLayout rootView, @NonNull VerifyEditText editCode,
            @NonNull ImageView icClose, @NonNull TextView tvPhoneNumber,
            @NonNull TextView tvSendCountdown) {
        this.rootView = rootView;
        this.editCode = editCode;
        this.icClose = icClose;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSendCountdown = tvSendCountdown;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching happens separately,
        // so both paths end in bind with the same root.
        View root = inflater.inflate(R.layout.activity_code, parent, false);
        // Calling with attachToParent true and a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCodeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported when several are missing:
            // with both edit_code and tv_send_countdown absent, only edit_code is named.
            id = R.id.edit_code;
            VerifyEditText editCode = rootView.findViewById(id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.ic_close;
            ImageView icClose = rootView.findViewById(id);
            if (icClose == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            TextView tvPhoneNumber = rootView.findViewById(id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_send_countdown;
            TextView tvSendCountdown = rootView.findViewById(id);
            if (tvSendCountdown == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return new ActivityCodeBinding((FrameLayout) rootView, editCode, icClose, tvPhoneNumber,
                    tvSendCountdown);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
