/*
 * Shows the match list in the joined category in fl_container, reusing the fragment held under
 * "MatchListFragment".
 */
package com.obdano.ldsports.match

import android.os.Bundle
import android.view.View

import com.teltaria.framework.activity.SimpleViewBindingActivity
import com.obdano.ldsports.R
import com.obdano.ldsports.databinding.ActivityJoinedMatchBinding

class JoinedMatchActivity : SimpleViewBindingActivity<ActivityJoinedMatchBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

        // The fragment the manager already holds under the tag is reused after recreation;
        // otherwise a new one is built.
        val fragment = supportFragmentManager.findFragmentByTag("MatchListFragment")
            ?: MatchListFragment.newInstance(MatchListFragment.CATEGORY_JOINED)
        // Both this add and the lookup above use the tag "MatchListFragment".
        if (!fragment.isAdded) { // add fragments
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, fragment, "MatchListFragment").commitAllowingStateLoss()
        } else {
            // Hiding and then showing in two commits leaves the existing fragment visible.
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(fragment).commitAllowingStateLoss()
            supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
        }
    }

    private fun initView() {

    }

    fun onBackClick(v: View) {
        finish()
    }
}
