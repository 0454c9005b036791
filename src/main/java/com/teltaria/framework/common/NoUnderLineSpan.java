/*
 * Stays an UnderlineSpan by type but draws its text without an underline.
 */
package com.teltaria.framework.common;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class NoUnderLineSpan extends UnderlineSpan {
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
