/*
 * Exposes the views of the activity_bind_phone_for_change layout, whose root is a RelativeLayout,
 * as final fields: two CodeEditLayout inputs, a close icon, a title bar and a submit Button.
 * inflate creates the tree and delegates to bind, which looks up the five children in field order
 * and builds the binding only when each is present; the first absent one ends the lookup with a
 * NullPointerException naming its id.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;
import com.obdano.ldsports.login.widget.CodeEditLayout;

public final class ActivityBindPhoneForChangeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CodeEditLayout editPhoneCode;

    @NonNull
    public final CodeEditLayout editPhoneNumber;

    @NonNull
    public final ImageView icClose;

    @NonNull
    public final RelativeLayout titleBar;

    /**
     * Declared as Button although its id starts with tv_, so the layout must place a Button or
     * subclass under tv_submit or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final Button tvSubmit;

    private ActivityBindPhoneForChangeBinding(@NonNull RelativeLayout rootView,
            @NonNull CodeEditLayout editPhoneCode, @NonNull CodeEditLayout editPhoneNumber,
            @NonNull ImageView icClose, @NonNull RelativeLayout titleBar, @NonNull Button tvSubmit) {
        this.rootView = rootView;
        this.editPhoneCode = editPhoneCode;
        this.editPhoneNumber = editPhoneNumber;
        this.icClose = icClose;
        this.titleBar = titleBar;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindPhoneForChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, and its XML layout_ attributes are not turned into
        // LayoutParams because no parent is given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneForChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bind_phone_for_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneForChangeBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.edit_phone_code;
            // Both inputs share the CodeEditLayout type, so swapping the two ids in the layout
            // still binds without error and hands each field the other input.
            CodeEditLayout editPhoneCode = rootView.findViewById(id);
            if (editPhoneCode == null) {
                break missingId;
            }

            id = R.id.edit_phone_number;
            CodeEditLayout editPhoneNumber = rootView.findViewById(id);
            if (editPhoneNumber == null) {
                break missingId;
            }

            id = R.id.ic_close;
            ImageView icClose = rootView.findViewById(id);
            if (icClose == null) {
                break missingId;
            }

            id = R.id.title_bar;
            RelativeLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            Button tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            return new ActivityBindPhoneForChangeBinding((RelativeLayout) rootView, editPhoneCode,
                    editPhoneNumber, icClose, titleBar, tvSubmit);
        }
        // Every check before the failing one passed, so id names the first missing view;
        // getResourceName turns the integer into a package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
