/*
 * Shows the points ranking of one match as a list and lets the user share that ranking as an
 * image. The fragment keeps the match JSON, requests the ranking for its id and fills dataList,
 * which the on-screen adapter and the share dialog's adapter both read. initView must run before
 * loadData, because a response calls notifyDataSetChanged on listAdapter. Sharing opens
 * ShareRankDialog, which lays out a card from the same match data and rows, renders it to a cache
 * file once laid out, and opens a ShareDialog over itself with that file's path.
 */
package com.obdano.ldsports.match

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltaria.framework.common.QRCodeUtil
import com.teltaria.framework.common.ScreenUtil
import com.teltaria.framework.common.ZhanqiStorageManager
import com.teltaria.framework.dialog.ShareDialog
import com.teltaria.framework.dialog.SimpleViewBindingDialog
import com.teltaria.framework.fragment.SimpleViewBindingFragment
import com.teltaria.framework.list.ScrollPageLoader
import com.teltaria.framework.list.ViewBindingRecyclerHolder
import com.teltaria.framework.list.ViewBindingSingleItemAdapter
import com.teltaria.framework.manager.PageLoadCounter
import com.teltaria.framework.net.ApiSubscriber
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView
import com.obdano.ldsports.R
import com.obdano.ldsports.databinding.DialogShareRankBinding
import com.obdano.ldsports.databinding.FragmentMatchRankBinding
import com.obdano.ldsports.databinding.ItemMatchRankBinding
import com.obdano.ldsports.net.ObdanoNetworkManager
import com.obdano.ldsports.net.URLFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import org.json.JSONObject

class MatchRankFragment : SimpleViewBindingFragment<FragmentMatchRankBinding>() {

    companion object {
        /**
         * Sets the fields directly and also stores the JSON as a string in the arguments, so that
         * onCreate can rebuild the match after the system recreates the fragment.
         */
        fun newInstance(matchData: JSONObject): MatchRankFragment {
            return MatchRankFragment().apply {
                setMatchData(matchData)
                arguments = Bundle().apply { putString("match_data", matchData.toString()) }
            }
        }
    }

    private var matchId = 0
    private var matchData = JSONObject()
    private var matchStatus = "ready"
    /**
     * Shared by both adapters: the fragment's list and the share card show the same rows.
     */
    private val dataList = ArrayList<JSONObject>()
    /**
     * Reset on every reload and given each response's size; its isEmpty result chooses between the
     * empty state, the error view and the list.
     */
    private val counter = PageLoadCounter(20)
    private lateinit var listAdapter: ListAdapter

