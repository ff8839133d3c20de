/*
 * Binding for a player controls layout that binds no data. Its views are located through
 * viewsWithIds but only cast into locals, and executeBindings does nothing except clear the dirty
 * flags. It still follows the dirty-flag cycle: invalidateAll in the constructor marks work
 * pending, and the first pass clears it.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.mytv.plustv.R;

public class PlayerControlsBinding
  extends PlayerControlsBindingBase
{
  /**
   * Gives slots 1 to 7 to the seek bar, three buttons and three guidelines, none of which carries
   * a binding expression.
   */
  public static final SparseIntArray viewsWithIds;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 1 before any pass.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.seekbar, 1);
    viewsWithIds.put(R.id.exo_play, 2);
    viewsWithIds.put(R.id.replay_30, 3);
    viewsWithIds.put(R.id.forward_30, 4);
    viewsWithIds.put(R.id.guideline18, 5);
    viewsWithIds.put(R.id.guideline19, 6);
    viewsWithIds.put(R.id.guideline20, 7);
  }
  
  public PlayerControlsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent)
  {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewsWithIds));
  }
  
  private PlayerControlsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings)
  {
    super(bindingComponent, view);
    // These casts check the layout's view types, but none of the views is stored.
    AppCompatImageButton playButton = (AppCompatImageButton)bindings[2];
    AppCompatImageButton forwardButton = (AppCompatImageButton)bindings[4];
    Guideline guideline18 = (Guideline)bindings[5];
    Guideline guideline19 = (Guideline)bindings[6];
    Guideline guideline20 = (Guideline)bindings[7];
    AppCompatImageButton replayButton = (AppCompatImageButton)bindings[3];
    DefaultTimeBar timeBar = (DefaultTimeBar)bindings[1];
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // No view depends on data here, so a pass only clears the flags.
      this.dirtyFlags = 0L;
      return;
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
      // Any nonzero value makes hasPendingBindings() report pending work until the first executeBindings() clears it.
      this.dirtyFlags = 1L;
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
}
