/*
 * Builds a match-result card, renders it to a JPEG in the external cache, and shows a ShareDialog
 * for that file over the card. onCreate starts loadMatchDetail, and its success fills the cover,
 * title and QR code through setMatchData. setAgainstData, called from outside, fills the round,
 * both sides and the win, draw or loss tags. Both of these end in updateShareImage, which redraws
 * the whole root view into the same file at filePath, so the latest completed snapshot is what
 * gets shared. showShare links the two dialogs so that dismissing either one dismisses the other.
 */
package com.obdano.ldsports.match

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import com.teltaria.framework.common.QRCodeUtil
import com.teltaria.framework.common.ScreenUtil
import com.teltaria.framework.common.ZhanqiStorageManager
import com.teltaria.framework.dialog.ShareDialog
import com.teltaria.framework.dialog.SimpleViewBindingDialog
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.user.UserDataManager
import com.obdano.ldsports.R
import com.obdano.ldsports.databinding.DialogShareResultBinding
import com.obdano.ldsports.net.ObdanoNetworkManager
import com.obdano.ldsports.net.URLFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import org.json.JSONObject

class ShareResultDialog(context: Context, val matchId: Int) : SimpleViewBindingDialog<DialogShareResultBinding>(context) {

    /**
     * Fixed once in init: every snapshot overwrites this single file, and showShare hands this
     * same path to ShareDialog.
     */
    private var filePath: String
    /**
     * Cached after the first successful decode, so repeated setMatchData calls reuse it instead of
     * writing and decoding the QR file again.
     */
    private var shareQrCode: Bitmap? = null

    init {
        val cacheDir = ZhanqiStorageManager.fetchExtCacheDirectory("share")
        filePath = cacheDir.toString() + File.separator + "share_match_result.jpg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this comes ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // The card starts one tenth of the real screen height from the top; for example, a 2400 px
        // screen gives 240 px of top padding.
        viewBinding.root.setPadding(0, ScreenUtil.getRealScreenHeight() / 10, 0, 0)
        loadMatchData()
    }