    /**
     * When no view binding exists yet, the safe calls skip the post, and onViewCreated makes the
     * first load instead; with a view, the reload is posted to the root's message queue.
     */
    fun setMatchData(matchData: JSONObject) {
        this.matchData = matchData
        this.matchId = matchData.optInt("id")
        this.matchStatus = matchData.optString("match_status")
        viewBinding?.root?.post {
            loadData(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment the system recreates has lost its fields; the arguments give its match back.
        val saved = arguments?.getString("match_data")
        // The length check keeps an instance that newInstance already filled from parsing the same
        // data twice.
        if (saved != null && matchData.length() == 0) setMatchData(JSONObject(saved))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The loading view stays up until the first response replaces it with the list, the empty
        // state or an error.
        viewBinding.loadingView.showLoading()
        loadData(true)
    }

    private fun initView() {
        viewBinding.refreshLayout.setRefreshView(ADRefreshView(activity))
        viewBinding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        viewBinding.loadingView.setOnReloadingListener {
            it.showLoading()
            loadData(true)
        }
        viewBinding.ivShare.setOnClickListener {
            // Each click builds a new dialog, so the QR code it caches is made again for every
            // share.
            ShareRankDialog(requireActivity()).showShare(requireActivity())
        }
        listAdapter = ListAdapter(requireActivity())
        listAdapter.setDataSource(dataList)
        viewBinding.rcvList.layoutManager = LinearLayoutManager(activity)
        viewBinding.rcvList.addOnScrollListener(object : ScrollPageLoader() {
            override fun onPageLoadEnabled() {
                loadData(false)
            }

            override fun hasMoreData(): Boolean {
                // The ranking request returns the whole list at once, so there is no further page.
                return false
            }
        })
        viewBinding.rcvList.adapter = listAdapter
        // Type 1 labels the name column as players; any other value, including a missing one,
        // labels it as teams.
        viewBinding.tvName.text = if (matchData.optInt("type") == 1) "选手" else "战队"
    }

    /**
     * Runs the request on the IO scheduler and handles the result on the main thread;
     * bindToLifecycle ties the subscription to the fragment's lifecycle. A reload resets the
     * counter and replaces dataList, while a non-reload appends to it.
     */
    fun loadData(reload: Boolean) {
        if (reload) counter.reset()
        ObdanoNetworkManager.getClientApi().getMatchRankList(matchId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle()).subscribe(object : ApiSubscriber<List<JSONObject>>() {
                override fun onNext(pageData: List<JSONObject>) {
                    counter.checkHasMore(pageData.size)
                    viewBinding.refreshLayout.setRefreshing(false)
                    // Returns before dataList is touched, so an empty response shows the empty
                    // picture and hides the share button.
                    if (counter.isEmpty()) {
                        viewBinding.loadingView.showNone(R.drawable.ic_rank_none, "未生成积分排名哦")
                        viewBinding.ivShare.visibility = View.GONE
                        return
                    }
                    if (reload) {
                        dataList.clear()
                    }
                    dataList.addAll(pageData)
                    listAdapter.notifyDataSetChanged()
                    viewBinding.loadingView.cancelLoading()
                    viewBinding.ivShare.visibility = View.VISIBLE
                }

                override fun onError(e: Throwable) {
                    viewBinding.refreshLayout.setRefreshing(false)
                    // Once rows are loaded, an error leaves the list in place and only shows a
                    // toast; the error view appears only when nothing has loaded.
                    if (counter.isEmpty()) {
                        viewBinding.loadingView.showError(e)
                    }
                    showToast(getErrorMessage(e))
                }
            })
    }

    /**
     * A nested class rather than an inner one, so the share dialog can create its own copy over
     * the same dataList.
     */
    private class ListAdapter(context: Context) : ViewBindingSingleItemAdapter<JSONObject, ItemMatchRankBinding>(context) {

        /**
         * Ranks 1 to 3 show a medal image and hide the number; any other rank, for example 5,
         * shows the text "5" and hides the image. Each branch sets both visibilities because
         * holders are recycled between rows.
         */
        override fun setData(holder: ViewBindingRecyclerHolder<ItemMatchRankBinding>, position: Int, data: JSONObject) {
            val rank = data.optInt("rank")
            when (rank) {
                1 -> {
                    holder.viewBinding.tvRank.text = "1"
                    holder.viewBinding.ivRankIcon.setImageResource(R.drawable.ic_award_no1)
                    holder.viewBinding.ivRankIcon.visibility = View.VISIBLE
                    holder.viewBinding.tvRank.visibility = View.GONE
                }

                2 -> {
                    holder.viewBinding.tvRank.text = "2"
                    holder.viewBinding.ivRankIcon.setImageResource(R.drawable.ic_award_no2)
                    holder.viewBinding.ivRankIcon.visibility = View.VISIBLE
                    holder.viewBinding.tvRank.visibility = View.GONE
                }

                3 -> {
                    holder.viewBinding.tvRank.text = "3"
                    holder.viewBinding.ivRankIcon.setImageResource(R.drawable.ic_award_no3)
                    holder.viewBinding.ivRankIcon.visibility = View.VISIBLE
                    holder.viewBinding.tvRank.visibility = View.GONE
                }

                else -> {
                    holder.viewBinding.tvRank.text = rank.toString()
                    holder.viewBinding.ivRankIcon.visibility = View.GONE
                    holder.viewBinding.tvRank.visibility = View.VISIBLE
                }
            }
            // A row without a team object returns here after its rank is set, so the team and stat
            // fields are not written for it.
            val teamJson = data.optJSONObject("team") ?: return
            holder.viewBinding.fiTeamIcon.setImageURI(teamJson.optString("avatar"))
            holder.viewBinding.tvTeamName.text = teamJson.optString("nickname")
            holder.viewBinding.tvWinNum.text = data.optString("win")
            holder.viewBinding.tvDrawNum.text = data.optString("draw")
            holder.viewBinding.tvLoseNum.text = data.optString("lose")
            holder.viewBinding.tvWinRate.text = data.optString("victory")
            holder.viewBinding.tvScore.text = data.optString("score")
        }
    }

    /**
     * Inner class so it can read the fragment's matchData, matchId and dataList.
     */
    inner class ShareRankDialog(context: Context) : SimpleViewBindingDialog<DialogShareRankBinding>(context) {
        /**
         * A fixed name in the share cache directory, so each rendered card overwrites the previous
         * file.
         */
        private var filePath =
            ZhanqiStorageManager.fetchExtCacheDirectory("share").toString() + File.separator + "share_match_result.jpg"
        private var shareQrCode: Bitmap? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            // requestWindowFeature has to come before any content is set, so it precedes
            // super.onCreate.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            super.onCreate(savedInstanceState)
            viewBinding.tvName.text = if (matchData.optInt("type") == 1) "选手" else "战队"
            // Calls the dialog's own setMatchData, which shadows the fragment's, passing the
            // fragment's match.
            setMatchData(matchData)
        }

        override fun onStart() {
            super.onStart()
            // Makes the dialog a full-screen, transparent, undimmed layer at the top.
            val window = window ?: return
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            window.setDimAmount(0F)
        }

        /**
         * show() creates the dialog and triggers onCreate, which fills the card and posts its
         * rendering; the ShareDialog is then opened over it with the same file path.
         */
        fun showShare(activity: Activity) {
            show()
            val shareDialog = ShareDialog(activity)
            shareDialog.showImageShare(filePath)
            // FLAG_NOT_TOUCH_MODAL lets touches outside the share dialog reach the windows behind
            // it.
            shareDialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            shareDialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            shareDialog.window!!.setDimAmount(0F)
            shareDialog.setCanceledOnTouchOutside(false)
            // The two dismiss listeners link the dialogs, so closing either one closes the other.
            shareDialog.setOnDismissListener { dismiss() }
            this.setOnDismissListener { shareDialog.dismiss() }
        }

        fun setMatchData(data: JSONObject) {
            viewBinding.fiGameCover.setImageURI(data.optString("banner"))
            viewBinding.tvMatchName.text = data.optString("title")
            val type = if (data.optInt("type") == 1) "个人赛" else "战队赛"
            // The img tag is resolved by the ImageGetter to the award icon, placed between the
            // type and the total bonus.
            viewBinding.tvMatchDesc.text = Html.fromHtml(
                data.optString("game_name") + "  |  " + type +
                        "  |  <img src='ic_share_award' /> " + data.optString("total_bonus"),
                Html.ImageGetter { _ ->
                    val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_share_award)
                    // Starting the bounds at -5 instead of 0 moves the icon's top edge up five
                    // pixels.
                    drawable?.setBounds(0, -5, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    return@ImageGetter drawable
                }, null
            )
            // Made once per dialog: a 68dp square QR code for the match detail page of matchId is
            // written to a file, then decoded back into a bitmap.
            if (shareQrCode == null) {
                val size = ScreenUtil.dip2px(68f)
                val filePath =
                    ZhanqiStorageManager.fetchExtCacheDirectory("share").toString() + File.separator + "share_app_qr.png"
                QRCodeUtil.createQRImage(
                    URLFactory.getMatchDetailPage(matchId), size, size, null, filePath
                )
                shareQrCode = BitmapFactory.decodeFile(filePath)
            }
            viewBinding.ivDownload.setImageBitmap(shareQrCode)
            // A fresh adapter over the fragment's dataList, so the card lists the same rows as the
            // screen.
            val listAdapter = ListAdapter(requireActivity())
            listAdapter.setDataSource(dataList)
            viewBinding.rcvList.layoutManager = LinearLayoutManager(activity)
            viewBinding.rcvList.adapter = listAdapter
            updateShareImage()
        }

        // Renders the share card into the image file handed to the share dialog
        private fun updateShareImage() {
            // Posting waits for the card's layout; before layout its width and height are 0, and
            // createBitmap throws for a zero size.
            viewBinding.shareCard.post {
                val view: View = viewBinding.shareCard
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                val copy = Bitmap.createBitmap(bitmap)
                // A failure to write is only printed, and the share dialog keeps the same path.
                try {
                    copy.compress(Bitmap.CompressFormat.PNG, 100, FileOutputStream(filePath))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
