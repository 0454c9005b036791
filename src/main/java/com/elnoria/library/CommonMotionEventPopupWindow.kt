package com.elnoria.library

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView

/**
 * 选项弹窗: a drop-down list of options; a tap on an option closes the popup and reports its
 * position and text, a touch outside just closes it.
 */
class CommonMotionEventPopupWindow(context: Context) : BasePopupWindow(context, ListView(context)) {
    // Assigned in initPopupWindow, which runs inside the base constructor: no initializer here.
    private lateinit var optionsAdapter: ArrayAdapter<String>
    private var onClickItemOptionsListener: ((position: Int, optionName: String) -> Unit)? = null

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initPopupWindow() {
        isFocusable = true
        isOutsideTouchable = true
        optionsAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, ArrayList<String>())
        val listView = mContainerView as ListView
        listView.setBackgroundColor(Color.WHITE)
        listView.adapter = optionsAdapter
        listView.setOnItemClickListener { _, _, position, _ ->
            dismiss()
            onClickItemOptionsListener?.invoke(position, optionsAdapter.getItem(position) ?: "")
        }
    }

    fun showOptions(options: List<String>): CommonMotionEventPopupWindow {
        optionsAdapter.clear()
        optionsAdapter.addAll(options)
        return this
    }

    fun setOnClickItemOptionsListener(l: (position: Int, optionName: String) -> Unit): CommonMotionEventPopupWindow {
        onClickItemOptionsListener = l
        return this
    }
}
