/*
 * Binds a player list layout that has no data variables: the constructor maps six views, passes
 * the SmartListView from slot 2 to ListBaseBinding, registers itself on the root view and
 * schedules a pass that only clears the dirty flag.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;
import com.jalvavia.customview.smartlistview.SmartListView;

public class PlayerListBinding extends ListBaseBinding {

    /**
     * Gives slots 1 to 5 by view id: header 1, player list 2 and three guidelines 3 to 5; slot 0
     * is the constraint layout cast below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.player_list, 2);
        VIEW_IDS.put(R.id.guideline8, 3);
        VIEW_IDS.put(R.id.guideline9, 4);
        VIEW_IDS.put(R.id.guideline10, 5);
    }

    public PlayerListBinding(View rootView, DataBindingComponent component) {
        // Six slots: index 0 plus the five ids in VIEW_IDS.
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 6, null, VIEW_IDS));
    }

    private PlayerListBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        // Slot 2 is the player_list view registered in VIEW_IDS.
        super(rootView, (SmartListView) bindings[2], component);
        Guideline guideline10 = (Guideline) bindings[5];
        Guideline guideline8 = (Guideline) bindings[3];
        Guideline guideline9 = (Guideline) bindings[4];
        AppCompatTextView header = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, clearing the flag is all the pass does, which makes
        // hasPendingBindings false until invalidateAll runs again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks work as pending; 1 is the only bit this class uses.
            this.mDirtyFlags = 1L;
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
}
