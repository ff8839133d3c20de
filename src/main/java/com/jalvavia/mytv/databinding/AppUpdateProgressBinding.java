/*
 * Drives an app update progress layout: setProgress stores a percentage and marks it dirty, and
 * the scheduled bind pass animates the bar from its current value to the new one and writes a
 * matching status line. Dirty state lives in mDirtyFlags, which every method here reads and
 * changes under the object lock, with bit 1 for a new progress value and bit 2 for a full refresh
 * from invalidateAll.
 */
package com.jalvavia.mytv.databinding;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AppUpdateProgressBinding extends AbstractProgressBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2, so the
     * first pass still runs the progress branch.
     */
    public long mDirtyFlags = -1L;

    public AppUpdateProgressBinding(View rootView, DataBindingComponent component) {
        // mapBindings returns three slots, cast below as root layout (0), message text (1) and
        // progress bar (2).
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 3, null, null));
    }

    private AppUpdateProgressBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        super(component, rootView, (ProgressBar) bindings[2],
                (AppCompatTextView) bindings[1]);

        this.progressBar.setTag(null);
        this.messageText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the binding on the root view under R.id.dataBinding lets it be found again
        // from that view.
        rootView.setTag(R.id.dataBinding, this);
        // Schedules the first pass so the bar and text show mProgress, 0 unless set, without
        // waiting for a setProgress call.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setProgress that lands during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int progress = this.mProgress;
        String text = null;
        // Mask 3 accepts either bit: 1 from setProgress or 2 from invalidateAll.
        long changed = dirtyFlags & 3L;
        if (changed != 0L) {
            // For progress 42 the text reads "App Updating... %42", with the percent sign before
            // the number.
            text = "App Updating... %" + progress;
        }
        if (changed != 0L) {
            ProgressBar bar = this.progressBar;
            // The animation starts from the bar's present value, so moving from 10 to 42 eases
            // through the values between over one second on a decelerating curve instead of
            // jumping.
            ObjectAnimator animator = ObjectAnimator.ofInt(bar, "progress", new int[] {
                bar.getProgress(), progress
            });
            animator.setDuration(1000L);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
            TextViewBindingAdapter.setText(this.messageText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setProgress(int progress) {
        // The value is stored before the dirty bit is set so any pass reacting to that bit reads
        // the new number.
        this.mProgress = progress;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
}
