/*
 * Static helpers for an edge-to-edge screen. immersive makes the status bar transparent and lets
 * content extend under it. setPaddingSmart then moves a title bar's content down by the status bar
 * height, and darkMode picks the icon colour through StatusBarUtil. setPaddingSmart adds to the
 * current values, so calling it twice on one view shifts the view twice.
 */
package com.obdano.ldsports.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.StatusBarUtil;

/**
 * Draws a screen under a transparent status bar and keeps its title bar clear of it.
 */
public class StatusBarUtils {

    /**
     * Content is laid out under a transparent status bar.
     */
    public static void immersive(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared, or setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Adds the status bar height to the view's top padding, and to its height when that is fixed,
     * so its content sits below the status bar.
     */
    public static void setPaddingSmart(Context context, View view) {
        int statusBarHeight = ScreenUtil.getStatusBarHeight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed height grows: 48dp plus a 24dp bar gives 72dp. match_parent and
        // wrap_content are negative constants and are left alone, since the added padding enlarges
        // such views anyway.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * dark = true asks for dark status bar icons, for a light background.
     */
    public static void darkMode(Activity activity, boolean dark) {
        StatusBarUtil.setStatusBarLightMode(activity, dark);
    }
}
