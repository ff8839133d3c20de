package com.jalvavia.customview.smartlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The app's list of items (categories, channels, settings, tracks), as the layouts hold it. The
 * live-TV work gives it the members its screens call.
 */
public class SmartListView extends ListView {
    public SmartListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
