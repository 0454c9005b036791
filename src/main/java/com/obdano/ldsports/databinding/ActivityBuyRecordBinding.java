/*
 * Binds the buy-record layout, a LinearLayout root with a navigation bar, a PagerSlidingTabStrip
 * and a NestedViewPager, to final fields. inflate builds the tree and delegates to bind, which
 * returns a binding only when all three ids resolve and otherwise throws naming the first id not
 * found. The tab strip and pager are only exposed here; this class does not connect them to each
 * other or to any page content.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.obdano.ldsports.R;

public final class ActivityBuyRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout navigationBar;

    /**
     * PagerSlidingTabStrip and NestedViewPager are custom views from com.teltaria.framework; the
     * layout must declare these exact types for the typed lookups to succeed.
     */
    @NonNull
    public final PagerSlidingTabStrip tabStrip;

    @NonNull
    public final NestedViewPager vpContainer;

    private ActivityBuyRecordBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout navigationBar, @NonNull PagerSlidingTabStrip tabStrip,
            @NonNull NestedViewPager vpContainer) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.tabStrip = tabStrip;
        this.vpContainer = vpContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false leaves attaching to addView below; attachToParent true with a null
        // parent throws NullPointerException at that call.
        View root = inflater.inflate(R.layout.activity_buy_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuyRecordBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.navigation_bar;
            RelativeLayout navigationBar = rootView.findViewById(id);
            if (navigationBar == null) {
                break missingId;
            }

            // The R field is tabStrip rather than snake case because it mirrors the id exactly as
            // written in the layout; renaming the id in the XML requires updating this reference.
            id = R.id.tabStrip;
            PagerSlidingTabStrip tabStrip = rootView.findViewById(id);
            if (tabStrip == null) {
                break missingId;
            }

            id = R.id.vp_container;
            NestedViewPager vpContainer = rootView.findViewById(id);
            if (vpContainer == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException, after all
            // three views were found.
            return new ActivityBuyRecordBinding((LinearLayout) rootView, navigationBar, tabStrip,
                    vpContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
