/*
 * Fills the info bar's channel number and name from three variables that each have a dirty bit.
 * setChannel sets bit 1, setEpg bit 2 and setIndex bit 4, each notifying its property id and
 * requesting a rebind, while invalidateAll sets bit 8. executeBindings takes and clears the bits
 * under the lock, then rewrites only the texts whose inputs changed.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.tvmanager.data.Channel;
import com.mytv.plustv.R;
import epg.EpgData;

/** Binding of layout_infobar_channel: the info bar's channel number and name (the programme is the epg bar's). */
public class LayoutInfobarChannelBinding extends BaseEmptyBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.number, 1);
    viewsWithIds.put(R.id.name, 2);
  }

  public final AppCompatTextView numberText;
  public final AppCompatTextView nameText;
  public Channel channel;
  public EpgData epg;
  /**
   * Written as its decimal string into numberText; it is 0 until setIndex is called.
   */
  public int index;
  public long dirtyFlags = -1L;

  public LayoutInfobarChannelBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private LayoutInfobarChannelBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    this.numberText = (AppCompatTextView) bindings[1];
    this.nameText = (AppCompatTextView) bindings[2];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L << 3;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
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
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  public void setEpg(EpgData epg) {
    this.epg = epg;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  public void setIndex(int index) {
    this.index = index;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    // Mask 0xc covers bits 4 and 8, so only setIndex or a full invalidate rewrites the number:
    // flags 0x4 from setIndex alone pass, while 0x1 from setChannel alone does not.
    if ((flags & 0xcL) != 0) {
      numberText.setText(String.valueOf(index));
    }
    // Mask 0x9 covers bits 1 and 8, so only setChannel or invalidateAll touch the name; a null
    // channel clears it.
    if ((flags & 0x9L) != 0) {
      nameText.setText(channel == null ? null : channel.name);
    }
  }
}
