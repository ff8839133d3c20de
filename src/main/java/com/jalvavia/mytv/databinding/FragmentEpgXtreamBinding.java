/*
 * Binds the guide screen's date list and programme list, plus an included item_epg_date_xtream
 * header that is kept as a child binding. Invalidation, pending state and the lifecycle owner are
 * passed on to the header. Each pass of executeBindings clears the dirty bits and runs the
 * header's own bindings at once. setChannel stores the channel and records its bit before asking
 * for a rebind.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvavia.customview.smartlistview.SmartListView;
import com.jalvavia.tvmanager.data.Channel;
import com.mytv.plustv.R;

/** Binding of fragment_epg_xtream: the guide's dates and programmes of a channel. */
public class FragmentEpgXtreamBinding extends BaseEmptyBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Four slots: the root, the two lists, and the included header, which the include entry places
   * in slot 3.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);

  static {
    includes.setIncludes(0, new String[] {"item_epg_date_xtream"}, new int[] {3}, new int[] {R.layout.item_epg_date_xtream});
    viewsWithIds.put(R.id.epg_date_list, 1);
    viewsWithIds.put(R.id.epg_content_list, 2);
  }

  public final SmartListView epgDates;
  public final SmartListView epgContent;
  public final ItemEpgDateXtreamBinding dateHeader;
  public Channel channel;
  /**
   * Starts with all bits set, so the binding reports pending work until its first pass.
   */
  public long dirtyFlags = -1L;

  public FragmentEpgXtreamBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private FragmentEpgXtreamBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    this.epgDates = (SmartListView) bindings[1];
    this.epgContent = (SmartListView) bindings[2];
    this.dateHeader = (ItemEpgDateXtreamBinding) bindings[3];
    // Registered as contained so that the header rebinds along with this binding.
    setContainedBinding(this.dateHeader);
    root.setTag(R.id.dataBinding, this);
    // Queues the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 marks a full rebind; bit 1 is set by setChannel.
      dirtyFlags = 1L << 1;
    }
    dateHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The binding is also pending while the header has unbound changes.
    if (dateHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setChannel(Channel channel) {
    this.channel = channel;
    // Set under the same lock that executeBindings takes, so the bit cannot slip in between the
    // flags being read and being cleared.
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    // Runs the header's bindings immediately.
    executeBindingsOn(dateHeader);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header observes with the same lifecycle owner.
    dateHeader.setLifecycleOwner(lifecycleOwner);
  }
}
