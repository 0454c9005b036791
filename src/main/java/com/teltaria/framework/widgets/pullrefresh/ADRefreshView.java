/*
 * A pull-to-refresh header that places an ad image and a small indicator icon above the visible
 * area using negative top margins. As the user drags, both views slide down by the accumulated
 * offset. Pulling past the maximum drag distance (the ad height) flips the indicator 180 degrees,
 * and dragging back flips it back. While refreshing, the indicator switches to the loading
 * drawable and spins; the runningAnim flag keeps setDragOffset from resetting it mid-spin.
 */
package com.teltaria.framework.widgets.pullrefresh;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.teltaria.framework.R;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.widgets.FrescoImage;

public class ADRefreshView extends RefreshView {
    /**
     * Static, so it is read once when the class loads; every instance sizes its ad from this
     * width.
     */
    private static int screenWidth = ScreenUtil.getRealScreenWidth();

    //AD View 高度占屏幕实际宽度的32%
    private int adViewHeight = (int) (screenWidth * 0.32);

    private int indicatorSize = dp2px(32);

    //indicator 在父容器中的 margintop 为自身高度加 24dip 的负值
    private int indicatorMarginTop = -(indicatorSize + dp2px(24)) ;

    //AD 背景在父容器中的 margintop 为自身高度的负值
    private int adViewMarginTop = -adViewHeight;

    /**
     * Running sum of the offsets passed to setDragOffset, so callers must pass deltas rather than
     * absolute positions.
     */
    private int dragDistance = 0;

    FrescoImage sdvAd;
    private ImageView ivIndicator;
    private Drawable indictorDrawable;
    private Drawable loadingDrawbable;
    private boolean isRotated = false;
    private boolean runningAnim;
    private ObjectAnimator animator;

    public ADRefreshView(Context context) {
        super(context);
        // The threshold equals the ad height, so the ad is fully revealed exactly when the
        // indicator flips. For example, a width of 1080 gives a height of 345 after truncating
        // 345.6.
        setMaxDragDistance(adViewHeight);
        indictorDrawable = ContextCompat.getDrawable(context, R.drawable.refresh_indictor);
        loadingDrawbable = ContextCompat.getDrawable(context, R.drawable.refresh_loading);

        sdvAd = new FrescoImage(context);
        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, adViewHeight);
        adLayoutParams.gravity = Gravity.TOP;
        adLayoutParams.topMargin = adViewMarginTop;
        sdvAd.setLayoutParams(adLayoutParams);
        // 3.125 is 1 / 0.32, which matches the height given in the layout params.
        sdvAd.setAspectRatio(3.125f);
        sdvAd.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(sdvAd);

        ivIndicator = new ImageView(context);
        FrameLayout.LayoutParams indicatorLayoutParams = new FrameLayout.LayoutParams(indicatorSize, indicatorSize);
        indicatorLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        indicatorLayoutParams.topMargin = indicatorMarginTop;
        ivIndicator.setLayoutParams(indicatorLayoutParams);
        ivIndicator.setImageDrawable(indictorDrawable);
        addView(ivIndicator);
    }

    public void setBackgroundAD(int resId) {
        sdvAd.setImageResource(resId);
    }

    public void setBackgroundAD(String url) {
        sdvAd.setImageURI(url);
    }

    public void setADVisibility(boolean visibility) {
        sdvAd.setVisibility(visibility ? VISIBLE : INVISIBLE);
    }

    @Override
    public void setDragOffset(int offset) {
        dragDistance += offset;
        ivIndicator.setTranslationY(dragDistance);
        sdvAd.setTranslationY(dragDistance);
        // When dragDistance equals the maximum, both of the first two conditions can hold, so
        // isRotated decides which one fires.
        if (dragDistance >= getMaxDragDistance() && !isRotated) {
            ObjectAnimator.ofFloat(ivIndicator, "rotation", 0F, 180F).setDuration(200).start();
            isRotated = true;
        } else if (dragDistance <= getMaxDragDistance() && isRotated && !isRunningAnim()) {
            ObjectAnimator.ofFloat(ivIndicator, "rotation", 180F, 0F).setDuration(200).start();
            isRotated = false;
        } else if (dragDistance <= 0 && !isRunningAnim()) {
            ivIndicator.setRotation(0);
            ivIndicator.setImageDrawable(indictorDrawable);
            isRotated = false;
        }
        requestLayout();
    }

    @Override
    public void startRefreshAnim() {
        // The flag is set before the spin starts so that setDragOffset skips its reset branches
        // while the animator owns the rotation.
        runningAnim = true;
        ivIndicator.setImageDrawable(loadingDrawbable);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animator = ObjectAnimator.ofFloat(ivIndicator, "rotation", 0F, 3598F);//10旋转圈数
        animator.setDuration(10000);
        animator.setInterpolator(linearInterpolator);
        animator.setRepeatCount(Animation.INFINITE);
        animator.setRepeatCount(1);
        animator.start();
    }

    @Override
    public void stopRefreshAnim() {
        // Clearing the flag lets the next return to zero in setDragOffset restore the arrow
        // drawable.
        runningAnim = false;
        ivIndicator.clearAnimation();

        // The animator is only created in startRefreshAnim, so it is null if stop is called first.
        if (animator != null){
            animator.cancel();
        }
    }

    @Override
    public boolean isRunningAnim() {
        return runningAnim;
    }
}
