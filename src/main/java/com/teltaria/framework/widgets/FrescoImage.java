/*
 * Image view type for the app that adds nothing to Fresco's SimpleDraweeView; each constructor
 * passes its arguments straight to the matching superclass constructor, so XML attributes keep
 * working.
 */
package com.teltaria.framework.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The app's image view: a Fresco SimpleDraweeView (setImageURI with a URL string, aspect ratio,
 * hierarchy attributes from XML).
 */
public class FrescoImage extends SimpleDraweeView {
    public FrescoImage(Context context) {
        super(context);
    }

    public FrescoImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrescoImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
