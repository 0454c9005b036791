/*
 * Hosts the app's three main tabs as fragments in one container and switches between them by
 * hiding all but the chosen one, keeping the bottom buttons' selected state in step. mFragments,
 * fragmentTags and mSubTabButtons share one index order, 0 to 2, which switchSubPage, the click
 * handlers and the saved tab position all rely on. It registers on EventBus so login and logout
 * start or stop SystemMessageManager, and it forwards any URI in the launching or new intent to
 * AppSchemes. The teardown in onDestroy undoes what onCreate starts.
 */
package com.obdano.ldsports.main

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.teltaria.framework.GlobalConfig
import com.teltaria.framework.activity.SimpleViewBindingActivity
import com.teltaria.framework.common.ScreenUtil
import com.teltaria.framework.componentize.AppSchemes
import com.teltaria.framework.dialog.ZhanqiAlertDialog
import com.teltaria.framework.im.IMCore
import com.teltaria.framework.user.UserDataManager
import com.obdano.ldsports.R
import com.obdano.ldsports.databinding.ActivityMainBinding
import com.obdano.ldsports.event.LoginEvent
import com.obdano.ldsports.event.LogoutEvent
import com.obdano.ldsports.im.SystemMessageManager
import com.obdano.ldsports.match.MatchHomeFragment
import com.obdano.ldsports.match.ScheduleHomeFragment
import com.obdano.ldsports.mine.MineFragment

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : SimpleViewBindingActivity<ActivityMainBinding>() {

    /**
     * Sizes all three tab arrays; raising it means adding a tag, a button and a fragment case in
     * initSubPages, or the !! lookups in switchSubPage fail.
     */
    private val SUB_PAGES_COUNT = 3

    /**
     * Index of the visible tab; onBackPressed returns to 0 from any other value, and
     * onSaveInstanceState stores it under SAVED_CURRENT_ID.
     */
    private var currentId: Int = 0

    private val SAVED_CURRENT_ID = "current_page_id"
    private var mFragments: Array<Fragment?> = arrayOfNulls(SUB_PAGES_COUNT)
    private var fragmentTags: Array<String?> = arrayOfNulls(SUB_PAGES_COUNT)
    private var mSubTabButtons: Array<View?> = arrayOfNulls(SUB_PAGES_COUNT)

    /**
     * 登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent) {
        // Also called in onCreate, so a login while this activity lives starts the system-message
        // handling again.
        SystemMessageManager.getInstance().init()
    }

    /**
     * 退出登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        SystemMessageManager.getInstance().unInit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.color.transparent, !ScreenUtil.isDarkMode())
        setImmersiveMode(true)
        initSubPages(savedInstanceState)
        // Registered after the tabs are built; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)

        UserDataManager.setShowGuideVersion(GlobalConfig.version())
        IMCore.getInstance()
        MqttManager.getInstance().prepare()
        SystemMessageManager.getInstance().init()

        // A launch URI is handed to the scheme handler only when it is non-empty.
        val data = intent.dataString
        if (!TextUtils.isEmpty(data)) {
            AppSchemes.handleUrlScheme(this, data, "首页-scheme跳转")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later reads of intent see this one rather than the
        // launch intent.
        setIntent(intent)
        val data = intent.dataString
        if (!TextUtils.isEmpty(data)) {
            AppSchemes.handleUrlScheme(this, data, "通知栏")
        }
    }

    private fun initSubPages(savedInstanceState: Bundle?) {
        fragmentTags =
            arrayOf("Main", "Schedule", "Mine")
        mSubTabButtons = arrayOf(viewBinding.mainBottomHomeBtn,
            viewBinding.mainBottomScheduleBtn, viewBinding.mainBottomMineBtn)
        // After recreation the fragment manager has already restored added fragments under their
        // tags, so looking them up first avoids adding a second copy.
        for (fragmentId in mFragments.indices) {
            if (mFragments[fragmentId] == null) { // add fragments
                mFragments[fragmentId] = supportFragmentManager.findFragmentByTag(fragmentTags[fragmentId])
            }
            if (mFragments[fragmentId] == null) {
                when (fragmentId) {
                    0 -> mFragments[fragmentId] = MatchHomeFragment()
                    1 -> mFragments[fragmentId] = ScheduleHomeFragment()
                    2 -> mFragments[fragmentId] = MineFragment()
                }
            }
            // Every tab starts hidden in its own commit; switchSubPage then shows exactly one.
            supportFragmentManager.beginTransaction().hide(mFragments[fragmentId]!!).commitAllowingStateLoss()
        }

        // Restore current tab position.
        var currentTabPosition = 0
        if (savedInstanceState != null) {
            currentTabPosition = savedInstanceState.getInt(SAVED_CURRENT_ID, 0)
            if (currentTabPosition in mFragments.indices) {
                currentId = currentTabPosition
            }
        }
        // An intent extra "selected" overrides the saved tab; without it the saved value is used,
        // e.g. saved 2 and no extra gives tab 2. An out-of-range value is passed on unchecked and
        // switchSubPage ignores it.
        currentId = intent.getIntExtra("selected", currentTabPosition)
        switchSubPage(currentId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SAVED_CURRENT_ID, currentId)
    }

    /**
     * Indexes outside 0..size-1 are ignored; otherwise one transaction hides the other tabs, adds
     * the target under its tag the first time, and shows it.
     */
    private fun switchSubPage(index: Int) {
        if (index < 0 || index >= mFragments.size) {
            return
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (SUB_PAGES_COUNT > 0) {
            for (i in 0 until SUB_PAGES_COUNT) {
                if (i != index) {
                    fragmentTransaction.hide(mFragments[i]!!)
                    mSubTabButtons[i]!!.isSelected = false
                }
            }
        }
        // Adding with the tag is what lets findFragmentByTag reuse this fragment after recreation.
        if (!mFragments[index]!!.isAdded) {
            fragmentTransaction.add(viewBinding.mainFragmentContainer.id,
                mFragments[index]!!, fragmentTags[index])
        }
        fragmentTransaction.show(mFragments[index]!!)
        fragmentTransaction.commitAllowingStateLoss()
        mSubTabButtons[index]!!.isSelected = true
        currentId = index
    }

    override fun onBackPressed() {
        // In either landscape orientation the back press is swallowed entirely.
        if (this.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            || this.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        ) {
            return
        }
        // Back from any non-home tab returns to tab 0; only on tab 0 does it ask whether to exit.
        if (currentId > 0) {
            switchSubPage(0)
            return
        } else {
            ZhanqiAlertDialog.Builder(this)
                .setMessage(
                    String.format(
                        Locale.getDefault(),
                        "确定要退出%s吗？",
                        resources.getString(R.string.app_name)
                    )
                )
                .setPositiveButton("确定") { dialog: DialogInterface, which: Int ->
                    dialog?.dismiss()
                    // Confirming finishes the activity and then ends the whole process.
                    finish()
                    android.os.Process.killProcess(android.os.Process.myPid())
                    System.exit(0)
                }
                .setNegativeButton("取消") { dialog: DialogInterface, which: Int ->
                    dialog?.dismiss()
                }.create().show()
        }
    }

    /**
     * Index 0 is the home tab, the same order as fragmentTags.
     */
    fun onClickHome(v: View) {
        switchSubPage(0)
    }

    fun onClickSchedule(v: View) {
        switchSubPage(1)
    }

    fun onClickMine(v: View) {
        switchSubPage(2)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Stops what onCreate started: the MQTT connection and system-message handling.
        MqttManager.getInstance().disconnect(false)
        SystemMessageManager.getInstance().unInit()
    }
}
