/*
 * Binds the channel menu: five action buttons go to ChannelButtonsBinding, and an included
 * item_channel row receives the channel and index. Setting the channel or the index records a
 * dirty bit and requests a rebind. executeBindings then forwards only the changed values to the
 * row and runs the row's bindings at once. The row's invalidation, pending state and lifecycle
 * owner follow this binding's, so the two are rebuilt together.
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
import com.jalvavia.tvmanager.data.Channel;

public class FragmentChannelMenuBinding extends ChannelButtonsBinding {

  /**
   * Eleven slots. The include registered on the root (index 0) puts the item_channel binding in
   * slot 1, and the other views take slots 2 to 10.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
  public static final SparseIntArray sViewsWithIds;
  /**
   * All bits start set, so the binding counts as pending until its first pass clears them.
   */
  public long mDirtyFlags = -1L;
  public final ItemChannelBinding itemChannel;

  static {
    sIncludes.setIncludes(0, 
            new String[] {"item_channel"},
            new int[] {1},
            new int[] {R.layout.item_channel});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.move, 3);
    sViewsWithIds.put(R.id.favorite, 4);
    sViewsWithIds.put(R.id.lock, 5);
    sViewsWithIds.put(R.id.hide, 6);
    sViewsWithIds.put(R.id.edit_channel, 7);
    sViewsWithIds.put(R.id.guideline5, 8);
    sViewsWithIds.put(R.id.guideline6, 9);
    sViewsWithIds.put(R.id.guideline7, 10);
  }

  public FragmentChannelMenuBinding(final View root, final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentChannelMenuBinding(final View root, final DataBindingComponent bindingComponent, Object[] bindings) {
    // ChannelButtonsBinding receives the buttons from slots 7, 4, 6, 5 and 3, in that order;
    // changing the slot map means changing these indexes.
    super(bindingComponent, root, (MaterialButton) bindings[7], (MaterialButton) bindings[4], (MaterialButton) bindings[6], (MaterialButton) bindings[5], (MaterialButton) bindings[3]);
    final MaterialButton editChannel = (MaterialButton) bindings[7];
    final MaterialButton favorite = (MaterialButton) bindings[4];
    final Guideline guideline5 = (Guideline) bindings[8];
    final Guideline guideline6 = (Guideline) bindings[9];
    final Guideline guideline7 = (Guideline) bindings[10];
    final AppCompatTextView header = (AppCompatTextView) bindings[2];
    this.itemChannel = (ItemChannelBinding) bindings[1];
    if (this.itemChannel != null) {
      // Registering the row as contained ties it to this binding's rebinds.
      setContainedBinding(this.itemChannel);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Schedules the first full pass, which gives the row its starting channel and index.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the index, bit 2 the channel and bit 4 a full rebind. Resetting to 4 drops any
      // single bits, because a full pass covers them.
      mDirtyFlags = 0x4L;
    }
    itemChannel.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding is still pending while the row has work of its own.
    if (itemChannel.hasPendingBindings()) {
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
    // The bits are copied and cleared under the lock, so a setter called during the pass marks the
    // next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int index = mIndex;
    Channel channel = mChannel;
    // Both masks include bit 4, so a full rebind forwards both values. After invalidateAll the
    // flags are 4, and both 4 & 6 and 4 & 5 are non-zero. A lone setIndex gives 1, which passes
    // only the second test.
    if ((dirtyFlags & 0x6L) != 0) {
      this.itemChannel.setChannel(channel);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.itemChannel.setIndex(index);
    }
    // Runs the row's bindings now instead of waiting for its own scheduled pass.
    executeBindingsOn(itemChannel);
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The row gets the same owner, so any LiveData it observes follows this screen's lifecycle.
    itemChannel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setChannel(final Channel channel) {
    // The value is stored before the bit is set, so a pass that sees the bit reads the new
    // channel.
    this.mChannel = channel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void setIndex(int index) {
    this.mIndex = index;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    requestRebind();
  }
}
