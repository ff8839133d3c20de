package com.github.ybq.android.spinkit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.mytv.plustv.R;

/**
 * Stand-in for SpinKit's loading spinner (com.github.ybq:Android-SpinKit, not served): an
 * indeterminate progress bar in the colour given by app:SpinKit_Color.
 */
public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SpinKitView);
        if (attributes.hasValue(R.styleable.SpinKitView_SpinKit_Color)) {
            setIndeterminateTintList(ColorStateList.valueOf(attributes.getColor(R.styleable.SpinKitView_SpinKit_Color, 0)));
        }
        attributes.recycle();
        // Only the colour is read. SpinKit_Style and SpinKit's sprite animations are not applied.
        setIndeterminate(true);
    }
}
