package com.jalvavia.mytv.ui.tv.infobar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The live-TV info bar, as the TV layout holds it. The live-TV work gives it its content and the
 * members its screen calls.
 */
public class InfoBar extends FrameLayout {
    public InfoBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
