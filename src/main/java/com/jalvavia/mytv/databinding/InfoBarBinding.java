/*
 * Builds the TV info bar from four included layouts (top menu, buttons, EPG bar and channel info)
 * and fans its own variables out to them. Each setter stores a value, sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits, pushes only the changed
 * values into the includes, and runs their bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to all four includes. The constructor
 * rejects a colorful buttons view that lacks any of its eight children.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import epg.EpgData;
import com.mytv.plustv.R;
import com.jalvavia.mytv.network.NetworkViewModel;
import com.jalvavia.tvmanager.data.Channel;

public class InfoBarBinding extends InfoBarBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits 0x1 to 0x8 mark a change reported by the EPG bar, top menu, buttons or channel include.
   * 0x10 is title, 0x20 index, 0x40 epg, 0x80 view model and 0x100 channel, while 0x200 means
   * everything. The starting value -1 is replaced by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    // Each include name is paired by position with a slot and a layout. The top menu goes to slot
    // 2, buttons to 3, EPG bar to 4 and channel to 5, which are the slots the constructor casts;
    // all four are declared on the root, slot 0.
    sIncludes.setIncludes(0, 
            new String[] {"layout_infobar_top_menu", "layout_infobar_buttons", "layout_infobar_epg_bar", "layout_infobar_channel"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_infobar_top_menu,
                R.layout.layout_infobar_buttons, R.layout.layout_infobar_epg_bar,
                R.layout.layout_infobar_channel});
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the colorful buttons view checked in the constructor, and slots 6 to 10 are
    // guidelines. That leaves 2 to 5 for the includes, eleven slots in all.
    sViewsWithIds.put(R.id.infobar_colorful_buttons, 1);
    sViewsWithIds.put(R.id.guideline56, 6);
    sViewsWithIds.put(R.id.guideline55, 7);
    sViewsWithIds.put(R.id.guideline57, 8);
    sViewsWithIds.put(R.id.guideline58, 9);
    sViewsWithIds.put(R.id.guideline59, 10);
  }

  public InfoBarBinding(final View root, final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private InfoBarBinding(final View root, final DataBindingComponent bindingComponent, Object[] bindings) {
    // The base receives the includes in the order buttons, EPG bar, channel, top menu, which is
    // slots 3, 4, 5, 2.
    super(bindingComponent, root, (LayoutInfobarButtonsBinding) bindings[3], (TitleProgressBinding) bindings[4], (LayoutInfobarChannelBinding) bindings[5], (LayoutInfobarTopMenuBinding) bindings[2]);
    final LayoutInfobarButtonsBinding buttonsInclude = (LayoutInfobarButtonsBinding) bindings[3];
    final TitleProgressBinding epgBarInclude = (TitleProgressBinding) bindings[4];
    final Guideline guideline55 = (Guideline) bindings[7];
    final Guideline guideline56 = (Guideline) bindings[6];
    final Guideline guideline57 = (Guideline) bindings[8];
    final Guideline guideline58 = (Guideline) bindings[9];
    final Guideline guideline59 = (Guideline) bindings[10];
    final LayoutInfobarChannelBinding channelInfoInclude = (LayoutInfobarChannelBinding) bindings[5];
    // Null when the layout has no infobar_colorful_buttons view, and then the whole check below is
    // skipped.
    final Object colorfulButtons = bindings[1];
    // the colorful buttons layout must hold every button and its label
    colorfulButtonsCheck: {
      if (colorfulButtons != null) {
        View buttonsView = (View) colorfulButtons;
        // missingId always names the child about to be looked up, so a failed lookup falls out of
        // the nested ifs holding that id. For example, if both blue children and green_button
        // exist but green_button_tex does not, the exception names green_button_tex.
        int missingId = R.id.blue_button;
        if ((AppCompatImageView) ViewBindings.findChildViewById(buttonsView, R.id.blue_button) != null) {
          missingId = R.id.blue_button_tex;
          if ((AppCompatTextView) ViewBindings.findChildViewById(buttonsView, R.id.blue_button_tex) != null) {
            // This cast throws ClassCastException if the colorful buttons view is not a
            // ConstraintLayout, but only once both blue children have been found.
            ConstraintLayout buttonsLayout = (ConstraintLayout) buttonsView;
            missingId = R.id.green_button;
            if ((AppCompatImageView) ViewBindings.findChildViewById(buttonsView, R.id.green_button) != null) {
              missingId = R.id.green_button_tex;
              if ((AppCompatTextView) ViewBindings.findChildViewById(buttonsView, R.id.green_button_tex) != null) {
                missingId = R.id.red_button;
                if ((AppCompatImageView) ViewBindings.findChildViewById(buttonsView, R.id.red_button) != null) {
                  missingId = R.id.red_button_tex;
                  if ((AppCompatTextView) ViewBindings.findChildViewById(buttonsView, R.id.red_button_tex) != null) {
                    missingId = R.id.yellow_button;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(buttonsView, R.id.yellow_button) != null) {
                      missingId = R.id.yellow_button_tex;
                      if ((AppCompatTextView) ViewBindings.findChildViewById(buttonsView, R.id.yellow_button_tex) != null) {
                        // Reached only when all eight children are present; leaving the labeled
                        // block skips the throw.
                        break colorfulButtonsCheck;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Resolves the id to its resource name, so the message names the missing view rather than
        // a bare number.
        String resourceName = buttonsView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }
    // setContainedBinding links each include to this binding as its container. The null checks
    // cover an include that mapBindings did not fill.
    ViewDataBinding buttonsBinding = this.buttons;
    if (buttonsBinding != null) {
      setContainedBinding(buttonsBinding);
    }
    ViewDataBinding epgBarBinding = this.epgBar;
    if (epgBarBinding != null) {
      setContainedBinding(epgBarBinding);
    }
    ViewDataBinding channelInfoBinding = this.channelInfo;
    if (channelInfoBinding != null) {
      setContainedBinding(channelInfoBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding topMenuBinding = this.topMenu;
    if (topMenuBinding != null) {
      setContainedBinding(topMenuBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x200L;
    }
    // Each include is invalidated as well, so the next executeBindings rebinds the whole info bar,
    // not just this level.
    topMenu.invalidateAll();
    buttons.invalidateAll();
    epgBar.invalidateAll();
    channelInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Includes are checked in the order top menu, buttons, EPG bar, channel, stopping at the first
    // one with pending work.
    if (topMenu.hasPendingBindings()) {
      return true;
    }
    if (buttons.hasPendingBindings()) {
      return true;
    }
    if (epgBar.hasPendingBindings()) {
      return true;
    }
    if (channelInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Every setter follows the same order: store the value, set its dirty bit under the lock, notify
   * the property, and schedule a rebind. The rebind therefore sees the new value and its bit.
   */
  @Override
  public final void setEpg(final EpgData epg) {
    this.mEpg = epg;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }
  @Override
  public final void setChannel(final Channel channel) {
    this.mChannel = channel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }
  @Override
  public final void setTitle(final String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }
  @Override
  public final void setViewModel(final NetworkViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }
  @Override
  public final void setIndex(int index) {
    this.mIndex = index;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(32);
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, so none of the info bar variables can be set by id through this method.
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 to 3 are the includes. A change is accepted only for fieldId 0, which sets
    // that include's bit; any other id or field returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeEpgBar((TitleProgressBinding) object, fieldId);
      case 1 :
        return onChangeTopMenu((LayoutInfobarTopMenuBinding) object, fieldId);
      case 2 :
        return onChangeButtons((LayoutInfobarButtonsBinding) object, fieldId);
      case 3 :
        return onChangeChannelInfo((LayoutInfobarChannelBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEpgBar(TitleProgressBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTopMenu(LayoutInfobarTopMenuBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeButtons(LayoutInfobarButtonsBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChannelInfo(LayoutInfobarChannelBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setter called while the bindings run
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    int index = mIndex;
    EpgData epg = mEpg;
    NetworkViewModel viewModel = mViewModel;
    Channel channel = mChannel;
    // Each mask pairs one variable bit with 0x200. After setTitle alone the flags are 0x10, so
    // 0x10 & 0x210 pushes the title to the EPG bar while 0x10 & 0x300 is 0 and the channel is
    // skipped. After invalidateAll, 0x200 matches all five masks. Include bits 0x1 to 0x8 match
    // none of them.
    if ((dirtyFlags & 0x210L) != 0) {
      this.epgBar.setText(title);
    }
    if ((dirtyFlags & 0x300L) != 0) {
      this.channelInfo.setChannel(channel);
    }
    if ((dirtyFlags & 0x240L) != 0) {
      this.channelInfo.setEpg(epg);
    }
    if ((dirtyFlags & 0x220L) != 0) {
      this.channelInfo.setIndex(index);
    }
    if ((dirtyFlags & 0x280L) != 0) {
      this.topMenu.setViewModel(viewModel);
    }
    // The includes run after their variables were set above, so they bind the new values in this
    // same pass.
    executeBindingsOn(topMenu);
    executeBindingsOn(buttons);
    executeBindingsOn(epgBar);
    executeBindingsOn(channelInfo);
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passed on to every include, so the data they observe follows the same lifecycle owner as
    // this binding.
    super.setLifecycleOwner(lifecycleOwner);
    topMenu.setLifecycleOwner(lifecycleOwner);
    buttons.setLifecycleOwner(lifecycleOwner);
    epgBar.setLifecycleOwner(lifecycleOwner);
    channelInfo.setLifecycleOwner(lifecycleOwner);
  }
}
