/*
 * Shows the user's purchase records as three swipeable tabs: all, waiting for payment and
 * completed. Each tab is a BuyRecordFragment built with one status constant. BuyDetailActivity
 * switches on the same constants, and CLOSE_PAY is used there but is not a tab here. Titles and
 * fragments sit in two parallel lists that the pager adapter reads by position, so they must be
 * added in step.
 */
package com.obdano.ldsports.mall;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.activity.BaseZhanqiActivity;
import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.obdano.ldsports.R;

import java.util.ArrayList;
import java.util.List;

public class BuyRecordActivity extends BaseZhanqiActivity {
    @BindView(R.id.tabStrip)
    PagerSlidingTabStrip tabStrip;
    @BindView(R.id.vp_container)
    NestedViewPager vpContainer;

    /**
     * Indexed in step with childFragments; getPageTitle reads the same position from this list.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> childFragments = new ArrayList<>();
    private FragmentStatePagerAdapter pagerAdapter;

    /**
     * ALL_PAY is passed only to the all tab's fragment; the other three are also compared with an
     * order's status in BuyDetailActivity.
     */
    public static final int ALL_PAY = -2;
    public static final int CLOSE_PAY = -1;
    public static final int WAIT_PAY = 1;
    public static final int DONE_PAY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.base_title_bar, true);
        setContentView(R.layout.activity_buy_record);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tabTitles.add(getResources().getString(R.string.base_all));
        childFragments.add(new BuyRecordFragment(ALL_PAY));

        tabTitles.add(getResources().getString(R.string.wait_pay));
        childFragments.add(new BuyRecordFragment(WAIT_PAY));

        tabTitles.add(getResources().getString(R.string.base_completed));
        childFragments.add(new BuyRecordFragment(DONE_PAY));

        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return childFragments.get(position);
            }

            @Override
            public int getCount() {
                return childFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }

            // POSITION_NONE makes the pager treat every page as changed on each data-set
            // notification, so all pages are rebuilt.
            @Override
            public int getItemPosition(Object object) {
                return PagerAdapter.POSITION_NONE;
            }

            // The empty body skips the base adapter's restore of saved fragment states, so pages
            // come from childFragments instead.
            @Override
            public void restoreState(Parcelable state, ClassLoader loader) {
            }
        };

        tabStrip.setItemSelectChangeListener(new PagerSlidingTabStrip.ItemSelectChangeListener() {

            @Override
            public void onSelected(TextView newFocusTextView) {
                // The selected tab turns bold at size 15, and onUnselected returns the previous
                // tab to normal at 14.
                newFocusTextView.setTypeface(null, Typeface.BOLD);
                newFocusTextView.setTextSize(15);
            }

            @Override
            public void onUnselected(TextView oldFocusTextView) {
                oldFocusTextView.setTypeface(null, Typeface.NORMAL);
                oldFocusTextView.setTextSize(14);
            }
        });

        vpContainer.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all three fragments alive once they are created,
        // so switching tabs does not rebuild them.
        vpContainer.setOffscreenPageLimit(childFragments.size());
        tabStrip.setViewPager(vpContainer);
    }

    public void onExit(View v) {
        finish();
    }

}
