/*
 * Binds each match JSONObject to one item row: cover, game logo, title, date range, sign-up count,
 * bonus, review badge and match status. Two public flags, showBanner and manageMode, change what
 * setData shows, so they affect rows bound after they are set. Tapping a row opens the match
 * detail screen with that item's id.
 */
package com.obdano.ldsports.match

import android.content.Context
import android.view.View
import com.teltaria.framework.common.DateUtil
import com.teltaria.framework.list.ViewBindingRecyclerHolder
import com.teltaria.framework.list.ViewBindingSingleItemAdapter
import com.obdano.ldsports.R
import com.obdano.ldsports.databinding.ItemMatchBinding
import com.obdano.ldsports.match.define.MatchDefine
import org.json.JSONObject

class MatchItemAdapter(context: Context) : ViewBindingSingleItemAdapter<JSONObject, ItemMatchBinding>(context) {
    private val dateFormat = "yyyy.MM.dd"
    /**
     * When false, the cover view is hidden, but setData still loads the banner URI into it.
     */
    var showBanner = true
    /**
     * The review-status badge is shown only in manage mode.
     */
    var manageMode = false

    init {
        setOnItemClickListener { _, _, position ->
            MatchDetailActivity.start(context, getFromDataSource(position).optInt("id"))
        }
    }

    override fun setData(holder: ViewBindingRecyclerHolder<ItemMatchBinding>, position: Int, data: JSONObject) {
        //赛事封面
        holder.viewBinding.fiCover.visibility = if (showBanner) View.VISIBLE else View.GONE
        holder.viewBinding.fiCover.setImageURI(data.optString("banner"))
        //赛事游戏
        holder.viewBinding.fiGameIcon.setImageURI(data.optString("game_logo"))
        //赛事名称
        holder.viewBinding.tvName.text = data.optString("title")
        //比赛日期
        val matchDate = StringBuilder()
        // start_time and end_time are read as seconds and multiplied by 1000 to get the
        // milliseconds DateUtil takes; a missing field gives 0.
        matchDate.append(DateUtil.formatDate(dateFormat, data.optLong("start_time") * 1000))
        matchDate.append(" - ")
        matchDate.append(DateUtil.formatDate(dateFormat, data.optLong("end_time") * 1000))
        holder.viewBinding.tvMatchDate.text = matchDate
        //赛事人数
        val matchTypeName = if (data.optInt("type") == 1) "个人" else "战队"
        val matchMaxSignCnt = data.optInt("scale", 0)
        val matchPeopleNum = StringBuilder()
        matchPeopleNum.append(data.optString("sign_num"))
        matchPeopleNum.append("/")
        // A scale of 0 or a missing scale means no cap. For example, sign_num 12, scale 0 and type
        // 1 give "12/∞ 个人"; any type other than 1 is labelled 战队.
        matchPeopleNum.append(if (matchMaxSignCnt == 0) "\u221E" else matchMaxSignCnt.toString())
        matchPeopleNum.append(" ")
        matchPeopleNum.append(matchTypeName)
        holder.viewBinding.tvMatchPeopleNum.text = matchPeopleNum
        //赛事奖金
        holder.viewBinding.tvMatchPrise.text = data.optString("total_bonus")
        //赛事审核状态
        val reviewStatus = data.optInt("status", -1)
        if (manageMode) {
            holder.viewBinding.ivMatchReviewStatus.visibility = View.VISIBLE
            holder.viewBinding.ivMatchReviewStatus.setImageResource(getMatchReviewStatusIcon(reviewStatus))
        } else {
            holder.viewBinding.ivMatchReviewStatus.visibility = View.GONE
        }
        //赛事状态
        val matchStatus = data.optString("match_status", "ready")
        holder.viewBinding.tvMatchStatus.text = MatchDefine.getMatchStatusName(matchStatus)
        holder.viewBinding.ivMatchStatus.setImageResource(getMatchStatusIcon(matchStatus))
    }


    private fun getMatchReviewStatusIcon(status: Int): Int {
        return when (status) {
            0 -> R.drawable.ic_match_review_status_failed
            1 -> R.drawable.ic_match_review_status_passed
            else -> R.drawable.ic_match_review_status_ing
        }
    }

    companion object {
        /**
         * Three scheduling states share one icon, and any unlisted string maps to the end icon.
         */
        fun getMatchStatusIcon(status: String) = when (status) {
            "signing" -> R.drawable.ic_match_status_registering
            "wait_schedule",
            "scheduling",
            "scheduled" -> R.drawable.ic_match_status_confirming
            "playing" -> R.drawable.ic_match_status_gaming
            else -> R.drawable.ic_match_status_end
        }
    }

}
