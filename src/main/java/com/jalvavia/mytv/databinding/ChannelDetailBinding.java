/*
 * Binds a channel and four strings to the name, title, subtitle, time and range text views of a
 * channel-info layout. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings() then takes and clears the flags in one locked step
 * and updates only the views whose bit is set. invalidateAll() replaces the flags with 0x20, which
 * every mask in executeBindings() contains, so the constructor's call fills every text view on the
 * first pass.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mytv.plustv.R;
import com.jalvavia.tvmanager.data.Channel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChannelDetailBinding extends ChannelInfoBinding {

    /**
     * Maps views found only by id to slots 6 to 8, after the tagged views in slots 0 to 5; the
     * progress bar is read from slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.epg_progress_bar, 6);
        sViewsWithIds.put(R.id.guideline64, 7);
        sViewsWithIds.put(R.id.guideline65, 8);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x20
     * before any pass.
     */
    public long mDirtyFlags = -1L;

    public ChannelDetailBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 9 is one more than the highest slot used (8), so the array holds both the tagged views
        // and the id-only ones.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ChannelDetailBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 to 5 are the tagged text views and slot 6 the progress bar; their order must
        // match the parameter order of ChannelInfoBinding's constructor.
        super(bindingComponent, root , (AppCompatTextView) bindings[1]
            , (LinearProgressIndicator) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );


        // Clears the tags on the bound views once mapBindings has already placed them in the
        // array.
        nameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleView.setTag(null);
        timeView.setTag(null);
        titleView.setTag(null);
        rangeView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks it up for an existing layout.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and cleared in one locked step, a setter that runs during
        // this pass sets its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mTitleText;
        String time = this.mTimeText;
        String range = this.mRangeText;
        String subtitle = this.mSubtitleText;
        Channel channel = this.mChannel;
        // Stays null when no channel is set, so nameView is given null text.
        String channelName = null;
        // Each mask is 0x20 (invalidateAll()) plus one setter bit: title 0x1, time 0x2, range 0x4, subtitle
        // 0x8, channel 0x10.
        if ((dirtyFlags & 0x30L) != 0) {
                if (channel != null) {
                    channelName = channel.name;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(nameView, channelName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(timeView, time);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(rangeView, range);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so values reach this class only through the typed setters
        // below.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setChannel(Channel channel) {
        // The field is written before its flag, and executeBindings() reads the fields only after taking the
        // flags.
        this.mChannel = channel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property-change callbacks on this binding with the variable's id before the
        // rebind is requested.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setRangeText(String rangeText) {
        this.mRangeText = rangeText;
        synchronized(this) {
            // The range bit is 0x4, tested in executeBindings() with 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setSubtitleText(String subtitleText) {
        this.mSubtitleText = subtitleText;
        synchronized(this) {
            // The subtitle bit is 0x8, tested in executeBindings() with 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setTimeText(String timeText) {
        this.mTimeText = timeText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setTitleText(String titleText) {
        this.mTitleText = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }


}
