/*
 * Base popup window that, on construction, sets a transparent background, the subclass-reported
 * size and the given content view, then calls the subclass setup hook.
 */
package com.elnoria.library

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow

/**
 * 自定义PopupWindow基类
 */
abstract class BasePopupWindow(context: Context, containerView: View) :
    PopupWindow(context) {
    var mContainerView = containerView
    var mContext = context
    /**
     * 获取窗口的宽度
     * */
    abstract fun getWindowWidth(): Int

    /**
     * 获取窗口的高度
     * */
    abstract fun getWindowHeight(): Int

    /**
     * 初始化一些参数
     * */
    abstract fun initPopupWindow()

    /**
     * Runs during base construction, so the overrides execute before any subclass property
     * initializers.
     */
    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        width = getWindowWidth()
        height = getWindowHeight()
        contentView = containerView
        initPopupWindow()
    }

}
