/*
 * Static helpers that set a CardView's elevation and max elevation together, each ignoring a null
 * view. removeShadowPreLollipop flattens the card only below API 21 and leaves it unchanged on
 * later versions.
 */
package com.teltaria.framework.common;

import android.os.Build;

import androidx.cardview.widget.CardView;

public final class MaterialDesignCompat {
    public static void removeShadowPreLollipop(CardView cardView) {
        if (cardView == null) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            cardView.setCardElevation(0);
            cardView.setMaxCardElevation(0);
        }
    }

    public static void removeShadow(CardView cardView) {
        if (cardView == null) {
            return;
        }
        cardView.setCardElevation(0);
        cardView.setMaxCardElevation(0);
    }

    public static void addShadow(CardView cardView, float elevationValue) {
        if (cardView == null) {
            return;
        }
        cardView.setCardElevation(elevationValue);
        cardView.setMaxCardElevation(elevationValue);
    }
}
