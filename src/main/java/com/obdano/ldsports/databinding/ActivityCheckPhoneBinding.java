/*
 * Binds the views of the activity_check_phone layout to typed fields under a RelativeLayout root.
 * The inflate methods build the view tree and pass its root to bind. bind looks up each required
 * child by id in a fixed order and throws on the first one that is absent. A returned instance
 * therefore holds only non-null references into that single tree, fixed at bind time.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdano.ldsports.R;
import com.obdano.ldsports.login.widget.CodeEditLayout;

/**
 * 手机号验证码
 */
public final class ActivityCheckPhoneBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same object passed to bind, narrowed to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView checkPhoneBack;

    @NonNull
    public final Button checkPhoneBtn;

    @NonNull
    public final CodeEditLayout checkPhoneCodeEditLayout;

    @NonNull
    public final TextView checkPhonePhonenum;

    @NonNull
    public final TextView checkPhonePhonenumLabel;

    @NonNull
    public final TextView checkPhoneTitle;

    @NonNull
    public final RelativeLayout navigationBar;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private ActivityCheckPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkPhoneBack,
            @NonNull Button checkPhoneBtn, @NonNull CodeEditLayout checkPhoneCodeEditLayout,
            @NonNull TextView checkPhonePhonenum, @NonNull TextView checkPhonePhonenumLabel,
            @NonNull TextView checkPhoneTitle, @NonNull RelativeLayout navigationBar) {
        this.rootView = rootView;
        this.checkPhoneBack = checkPhoneBack;
        this.checkPhoneBtn = checkPhoneBtn;
        this.checkPhoneCodeEditLayout = checkPhoneCodeEditLayout;
        this.checkPhonePhonenum = checkPhonePhonenum;
        this.checkPhonePhonenumLabel = checkPhonePhonenumLabel;
        this.checkPhoneTitle = checkPhoneTitle;
        this.navigationBar = navigationBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent and no attaching, so the root gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the addView call below; a non-null parent here still
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_check_phone, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckPhoneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any failed lookup breaks out of this block to the exception code, skipping the
        // constructor call.
        missingId: {
            // Each lookup sets id first, so after a break id holds the id of the view that was not
            // found.
            id = R.id.check_phone_back;
            ImageView checkPhoneBack = rootView.findViewById(id);
            if (checkPhoneBack == null) {
                break missingId;
            }

            id = R.id.check_phone_btn;
            Button checkPhoneBtn = rootView.findViewById(id);
            if (checkPhoneBtn == null) {
                break missingId;
            }

            id = R.id.check_phone_code_edit_layout;
            CodeEditLayout checkPhoneCodeEditLayout = rootView.findViewById(id);
            if (checkPhoneCodeEditLayout == null) {
                break missingId;
            }

            id = R.id.check_phone_phonenum;
            TextView checkPhonePhonenum = rootView.findViewById(id);
            if (checkPhonePhonenum == null) {
                break missingId;
            }

            id = R.id.check_phone_phonenum_label;
            TextView checkPhonePhonenumLabel = rootView.findViewById(id);
            if (checkPhonePhonenumLabel == null) {
                break missingId;
            }

            id = R.id.check_phone_title;
            TextView checkPhoneTitle = rootView.findViewById(id);
            if (checkPhoneTitle == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            RelativeLayout navigationBar = rootView.findViewById(id);
            if (navigationBar == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityCheckPhoneBinding((RelativeLayout) rootView, checkPhoneBack,
                    checkPhoneBtn, checkPhoneCodeEditLayout, checkPhonePhonenum,
                    checkPhonePhonenumLabel, checkPhoneTitle, navigationBar);
        }
        // For example, if check_phone_back is found but check_phone_btn is not, id still equals
        // R.id.check_phone_btn and the message carries that resource's full name in the
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
