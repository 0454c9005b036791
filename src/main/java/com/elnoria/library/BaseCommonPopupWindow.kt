package com.elnoria.library

import android.content.Context
import android.view.LayoutInflater

/**
 * 自定义通用的PopupWindow适配器
 */
abstract class BaseCommonPopupWindow(context: Context, layoutId: Int) :
    BasePopupWindow(context, LayoutInflater.from(context).inflate(layoutId, null))
