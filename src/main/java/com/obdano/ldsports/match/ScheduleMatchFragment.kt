/*
 * Shows every match's fixtures by reusing ScheduleCalendarList with the open schedule loaders,
 * whose month loader already yields day timestamps. The login panel in the layout stays hidden,
 * and the list loads once when the view is created; later reloads come from pull-to-refresh or a
 * date pick.
 */
package com.obdano.ldsports.match

import android.os.Bundle
import android.view.View
import com.teltaria.framework.fragment.SimpleViewBindingFragment
import com.obdano.ldsports.databinding.FragmentScheduleMatchBinding
import com.obdano.ldsports.net.ObdanoNetworkManager

/**
 * 赛事赛程: every match's fixtures by day, with a calendar marking the days that have any. Needs no
 * login.
 */
class ScheduleMatchFragment : SimpleViewBindingFragment<FragmentScheduleMatchBinding>() {

    private var schedule: ScheduleCalendarList? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.panelNotLogin.visibility = View.GONE
        val api = ObdanoNetworkManager.getClientApi()
        schedule = ScheduleCalendarList(this, viewBinding.root, viewBinding.refreshLayout, viewBinding.rcvList,
            { month -> api.getMatchScheduleByCalendar(month) },
            { day, page, size -> api.getDailyMatch(day, page, size) })
        schedule?.reload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view, so a toggle after onDestroyView does nothing.
        schedule = null
    }

    fun switchCalenderVisibility() {
        schedule?.switchCalenderVisibility()
    }

    companion object {
        fun newInstance() = ScheduleMatchFragment()
    }
}
