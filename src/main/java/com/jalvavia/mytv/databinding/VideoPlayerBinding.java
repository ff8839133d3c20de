/*
 * Binds a video player screen: a surface for video, a spinner, a title text and an included
 * controller binding. setStreamUrl stores the URL, sets dirty bit 1 and requests a rebind under
 * property id 43. Controller changes set bit 0, and invalidateAll sets bit 2 and invalidates the
 * controller. executeBindings writes the stream URL into the title text for bits 1 or 2, then runs
 * the controller's pending bindings.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mytv.plustv.R;

public class VideoPlayerBinding extends PlayerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots; the controller include sits in the root at slot 0, and its binding fills slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"player_android_controller"}, new int[]{2}, new int[]{R.layout.player_android_controller});
        // Container, surface and spinner are found by id at slots 3, 4 and 5; the title at slot 1
        // comes from its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movieFullscreenContainer, 3);
        sViewsWithIds.put(R.id.movieFullscreenView, 4);
        sViewsWithIds.put(R.id.spin, 5);
    }

    public long dirtyFlags = -1L;

    public VideoPlayerBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    // The views are mapped first so that they can be handed to the superclass.
    private VideoPlayerBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (PlayerControllerLayoutBinding) bindings[2], (SurfaceView) bindings[4], (SpinKitView) bindings[5], (AppCompatTextView) bindings[1]);
        final ViewDataBinding layout = this.includedLayout;
        // Makes the controller a child binding so its rebinds go through this one; this is skipped
        // if no controller binding exists.
        if (layout != null) {
            setContainedBinding(layout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        final String streamUrl = this.streamUrl;

        // Bit 0 alone is masked out, so a controller change does not rewrite the title. For
        // example, setStreamUrl gives 2 & 6 = 2 and the URL is shown, while a null URL is passed
        // to setText as is.
        final long dirtyFlags = flags & 6L;
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, streamUrl);
        }

        executeBindingsOn(includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the controller still counts, since executeBindings runs it.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The controller is invalidated too, so the next pass rebinds both.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // Only the included controller layout (local field 0) is observed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flag = false;
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 covers all properties, and returning true asks the framework for a rebind;
        // any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                flag = true;
            }
        }
        return flag;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The controller uses the same lifecycleOwner owner as this binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
