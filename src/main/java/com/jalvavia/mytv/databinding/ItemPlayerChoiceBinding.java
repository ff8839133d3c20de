/*
 * Shows a player type's label in a choice row. setPlayerType stores the type, sets bit 1, notifies
 * property 31 and requests a rebind, while invalidateAll sets bit 2. executeBindings clears the
 * bits under the lock and sets the title from the type's labelRes string resource.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.mytv.config.PlayerType;
import com.mytv.plustv.R;

/** Binding of item_player_choice: a player's name in the choice list. */
public class ItemPlayerChoiceBinding extends BaseEmptyBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.title, 1);
  }

  public final AppCompatTextView titleView;
  /**
   * Set it through setPlayerType; a direct write marks no dirty bit, so the row is not redrawn.
   */
  public PlayerType playerType;
  public long dirtyFlags = -1L;

  public ItemPlayerChoiceBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: the root and the title at slot 1.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  private ItemPlayerChoiceBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    this.titleView = (AppCompatTextView) bindings[1];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L << 1;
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

  public void setPlayerType(PlayerType playerType) {
    this.playerType = playerType;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    // When playerType is null nothing is written, so the title keeps whatever text it last had.
    if ((flags & 0x3L) != 0 && playerType != null) {
      titleView.setText(playerType.labelRes);
    }
  }
}
