/*
 * Holds integer and string codes for match type, match format, match status, registration, review
 * and arbitration states, and maps status codes to display labels.
 */
package com.obdano.ldsports.match.define

class MatchDefine {
    companion object {
        const val TYPE_PERSONAL = 1
        const val TYPE_TEAM = 2

        const val SYSTEM_ELIMINATE = 0
        const val SYSTEM_LEAGUE = 1

        /**
         * Status codes are strings and are matched by exact equality in getMatchStatusName.
         */
        const val STATUS_REGISTERING = "signing"
        const val STATUS_CONFIRMING = "scheduling"
        const val STATUS_CONFIRMED = "scheduled"
        const val STATUS_WAIT_CONFIRM = "wait_schedule"
        const val STATUS_PENDING = "ready"
        const val STATUS_GAMING = "playing"
        const val STATUS_END = "over"

        /**
         * Registration states are plain integers from 0 to 3; the trailing comments give each
         * state's label.
         */
        const val REGISTER_STATUS_FAILED = 0 // 未通过
        const val REGISTER_STATUS_SUCCESS = 1 // 通过
        const val REGISTER_STATUS_REVIEWING = 2 // 审核中
        const val REGISTER_STATUS_FILL = 3 // 信息补充

        const val REVIEW_STATUS_FAILED = 0 // 未通过
        const val REVIEW_STATUS_PASSED = 1 // 通过
        const val REVIEW_STATUS_ING = 2 // 审核中

        /**
         * Arbitration failure is -1; no arbitration constant uses 0.
         */
        const val ARBITRATION_STATUS_FAILED = -1 // 仲裁失败
        const val ARBITRATION_STATUS_ING = 1 // 仲裁中
        const val ARBITRATION_STATUS_SUCCESS = 2 // 仲裁成功
        const val ARBITRATION_STATUS_TIMEOUT = 3 // 仲裁超时

        /**
         * Three scheduling statuses share one label; any string not listed falls through to the
         * "####" placeholder instead of failing.
         */
        fun getMatchStatusName(status: String): String {
            return when (status) {
                STATUS_REGISTERING -> "正在报名"
                STATUS_CONFIRMING -> "确认对阵"
                STATUS_CONFIRMED -> "确认对阵"
                STATUS_WAIT_CONFIRM -> "确认对阵"
                STATUS_PENDING -> "报名准备"
                STATUS_GAMING -> "正在比赛"
                STATUS_END -> "比赛结束"
                else -> "####"
            }
        }
    }
}
