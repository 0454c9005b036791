/*
 * Switches the status bar icon colour of an activity by toggling one system UI flag on its decor
 * view.
 */
package com.teltaria.framework.common;

import android.app.Activity;
import android.view.View;

public class StatusBarUtil {

    /** With darkIcons the status bar draws dark icons, for a light background. */
    public static void setStatusBarLightMode(Activity activity, boolean darkIcons) {
        View decor = activity.getWindow().getDecorView();
        // Reading the current flags first leaves every other system UI flag unchanged.
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
