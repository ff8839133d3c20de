/*
 * A FrameLayout that inflates the info-bar layout into itself and exposes the generated binding,
 * so callers can fill in its views.
 */
package com.jalvavia.mytv.ui.tv.infobar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.jalvavia.mytv.databinding.InfoBarBinding;
import com.mytv.plustv.R;

/** The live-TV info bar: the playing channel, its programme now with its progress, and the colour buttons. */
public class InfoBar extends FrameLayout {
    public final InfoBarBinding binding;

    public InfoBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the layout's views become children of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_infobar, this, true);
    }
}
