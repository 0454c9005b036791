/*
 * Screen measurements and unit conversions, read from the application context's resources and
 * default display, so no activity is needed.
 */
package com.teltaria.framework.common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

public class ScreenUtil {

    public static int dip2px(float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * density() + 0.5f);
    }

    public static int px2dip(float px) {
        return (int) (px / density() + 0.5f);
    }

    private static float density() {
        return ContextProvider.get().getResources().getDisplayMetrics().density;
    }

    public static int getStatusBarHeight() {
        Resources res = ContextProvider.get().getResources();
        // Looks up the platform's own dimension by name; the result is 0 when the platform has no
        // such dimension.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getRealScreenWidth() {
        return realSize().x;
    }

    public static int getRealScreenHeight() {
        return realSize().y;
    }

    private static Point realSize() {
        WindowManager wm = (WindowManager) ContextProvider.get().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // getRealSize includes system decorations such as the navigation bar, which getSize leaves
        // out.
        wm.getDefaultDisplay().getRealSize(point);
        return point;
    }

    public static boolean isDarkMode() {
        int mode = ContextProvider.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