    override fun onStart() {
        super.onStart()
        // Without a window there is nothing to style, so the method stops here.
        val window = window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP)
        // A transparent, full-screen, undimmed window lets the card sit over the activity with
        // only its own drawing visible.
        window.setDimAmount(0f)
    }

    fun showShare(activity: Activity) {
        show()
        val shareDlg = ShareDialog(activity)
        shareDlg.showImageShare(filePath)
        // FLAG_NOT_TOUCH_MODAL lets touches outside the share dialog's window pass to the windows
        // behind it, and the next lines keep it undimmed and stop outside taps from cancelling it.
        shareDlg.window!!.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        shareDlg.window!!.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        shareDlg.window!!.setDimAmount(0f)
        shareDlg.setCanceledOnTouchOutside(false)
        shareDlg.setOnDismissListener { dismiss() }

        // Each dialog's dismiss listener dismisses the other, so closing either one removes both.
        setOnDismissListener { shareDlg.dismiss() }
    }

    fun setAgainstData(data: JSONObject) {
        // 第几轮 第x场 BOx
        val roundDesc = "${data.optString("stage_name")} | 第${data.optInt("group_id")}场 | BO${data.optString("bo_num")}"
        viewBinding.tvRoundDesc.text = roundDesc
        // 对阵信息
        var isDraw = false
        // Assigned on every branch below before it is read, so no initial value is needed.
        var isWin: Boolean
        val homeData = data.optJSONObject("home")
        val homeScore = data.optInt("home_score")
        val guestData = data.optJSONObject("guest")
        val guestScore = data.optInt("guest_score")
        if (homeData != null) {
            // A user id that matches on the home side sets isDraw when the scores are equal.
            isDraw = homeData.optInt("uid") == UserDataManager.getUidAsInteger() && homeScore == guestScore
            isWin = homeData.optInt("uid") == UserDataManager.getUidAsInteger() && homeScore > guestScore
            viewBinding.fiTeamIconHome.setImageURI(homeData.optString("avatar"))
            viewBinding.tvTeamNameHome.text = homeData.optString("nickname")
            // A negative score is shown as the text "弃权" instead of a number, and the guest side
            // does the same.
            viewBinding.tvTeamScoreHome.text = if (homeScore >= 0) homeScore.toString() else "弃权"
        } else {
            isWin = false
            viewBinding.fiTeamIconHome.setImageURI("")
            viewBinding.tvTeamNameHome.text = "暂无"
            viewBinding.tvTeamScoreHome.text = "-"
        }
        if (guestData != null) {
            // When the current user is the guest, both flags are recomputed from the guest's side,
            // replacing the home-side values.
            if (guestData.optInt("uid") == UserDataManager.getUidAsInteger()) {
                isDraw = guestScore == homeScore
                isWin = guestScore > homeScore
            }
            viewBinding.fiTeamIconGuest.setImageURI(guestData.optString("avatar"))
            viewBinding.tvTeamNameGuest.text = guestData.optString("nickname")
            viewBinding.tvTeamScoreGuest.text = if (guestScore >= 0) guestScore.toString() else "弃权"
        } else {
            viewBinding.fiTeamIconGuest.setImageURI("")
            viewBinding.tvTeamNameGuest.text = "暂无"
            // A missing guest shows "轮空" unless the home uid is exactly 0; with homeData null,
            // null != 0 is true, so "轮空" is shown then too.
            viewBinding.tvTeamScoreGuest.text = if (homeData?.optInt("uid") != 0) "轮空" else "-"
        }
        // 胜负结果
        setMatchResult(isDraw, isWin)
        // 刷新图片
        updateShareImage()
    }

    fun setMatchData(data: JSONObject) {
        // 封面
        viewBinding.fiGameCover.setImageURI(data.optString("banner"))
        // 标题
        viewBinding.tvMatchName.text = data.optString("title")
        // 比赛描述
        val matchDesc = "${data.optString("game_name")}|${if (data.optInt("type") == 1) "个人赛" else "战队赛"}|${data.optString("zone")}"
        viewBinding.tvMatchDesc.text = matchDesc
        // 二维码
        if (shareQrCode == null) {
            // 68 dp in pixels: at a density of 3 this is 204 px square.
            val qrSize = ScreenUtil.dip2px(68f)
            val qrPath = ZhanqiStorageManager.fetchExtCacheDirectory("share").toString() + File.separator + "share_app_qr.jpg"
            val qrUri = URLFactory.getMatchDetailPage(matchId)
            // The QR image is written to its own cache file and decoded back; if decoding yields
            // null, the next setMatchData call tries again.
            QRCodeUtil.createQRImage(qrUri, qrSize, qrSize, null, qrPath)
            shareQrCode = BitmapFactory.decodeFile(qrPath)
        }
        viewBinding.ivDownload.setImageBitmap(shareQrCode)
        updateShareImage()
    }

    /**
     * A draw takes precedence: isWin is ignored whenever isDraw is true.
     */
    private fun setMatchResult(isDraw: Boolean, isWin: Boolean) {
        if (isDraw) {
            viewBinding.ivResultTag.setImageResource(R.drawable.ic_share_tag_draw)
            viewBinding.ivResultDesc.setImageResource(R.drawable.ic_share_desc_draw)
            return
        }
        val winTag = when {
            isWin -> R.drawable.ic_share_tag_win
            else -> R.drawable.ic_share_tag_failed
        }
        val winDesc = when {
            isWin -> R.drawable.ic_share_desc_win
            else -> R.drawable.ic_share_desc_failed
        }
        viewBinding.ivResultTag.setImageResource(winTag)
        viewBinding.ivResultDesc.setImageResource(winDesc)
    }

    private fun updateShareImage() {
        // Posting defers the capture until after the pending layout pass, so the root has measured
        // width and height and the new texts and images are drawn.
        viewBinding.root.post {
            val layout = viewBinding.root
            val bitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            layout.draw(canvas)
            val copyBitmap = Bitmap.createBitmap(bitmap)
            try {
                val os = FileOutputStream(filePath)
                // JPEG at quality 100 replaces the previous contents of filePath; on an exception
                // the trace is printed and the earlier file is left as the shared image.
                copyBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadMatchData() {
        val api = ObdanoNetworkManager.getClientApi()
        // The request runs on the io scheduler and its result arrives on the main thread; an error
        // shows a toast and closes the card, so no partial image is shared.
        api.getMatchDetail(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<JSONObject>() {

                override fun onNext(data: JSONObject) {
                    setMatchData(data)
                }

                override fun onError(e: Throwable) {
                    Toast.makeText(getContext(), "赛事数据异常：" + getErrorMessage(e), Toast.LENGTH_SHORT).show()
                    dismiss()
                }

            })
    }

}
