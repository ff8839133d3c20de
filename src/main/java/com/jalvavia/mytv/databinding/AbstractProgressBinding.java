/*
 * Holds a progress bar and a message text for a progress layout, plus the int progress value that
 * a subclass stores and binds through setProgress.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgressBinding extends ViewDataBinding {

    public static final int LAYOUT_KEY = 0;
    public final ProgressBar progressBar;
    public final AppCompatTextView messageText;
    /**
     * Starts at 0; AppUpdateProgressBinding stores each new value here before marking it dirty and
     * reads it back in its bind pass.
     */
    public int mProgress;

    public AbstractProgressBinding(
            Object component,
            View rootView,
            ProgressBar progressBar,
            AppCompatTextView messageText
    ) {
        super(component, rootView, 0);
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    public abstract void setProgress(int progress);

}
