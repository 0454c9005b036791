/*
 * Sets up the schedule home screen as a two-page tab pager. tabTitles and childFragments are
 * parallel lists: index i holds the title and the page fragment for tab i. The adapter reads both
 * lists, and the tab layout takes its titles from that adapter. The calendar icon forwards its
 * click to whichever child page is showing.
 */
package com.obdano.ldsports.match

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.teltaria.framework.common.ScreenUtil
import com.teltaria.framework.fragment.SimpleViewBindingFragment
import com.obdano.ldsports.databinding.FragmentScheduleCalendarBinding

///赛事
class ScheduleHomeFragment : SimpleViewBindingFragment<FragmentScheduleCalendarBinding>() {

    private val tabTitles = arrayListOf<String>()  //标题栏名称 列表
    private val childFragments = arrayListOf<Fragment>()  ///子类菜单集合（赛事，我的赛事）

    private lateinit var pagerAdapter: FragmentStatePagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.navigationBar.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0)
        // The lists are cleared before filling, so a second onViewCreated on the same fragment
        // instance does not add duplicate tabs.
        tabTitles.clear()
        childFragments.clear()
        tabTitles.add("赛事赛程")
        childFragments.add(ScheduleMatchFragment.newInstance())//赛事赛程
        tabTitles.add("我的赛程")
        childFragments.add(ScheduleDailyFragment.newInstance(1))//我的赛程

        pagerAdapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment = childFragments[position]
            override fun getCount() = childFragments.size
            override fun getPageTitle(position: Int): CharSequence = tabTitles[position]
            // POSITION_NONE tells the ViewPager that every page has changed, so pages are rebuilt
            // whenever notifyDataSetChanged is called.
            override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
            // The empty override keeps the adapter from restoring saved page states.
            override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
        }
        viewBinding.vpContainer.adapter = pagerAdapter
        // A limit equal to the page count (2) keeps both pages alive.
        viewBinding.vpContainer.offscreenPageLimit = childFragments.size
        viewBinding.tabLayout.setViewPager(viewBinding.vpContainer)

        viewBinding.ivScheduleCalendar.setOnClickListener {
            // currentItem indexes childFragments directly, so the list order must match the pager
            // order.
            val curFragment = childFragments[viewBinding.vpContainer.currentItem]
            if (curFragment is ScheduleDailyFragment) {
                curFragment.switchCalenderVisibility()
            } else if (curFragment is ScheduleMatchFragment) {
                curFragment.switchCalenderVisibility()
            }
        }
    }
}
