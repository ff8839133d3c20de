/*
 * Binds the classic TV screen. The seven views found by id go to ChannelListBinding, and the one
 * variable, the channel, supplies the name text. setChannel sets bit 1 and schedules a rebind.
 * executeBindings swaps the flags out under the lock and rewrites the name when either bit is set,
 * clearing it when the channel is null.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;
import com.jalvavia.customview.smartlistview.SmartListView;
import com.jalvavia.mytv.ui.tv.infobar.InfoBar;
import com.jalvavia.tvmanager.data.Channel;
import com.mytv.plustv.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of fragment_tv: the TV screen in the CLASSIC menu style, with the views of
 * fragment_modern_tv (TvPlayerBinding) and, as there, the playing channel's name in channelNameText.
 */
public class FragmentTvBinding extends ChannelListBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.exo_player_view, 1);
    viewsWithIds.put(R.id.channel_text, 2);
    viewsWithIds.put(R.id.channel_name, 3);
    viewsWithIds.put(R.id.spin, 4);
    viewsWithIds.put(R.id.infobar, 5);
    viewsWithIds.put(R.id.tv_category_list, 6);
    viewsWithIds.put(R.id.channel_list, 7);
  }

  // Dirty bits: 1 = channel, 2 = rebind everything
  public long dirtyFlags = -1L;

  public FragmentTvBinding(View root, DataBindingComponent bindingComponent) {
    // Eight slots: the root and ids 1 to 7. The order passed to the superclass differs from slot
    // order, so keep the two in step when editing.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
  }

  private FragmentTvBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (SmartListView) bindings[7], (MaterialTextView) bindings[2], (PlayerView) bindings[1],
        (InfoBar) bindings[5], (MaterialTextView) bindings[3], (SpinKitView) bindings[4], (SmartListView) bindings[6]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs. Bit 2 alone still passes the 3L test, so a pending channel
      // change is still written.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setChannel(Channel channel) {
    this.channel = channel;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(37);
    // The field is assigned before the flag is raised, so the scheduled pass reads the new
    // channel.
    requestRebind();
  }

  @Override
  public void refresh() {}

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    // For example, flags 1 after setChannel or 2 after invalidateAll both pass, while 0 skips the
    // write entirely.
    if ((flags & 3L) != 0) {
      TextViewBindingAdapter.setText(channelNameText, channel == null ? null : channel.name);
    }
  }
}
