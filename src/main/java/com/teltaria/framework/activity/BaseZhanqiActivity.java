/*
 * Common base for screens, built on RxAppCompatActivity so that subclasses can bind Rx streams to
 * their lifecycle. A static default status bar colour, set once through
 * setDefaultStatusBarColorRes, is applied in every onCreate, with the icon darkness taken from the
 * dark mode flag. The static activityList is shared by all screens and backs closeAllActivity.
 * Each instance also keeps its own map from request code to listener for startActivityForCallback.
 * Results whose code is not in that map go on to PermissionManager, as do all permission results.
 */
package com.teltaria.framework.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.databinding.LayoutTostWithImageBinding;
import com.teltaria.framework.dialog.ZhanqiAlertDialog;
import com.teltaria.framework.permission.PermissionManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's activities: RxLifecycle binding, status bar colour (a default one is applied
 * in onCreate), toasts and alerts, a list of screens that closeAllActivity finishes, and
 * startActivityForCallback. Permission and activity results are passed on to PermissionManager.
 */
public class BaseZhanqiActivity extends RxAppCompatActivity {

    /**
     * Callback request codes cycle from this value through 0x5FFF, 4096 codes in all. They stay
     * below 0x10000, the limit that FragmentActivity puts on request codes.
     */
    private static final int CALLBACK_REQUEST_BASE = 0x5000;

    @ColorRes
    private static int defaultStatusBarColorRes = 0;
    /**
     * Static, so it holds every registered screen for the whole process until removeActivityList
     * or closeAllActivity drops it.
     */
    private static final List<Activity> activityList = new ArrayList<>();

    /**
     * Held per instance: a result reaches only the listener registered by the activity object that
     * started the request.
     */
    private final SparseArray<ActivityResultListener> resultListeners = new SparseArray<>();
    private int nextRequestCode = CALLBACK_REQUEST_BASE;

    /** Receives the result of an activity started with startActivityForCallback. */
    public interface ActivityResultListener {
        void onResultCallback(int resultCode, Intent data);
    }

    public static void setDefaultStatusBarColorRes(@ColorRes int colorRes) {
        defaultStatusBarColorRes = colorRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (defaultStatusBarColorRes != 0) {
            // Light mode gets dark icons and dark mode gets light ones.
            setStatusBar(defaultStatusBarColorRes, !ScreenUtil.isDarkMode());
        }
    }

    /** @param darkIcons dark status bar icons, for a light colour */
    public void setStatusBar(@ColorRes int colorRes, boolean darkIcons) {
        // Both steps are needed for setStatusBarColor to take effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        StatusBarUtil.setStatusBarLightMode(this, darkIcons);
    }

    /** With true the content is laid out under the status bar. */
    public void setImmersiveMode(boolean immersive) {
        View decor = getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int visibility = decor.getSystemUiVisibility();
        // Only the two layout flags are set or cleared; other system UI flags already in effect
        // are kept.
        decor.setSystemUiVisibility(immersive ? visibility | flags : visibility & ~flags);
    }

    /** An empty or null message shows nothing. */
    public void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The application context lets the toast outlive this activity.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(@StringRes int message) {
        showToast(getString(message));
    }

    /** A centred toast with the image above the text. */
    public void showToastWithImage(String message, @DrawableRes int image) {
        LayoutTostWithImageBinding binding = LayoutTostWithImageBinding.inflate(getLayoutInflater());
        binding.tvMessage.setText(message);
        // The drawable goes in the top slot, which puts it above the text.
        binding.tvMessage.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
        Toast toast = new Toast(getApplicationContext());
        toast.setView(binding.getRoot());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /** A one-button alert. */
    public void showAlert(String message) {
        showAlert(message, false, "确定", (dialog, which) -> dialog.dismiss());
    }

    /**
     * The positive listener must dismiss the dialog itself; the negative button ("取消") just
     * dismisses it.
     */
    public void showAlert(String message, boolean showNegative, String positiveText,
                          DialogInterface.OnClickListener onPositive) {
        // Showing a dialog on a finishing activity can fail because its window is going away, so
        // the alert is skipped then.
        if (isFinishing()) {
            return;
        }
        new ZhanqiAlertDialog.Builder(this)
                .setMessage(message)
                .showNegativeButton(showNegative)
                .setNegativeButton("取消", null)
                .setPositiveButton(positiveText, onPositive)
                .create()
                .show();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // With no focused view, the decor view supplies this window's token.
        View view = focus != null ? focus : getWindow().getDecorView();
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Registers a screen for closeAllActivity; registering twice keeps one entry. */
    public void addActivityList(Activity activity) {
        // Activity does not override equals, so contains and remove compare identity.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivityList(Activity activity) {
        activityList.remove(activity);
    }

    /** Finishes every registered screen. */
    public void closeAllActivity() {
        // Iterates over a copy, so the list can change during the loop without breaking it.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared afterwards so finished screens are neither held nor finished again.
        activityList.clear();
    }

    /** Starts the activity; its result goes to the listener instead of onActivityResult. */
    public void startActivityForCallback(Intent intent, ActivityResultListener listener) {
        int requestCode = nextRequestCode;
        // After 0x5FFF the code wraps back to 0x5000, so a code is reused only after 4096 later
        // calls. Example: the call that hands out 0x5FFF sets the next code to 0x5000.
        nextRequestCode = nextRequestCode >= CALLBACK_REQUEST_BASE + 0xfff ? CALLBACK_REQUEST_BASE : nextRequestCode + 1;
        // put replaces any listener still waiting under the same code.
        resultListeners.put(requestCode, listener);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultListener listener = resultListeners.get(requestCode);
        if (listener != null) {
            // Removed before the call, so each listener fires at most once and is not kept
            // afterwards.
            resultListeners.remove(requestCode);
            listener.onResultCallback(resultCode, data);
            return;
        }
        // Reached for every code without a listener, including requests started with plain
        // startActivityForResult.
        PermissionManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is forwarded, after the framework's own dispatch in super.
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
