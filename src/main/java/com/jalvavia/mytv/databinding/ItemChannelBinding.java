/*
 * Binds one channel row from two variables: the channel supplies the name, and its number supplies
 * the index shown. setItem feeds both from a ChannelItem. Each setter ORs its own bit into
 * dirtyFlags and schedules a rebind. executeBindings swaps the flags out under the lock and writes
 * only the texts whose inputs changed. The logo view is exposed but not written here.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.channels.ChannelItem;

import bindings.ChannelRowBinding;

import com.jalvavia.tvmanager.data.Channel;
import com.mytv.plustv.R;

/** Binding of item_channel: a channel row of the channel list and of the channel menu. */
public class ItemChannelBinding extends ChannelRowBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.number, 1);
    viewsWithIds.put(R.id.logo, 2);
    viewsWithIds.put(R.id.name, 3);
  }

  public final AppCompatTextView numberText;
  public final AppCompatImageView logoView;
  public final AppCompatTextView nameText;
  public Channel channel;
  public int index;
  /**
   * Bit 0 is the channel, bit 1 the index and bit 2 a full rebind. The constructor's invalidateAll
   * replaces the initial -1 with bit 2.
   */
  public long dirtyFlags = -1L;

  public ItemChannelBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private ItemChannelBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    this.numberText = (AppCompatTextView) bindings[1];
    this.logoView = (AppCompatImageView) bindings[2];
    this.nameText = (AppCompatTextView) bindings[3];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L << 2;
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

  @Override
  public void setItem(ChannelItem item) {
    setChannel(item.channel);
    // A channel with no number shows 0. For number 12, the row shows 12 once the pass runs.
    setIndex(item.channel.number == null ? 0 : item.channel.number);
  }

  public void setIndex(int index) {
    this.index = index;
    synchronized (this) {
      dirtyFlags |= 0x2L;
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
    // 0x6 covers the index and full-rebind bits, 0x5 the channel and full-rebind bits. For
    // example, setIndex alone gives flags 0x2, so only the number is rewritten.
    if ((flags & 0x6L) != 0) {
      numberText.setText(String.valueOf(index));
    }
    if ((flags & 0x5L) != 0) {
      nameText.setText(channel == null ? null : channel.name);
    }
  }
}
