package com.obdano.ldsports.login.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Static helpers that show, hide or query the soft keyboard for a specific view; all of them
 * ignore a null view.
 */
public class KeyboardUtil {

    /**
     * Make sure the targetView really get focus and soft keyboard is Active
     *
     * @param targetView target view
     * @param retryDelayMillis if fail, retry time delay;
     */
    public static void showSoftKeyboard(final View targetView, final int retryDelayMillis) {
        if (targetView == null)
            return;
        final InputMethodManager imm =
                (InputMethodManager) targetView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keeps retrying until focus, IME activation and showSoftInput all succeed. There is no
        // retry limit and no way to cancel, so a view that never takes focus reposts this forever.
        Runnable showRunner = new Runnable() {
            @Override
            public void run() {
                if (!targetView.requestFocus() || !imm.isActive(targetView) || !imm.showSoftInput(targetView, InputMethodManager.SHOW_IMPLICIT)) {
                    targetView.postDelayed(this, retryDelayMillis);
                }
            }
        };
        // The first attempt runs immediately on the calling thread; only failed attempts are
        // posted to the view.
        showRunner.run();
    }


    public static void hideSoftKeyBoard(View targetView) {
        if (targetView == null)
            return;
        // Focus is cleared before hiding, so the view does not keep focus once its keyboard is
        // closed.
        targetView.clearFocus();
        InputMethodManager imm =
                (InputMethodManager) targetView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(targetView.getWindowToken(), 0);
    }

    /**
     * soft keyboard is Active for this view
     *
     * @param targetView target view
     * @return true if soft keyboard is Active for this view
     */
    public static boolean isSoftKeyBoardActiveFor(View targetView) {
        if (targetView == null)
            return false;
        InputMethodManager imm =
                (InputMethodManager) targetView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isActive(targetView);
    }
}
