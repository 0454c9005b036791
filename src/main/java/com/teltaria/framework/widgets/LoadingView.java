/*
 * Shows a placeholder over content and switches it between several screens: a looping frame
 * animation while loading, a failure image and message, a network-error screen whose message
 * depends on current connectivity, and an empty-data image with default or caller text. The byte
 * state field records which screen is up. Touches are consumed in every state. Releasing a tap on
 * the empty, failure or network-error screen either shows the network error when offline or calls
 * the registered reload listener.
 */
package com.teltaria.framework.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltaria.framework.R;
import com.teltaria.framework.net.ApiException;

import java.io.IOException;

public class LoadingView extends LinearLayout {

    /**
     * Only the loading code is public, so callers can compare getState() against it; the other
     * codes are internal.
     */
    public static final byte STATE_LOADING  = 1;
    private static final byte STATE_NONE    = 0;
    private static final byte STATE_FAIL    = 2;
    private static final byte STATE_NET_ERROR    = 3;
    private static final byte STATE_LOGIN    = 4;
    private static final byte STATE_NONE_SUBSCRIBE    = 5;

    private ImageView       imageView;
    private TextView        textView;
    private AnimationDrawable loadingAnimation;
    private byte            state;
    private OnReloadingListener reloadingListener;


    public LoadingView(Context context) {
        super(context);
        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // A background set in XML or by defStyle is kept; only a view without one gets the default
        // colour, so it covers the content beneath.
        if (getBackground() == null) {
            setBackgroundResource(R.color.background_color);
        }

        LayoutInflater.from(context).inflate(R.layout.loading_view, this, true);

        // In the layout editor only the inflated layout is shown; the child lookups, state and
        // animation drawable are left unset.
        if (isInEditMode()) {
            return;
        }

        imageView = findViewById(R.id.loading_img);
        textView = findViewById(R.id.loading_text);
        state = STATE_NONE;
        // One AnimationDrawable is reused by every show call, which is why each of them stops it
        // before swapping the image.
        loadingAnimation =(AnimationDrawable) getResources().getDrawable(R.drawable.zq_frame_loading_round);
    }

    public void setOnReloadingListener(OnReloadingListener reloadingListener) {
        this.reloadingListener = reloadingListener;
    }

    public byte getState() {
        return state;
    }

    public void showLoading() {
        // Stopping first makes a repeated call restart the animation from its first frame.
        loadingAnimation.stop();
        setVisibility(VISIBLE);
        textView.setText("正在收集数据");
        imageView.setImageDrawable(loadingAnimation);
        loadingAnimation.start();
        state = STATE_LOADING;
    }

    public void showDuoDuoLoading() {
        loadingAnimation.stop();
        setVisibility(VISIBLE);
        // Same as showLoading, but the caption is hidden and cleared so only the animation shows.
        textView.setVisibility(GONE);
        textView.setText("");
        imageView.setImageDrawable(loadingAnimation);
        loadingAnimation.start();
        state = STATE_LOADING;
    }

    public void showError(Throwable t) {
        // ApiException and any unrecognised throwable both lead to the failure screen; only
        // IOException is treated as a network problem.
        if (t instanceof ApiException) {
            showFail();
        } else if (t instanceof IOException) {
            showNetError();
        } else {
            showFail();
        }
    }

    private void showFail() {
        // This failure screen is already showing, so nothing is redrawn.
        if (getVisibility() == VISIBLE && state == STATE_FAIL) {
            return;
        }
        setVisibility(VISIBLE);
        loadingAnimation.stop();
        imageView.setImageResource(R.drawable.loading_view_failed);
        textView.setVisibility(VISIBLE);
        textView.setText("基地遭受攻击无法响应");
        state = STATE_FAIL;
    }

    private void showNetError() {
        if (getVisibility() == VISIBLE && state == STATE_NET_ERROR) {
            return;
        }
        setVisibility(VISIBLE);
        loadingAnimation.stop();
        textView.setVisibility(VISIBLE);
        // An IOException while some network is connected gets the net-error image; with no
        // connected network the failure image is shown with a lost-contact message.
        if(isNetworkAvailable()){
            imageView.setImageResource(R.drawable.loading_view_neterr);
            textView.setText("基地遭受摧毁，正在重建");
        } else {
            imageView.setImageResource(R.drawable.loading_view_failed);
            textView.setText("与基地失去联系");
        }
        state = STATE_NET_ERROR;
    }

    public void showNone() {
        showNone(R.drawable.loading_view_none);
    }


    public void showNone(int resId) {
        showNone(resId,null);
    }


    public void showNone(int resId, String text) {
        setVisibility(VISIBLE);
        loadingAnimation.stop();
        imageView.setImageResource(resId);
        textView.setVisibility(VISIBLE);
        // A null or empty text falls back to the default empty-data message.
        textView.setText(TextUtils.isEmpty(text) ? "还没生产出任何数据哦" : text);
        // The empty screen uses STATE_NONE, so a tap on it requests a reload just like the failure
        // screens.
        state = STATE_NONE;
    }

    public void cancelLoading() {
        setVisibility(GONE);
        // Stopping the animation on hide keeps it from running while the view is gone.
        loadingAnimation.stop();
        state = STATE_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(state == STATE_NONE_SUBSCRIBE){
            if (event.getAction() == MotionEvent.ACTION_UP) {
                playSoundEffect(SoundEffectConstants.CLICK);
            }
            return true;
        }

        // While loading, touches are swallowed without triggering a reload.
        if (state != STATE_NONE && state != STATE_FAIL && state != STATE_NET_ERROR) {
            return true;
        }

        // Reload fires only on finger release, so one tap gives one request.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            playSoundEffect(SoundEffectConstants.CLICK);
            notifyReloading();
        }

        // Returning true in every branch keeps touches from reaching views under the placeholder.
        return true;
    }

    private void notifyReloading() {
        // An offline tap never reaches the listener; showNetError shows the lost-contact screen
        // instead, or returns early if the net-error screen is already up.
        if (!isNetworkAvailable()) {
            showNetError();
            return;
        }

        if (reloadingListener == null) {
            return;
        }

        reloadingListener.onReloading(this);
    }

    /**
     * 네트워크 사용할수 있으면 돌려준다.
     *
     * @return boolean
     */
    public boolean isNetworkAvailable() {
        // Returns true as soon as any reported network is CONNECTED; a missing ConnectivityManager
        // or an empty list gives false.
        ConnectivityManager connectivity = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null && info.length > 0) {
                for (int i = 0; i < info.length; i++) {
                    System.out.println(i + "===状态===" + info[i].getState());
                    System.out.println(i + "===类型===" + info[i].getTypeName());
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    public interface OnReloadingListener {
        void onReloading(LoadingView loadingView);
    }

}
