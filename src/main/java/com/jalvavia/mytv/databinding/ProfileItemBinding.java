/*
 * Binds a Profile into a list row: the name goes to one text view and the profile's url to the
 * subtitle. setProfile stores the profile, marks dirty bit 0 and requests a rebind under property
 * id 35, and invalidateAll marks bit 1. executeBindings reads and clears the bits under the lock
 * and writes both texts whenever either bit is set.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mytv.plustv.R;
import com.jalvavia.tvmanager.data.Profile;

public class ProfileItemBinding extends ProfileBinding {

    /**
     * Only the inner profile layout is located by id, at slot 3; slots 0 to 2 (root, subtitle,
     * name) come from their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_layout, 3);
    }

    public long dirtyFlags = -1L;

    public ProfileItemBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    // The views are mapped first so that they can be handed to the superclass.
    private ProfileItemBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 2 is the name and slot 1 the subtitle, in the order ProfileBinding's constructor
        // expects.
        super(component, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[3]);
        this.nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        final Profile profile = this.profile;
        String name = null;
        String subtitle = null;

        final long dirtyFlags = flags & 3L;
        // A null profile leaves both strings null, so both texts are cleared. For example,
        // setProfile(null) gives flags 1, and 1 & 3 = 1 passes.
        if ((dirtyFlags != 0) && profile != null) {
            name = profile.name;
            subtitle = profile.url;
        }
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which still passes the mask of 3.
            dirtyFlags = 2L;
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
    public final void setProfile(Profile profile) {
        this.profile = profile;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
}
