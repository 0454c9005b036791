/*
 * Binds the activity_find_account layout, which has a LinearLayout root, to typed fields for six
 * child views. inflate builds the view tree and passes its root to bind. bind resolves each id in
 * turn and either returns an instance with every field set or throws NullPointerException naming
 * the first id that was not found.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

/**
 * 找回账号
 */
public final class ActivityFindAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrescoImage accountAvatar;

    @NonNull
    public final TextView accountMoblie;

    @NonNull
    public final TextView accountNickname;

    @NonNull
    public final RelativeLayout navigationBar;

    @NonNull
    public final FrescoImage wechatAvatar;

    @NonNull
    public final TextView wechatNickname;

    /**
     * Private; bind supplies all six child views after each has passed its null check.
     */
    private ActivityFindAccountBinding(@NonNull LinearLayout rootView,
            @NonNull FrescoImage accountAvatar, @NonNull TextView accountMoblie,
            @NonNull TextView accountNickname, @NonNull RelativeLayout navigationBar,
            @NonNull FrescoImage wechatAvatar, @NonNull TextView wechatNickname) {
        this.rootView = rootView;
        this.accountAvatar = accountAvatar;
        this.accountMoblie = accountMoblie;
        this.accountNickname = accountNickname;
        this.navigationBar = navigationBar;
        this.wechatAvatar = wechatAvatar;
        this.wechatNickname = wechatNickname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFindAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that attaching is done only by addView below.
        View root = inflater.inflate(R.layout.activity_find_account, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFindAccountBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup that returns null breaks out here, so the constructor runs only when all
        // six views exist.
        missingId: {
            id = R.id.account_avatar;
            FrescoImage accountAvatar = rootView.findViewById(id);
            if (accountAvatar == null) {
                break missingId;
            }

            // The id is reassigned before each search; after a break it still identifies the
            // failed lookup.
            id = R.id.account_moblie;
            TextView accountMoblie = rootView.findViewById(id);
            if (accountMoblie == null) {
                break missingId;
            }

            id = R.id.account_nickname;
            TextView accountNickname = rootView.findViewById(id);
            if (accountNickname == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            RelativeLayout navigationBar = rootView.findViewById(id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.wechat_avatar;
            FrescoImage wechatAvatar = rootView.findViewById(id);
            if (wechatAvatar == null) {
                break missingId;
            }

            id = R.id.wechat_nickname;
            TextView wechatNickname = rootView.findViewById(id);
            if (wechatNickname == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a different root type throws ClassCastException.
            return new ActivityFindAccountBinding((LinearLayout) rootView, accountAvatar,
                    accountMoblie, accountNickname, navigationBar, wechatAvatar, wechatNickname);
        }
        // For example, if wechat_avatar is absent, the first four lookups succeed, id is
        // R.id.wechat_avatar, and wechat_nickname is never searched. The message then ends with
        // that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
