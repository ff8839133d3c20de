/*
 * Binds a channel-edit layout whose ConstraintLayout root holds an included item_channel layout, a
 * header, buttons and guidelines. The public constructor maps the root into an 11-slot array using
 * includes and indexMap. The private constructor keeps only the included binding and registers
 * itself on the root. invalidateAll resets this binding's dirty bits and also invalidates the
 * included binding. Each rebind pass pushes a null channel and index 0 into the included binding
 * and then runs that binding's own pending work; there are no variables of its own, so setVariable
 * and onFieldChange return false.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.mytv.plustv.R;

public class ChannelEditBinding extends BaseBinding {

  /**
   * The 11 is the total slot count of the mapped array, root included.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(
          11);

  public static final SparseIntArray indexMap;

  static {
    // The root (slot 0) includes one item_channel layout, which lands in slot 1 of the mapped
    // array.
    includes.setIncludes(0, new String[] {"item_channel"}, new int[] {1}, new int[] {R.layout.item_channel});
    // Slots 2 to 10 are found by view id; slot 0 is the root and slot 1 the include.
    indexMap = new SparseIntArray();
    indexMap.put(R.id.header, 2);
    indexMap.put(R.id.move, 3);
    indexMap.put(R.id.favorite, 4);
    indexMap.put(R.id.lock, 5);
    indexMap.put(R.id.hide, 6);
    indexMap.put(R.id.edit_channel, 7);
    indexMap.put(R.id.guideline5, 8);
    indexMap.put(R.id.guideline6, 9);
    indexMap.put(R.id.guideline7, 10);
  }

  /**
   * Only invalidateAll() sets a bit in the shown code (0x4). That bit triggers both writes in executeBindings().
   */
  public long dirtyFlags = -1L;

  /**
   * Binding of the included layout from slot 1; invalidateAll, hasPendingBindings and
   * setLifecycleOwner all forward to it.
   */
  public final ItemChannelBinding mboundView1;

  public ChannelEditBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, indexMap
    ));
  }

  private ChannelEditBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    // views cast but not kept by this binding
    MaterialButton editChannel = (MaterialButton) bindings[7];
    MaterialButton favorite = (MaterialButton) bindings[4];
    Guideline guideline5 = (Guideline) bindings[8];
    Guideline guideline6 = (Guideline) bindings[9];
    Guideline guideline7 = (Guideline) bindings[10];
    AppCompatTextView header = (AppCompatTextView) bindings[2];
    MaterialButton hide = (MaterialButton) bindings[6];
    MaterialButton lock = (MaterialButton) bindings[5];
    MaterialButton move = (MaterialButton) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (ItemChannelBinding) bindings[1];
    // the included binding refers back to this one as its container
    if (this.mboundView1 != null) {
      setContainedBinding(this.mboundView1);
    }
    // Storing itself under the dataBinding tag lets the library find this binding again from the
    // root view.
    root.setTag(R.id.dataBinding, this);
    // Runs after mboundView1 is assigned, because invalidateAll forwards to it; it also schedules
    // the first rebind pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // A plain assignment, so the initial -1 is replaced rather than kept.
      dirtyFlags = 0x4L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The lock covers only the read of this binding's own flags; the included binding is asked
    // outside it.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // With no dirty bits here, pending work in the included layout still makes the whole binding
    // pending.
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    return false;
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
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the lock, so a change made during the pass sets fresh bits
    // for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }




    // With flags 0, as on a pass where nothing was marked, neither the channel nor the index is
    // written.
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView1.setChannel(null);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.mboundView1.setIndex(0);
    }
    // Runs the included binding's pending work in the same pass, after its channel and index were
    // set.
    executeBindingsOn(mboundView1);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes the same lifecycle owner.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

}
