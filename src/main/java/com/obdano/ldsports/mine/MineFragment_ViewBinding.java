/*
 * Connects MineFragment to its layout. The constructor finds each required view in the given root,
 * assigns the fragment's view fields and attaches click listeners that call the fragment's click
 * handlers. Views that receive a listener are also kept here so that unbind can detach them later.
 * unbind may run only once: afterwards the fragment's view fields are null, and a second call
 * throws IllegalStateException.
 */
package com.obdano.ldsports.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.obdano.ldsports.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and used there to detect that bindings were already removed.
     */
    private MineFragment target;

    /**
     * Each of these holds one clicked view so its listener can be removed in unbind.
     */
    private View view7f0900f9;
    private View view7f09034f;
    private View view7f090141;
    private View view7f090142;
    private View view7f090381;
    private View view7f0901d0;
    private View view7f0901d2;
    private View view7f0901d1;
    private View view7f0901b0;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.fi_avatar, "field 'mAvatarView' and method 'onUserClick'");
        target.mAvatarView = Utils.castView(view, R.id.fi_avatar, "field 'mAvatarView'", FrescoImage.class);
        view7f0900f9 = view;
        // The debouncing listener filters out rapid repeat clicks before calling the fragment's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserClick(p0);
            }
        });
        // The nickname shares onUserClick with the avatar and the tv_userInfo view.
        view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'mNickNameView' and method 'onUserClick'");
        target.mNickNameView = Utils.castView(view, R.id.tv_nickname, "field 'mNickNameView'", TextView.class);
        view7f09034f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserClick(p0);
            }
        });
        // Views without a click handler are only looked up and cast, not stored in this object.
        target.mActivityView = Utils.findRequiredView(source, R.id.v_activity, "field 'mActivityView'");
        target.mActivityViewPager = Utils.findRequiredViewAsType(source, R.id.ad_viewpager, "field 'mActivityViewPager'", LoopViewPager.class);
        target.mActivityIndicator = Utils.findRequiredViewAsType(source, R.id.ad_indicator, "field 'mActivityIndicator'", LinearLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'titleView'", RelativeLayout.class);
        target.topCardView = Utils.findRequiredViewAsType(source, R.id.banner_card, "field 'topCardView'", CardView.class);
        target.itemRv = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'itemRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ib_message, "field 'messageCenter' and method 'onMessageClick'");
        target.messageCenter = view;
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMessageClick(p0);
            }
        });
        // Settings has no field in the fragment, so only the listener's view is kept here.
        view = Utils.findRequiredView(source, R.id.ib_settings, "method 'onSettingsClick'");
        view7f090142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettingsClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_userInfo, "method 'onUserClick'");
        view7f090381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_join_manage, "method 'onJoinMatchClick'");
        view7f0901d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onJoinMatchClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_sign_up_manage, "method 'onSignUpClick'");
        view7f0901d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignUpClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_match_hold, "method 'onShopClick'");
        view7f0901d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShopClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_manage, "method 'onMatchManageClick'");
        view7f0901b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMatchManageClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // Guards against a second unbind after target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view references lets the view hierarchy be released while the
        // fragment object lives on.
        target.mAvatarView = null;
        target.mNickNameView = null;
        target.mActivityView = null;
        target.mActivityViewPager = null;
        target.mActivityIndicator = null;
        target.titleView = null;
        target.topCardView = null;
        target.itemRv = null;
        target.messageCenter = null;

        // Removes every listener attached in the constructor, one per stored view.
        view7f0900f9.setOnClickListener(null);
        view7f0900f9 = null;
        view7f09034f.setOnClickListener(null);
        view7f09034f = null;
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f090142.setOnClickListener(null);
        view7f090142 = null;
        view7f090381.setOnClickListener(null);
        view7f090381 = null;
        view7f0901d0.setOnClickListener(null);
        view7f0901d0 = null;
        view7f0901d2.setOnClickListener(null);
        view7f0901d2 = null;
        view7f0901d1.setOnClickListener(null);
        view7f0901d1 = null;
        view7f0901b0.setOnClickListener(null);
        view7f0901b0 = null;
    }
}
