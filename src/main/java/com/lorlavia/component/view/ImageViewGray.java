package com.lorlavia.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewGray extends ImageView {

    /**
     * The two-argument constructor is used when inflating this view from XML.
     */
    public ImageViewGray(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
    }

    public ImageViewGray(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewGray(Context context) {
        super(context);
    }
}
