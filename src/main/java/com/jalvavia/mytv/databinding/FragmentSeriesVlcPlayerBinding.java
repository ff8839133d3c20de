/*
 * Binds the series VLC player layout. The superclass receives the included controller's binding
 * and its container, while this class tracks its own dirty bits and leaves all real binding work
 * to that controller. A change in the controller's field 0 sets bit 0 and a full invalidation sets
 * bit 1. Both are cleared at the start of executeBindings, before the controller runs.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.ybq.android.spinkit.SpinKitView;
import com.mytv.plustv.R;

/**
 * Loading screen that wraps an included player_vlc_controller layout. It forwards rebinds, pending
 * checks and the lifecycle owner to that child binding.
 */
public class FragmentSeriesVlcPlayerBinding extends SpinnerBaseBinding {

    /**
     * Index i of this table lists the includes found inside slot i's view, and only index 1 is
     * filled.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at -1, so every bit is pending until the first pass. The constructor's invalidateAll
     * then sets it to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // The include sits inside the view at slot 1. Its binding goes in slot 2, and the spinner
        // takes slot 3 of 4.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"player_vlc_controller"}, new int[]{2},
                new int[]{R.layout.player_vlc_controller});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.spin, 3);
    }

    public FragmentSeriesVlcPlayerBinding(View rootView, DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 4, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private FragmentSeriesVlcPlayerBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        super(component, rootView,
                (PlayerControlsBindingBase) bindings[2],
                (ConstraintLayout) bindings[1]);

        SpinKitView spin = (SpinKitView) bindings[3];
        ViewDataBinding controller = this.vlcController;
        if (controller != null) {
            // Routes the child's rebind requests through this binding, so they run in this
            // binding's pass.
            setContainedBinding(controller);
        }

        // Clears the tags that the layout used to locate these views, so they no longer carry
        // those lookup values.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Sets bit 1 and invalidates the controller, so both do a full pass on first execution.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Child bindings run after this binding's own flags are cleared.
        this.vlcController.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (this.vlcController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than ORing, so a pending bit 0 is replaced. Since executeBindings
            // ignores the bits, nothing depends on which one is set.
            this.mDirtyFlags = 2L;
        }
        // A full rebind here also forces a full rebind of the included layout.
        this.vlcController.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included controller. Its field 0 changing sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVlcController((PlayerControlsBindingBase) object, fieldId);
    }

    private boolean onChangeVlcController(PlayerControlsBindingBase controller, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true tells ViewDataBinding to schedule a rebind for this change.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner to observe LiveData in the included layout.
        this.vlcController.setLifecycleOwner(lifecycleOwner);
    }
}
