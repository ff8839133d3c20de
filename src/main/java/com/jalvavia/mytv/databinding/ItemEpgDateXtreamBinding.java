/*
 * Shows a guide date as two texts, the weekday name and the ISO date, and defers the view writes
 * with dirty bits. setDate stores the date, sets bit 1 and asks for a rebind, while invalidateAll
 * sets bit 2. executeBindings takes and clears the bits under the lock, then rewrites both texts
 * when either bit is set.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;
import org.threeten.bp.LocalDate;

/** Binding of item_epg_date_xtream: the guide's day header, with its date. */
public class ItemEpgDateXtreamBinding extends DateTextBaseBinding {
  /**
   * Maps the day and date view ids to binding slots 1 and 2, which is why mapBindings is asked for
   * three slots in all.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.day, 1);
    viewsWithIds.put(R.id.date, 2);
  }

  public long dirtyFlags = -1L;

  public ItemEpgDateXtreamBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private ItemEpgDateXtreamBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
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

  @Override
  public void setDate(LocalDate date) {
    this.date = date;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    if ((flags & 0x3L) != 0) {
      // A null date clears both texts; otherwise getDayOfWeek().toString() gives the capitalised
      // enum name, such as MONDAY, and LocalDate.toString() gives the yyyy-MM-dd form.
      firstTextView.setText(date == null ? null : date.getDayOfWeek().toString());
      secondTextView.setText(date == null ? null : date.toString());
    }
  }
}
