/*
 * Binds a TV player screen to a Channel. setChannel stores it, sets bit 1 and requests a rebind,
 * and executeBindings writes the channel's name into channelNameText. Seven views go to the
 * superclass, while the short EPG list and four guidelines are only cast into locals. Only the
 * name label is data-bound.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;
import com.mytv.plustv.R;
import com.jalvavia.customview.smartlistview.SmartListView;
import com.jalvavia.mytv.ui.tv.infobar.InfoBar;
import com.jalvavia.tvmanager.data.Channel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TvPlayerBinding
  extends ChannelListBinding
{
  /**
   * Assigns slots 2 to 12 to views with no binding expression; slot 1, the only other non-root
   * view, is the one with a binding expression.
   */
  public static final SparseIntArray viewsWithIds;
  // Dirty bits: 1 = channel, 32 = rebind everything
  public long dirtyFlags = -1L;
  
  static
  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.exo_player_view, 2);
    viewsWithIds.put(R.id.channel_text, 3);
    viewsWithIds.put(R.id.spin, 4);
    viewsWithIds.put(R.id.infobar, 5);
    viewsWithIds.put(R.id.tv_category_list, 6);
    viewsWithIds.put(R.id.channel_list, 7);
    viewsWithIds.put(R.id.short_epg_list, 8);
    viewsWithIds.put(R.id.guideline50, 9);
    viewsWithIds.put(R.id.guideline51, 10);
    viewsWithIds.put(R.id.guideline52, 11);
    viewsWithIds.put(R.id.guideline53, 12);
  }
  
  public TvPlayerBinding(View view, androidx.databinding.DataBindingComponent bindingComponent)
  {
    // 13 slots: root at 0, the bound text at 1, and 2 to 12 from viewsWithIds.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewsWithIds));
  }
  
  private TvPlayerBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings)
  {
    // The arguments follow the superclass parameter order, not slot order, so each cast must match
    // the parameter it feeds.
    super(bindingComponent, view, (SmartListView)bindings[7], (MaterialTextView)bindings[3], (PlayerView)bindings[2], (InfoBar)bindings[5], (MaterialTextView)bindings[1], (SpinKitView)bindings[4], (SmartListView)bindings[6]);
    Guideline guideline50 = (Guideline)bindings[9];
    Guideline guideline51 = (Guideline)bindings[10];
    Guideline guideline52 = (Guideline)bindings[11];
    Guideline guideline53 = (Guideline)bindings[12];
    SmartListView shortEpgList = (SmartListView)bindings[8];
    this.channelNameText.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Channel currentChannel = this.channel;
    String label = null;
    // 0x21 is 33: channel (1) plus full rebind (32). Example: after setChannel alone, flags is 1
    // and 1 & 33 = 1, so the name is written; bits 2 to 16 are never set in this class.
    long changed = flags & 0x21L;
    // A null channel leaves label null, which clears the name text.
    if (changed != 0L && currentChannel != null) {
      label = currentChannel.name;
    }
    if (changed != 0L) {
      TextViewBindingAdapter.setText(this.channelNameText, label);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 32 is the rebind-everything bit, which the 0x21 mask in executeBindings() also matches.
      this.dirtyFlags = 32L;
    }
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final void refresh() {}
  
  @Override
  public final void setChannel(Channel channel)
  {
    this.channel = channel;
    synchronized (this)
    {
      // Bit 1 passes the 0x21 mask, so the next pass rewrites the name label from the new channel.
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(37);
    requestRebind();
  }
}
