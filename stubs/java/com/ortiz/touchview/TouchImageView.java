package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the TouchImageView library (pinch-to-zoom image view), which no registry serves
 * here: a plain image view with the constructor a layout inflates, without zoom.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * Unlike the library's view, it cannot be built from a Context alone.
     */
    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
