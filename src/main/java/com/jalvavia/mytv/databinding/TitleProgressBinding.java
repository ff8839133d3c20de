/*
 * Binds a title-and-progress layout to a text variable. setText stores the string, ORs bit 0x1 and
 * schedules a rebind, and executeBindings copies the current text into titleView. The progress bar
 * is found by id at slot 2 and passed to the base, but nothing here writes to it.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mytv.plustv.R;

public class TitleProgressBinding extends TitleProgressBaseBinding {

  /**
   * Only the progress bar is mapped by id; the title view in slot 1 is found through its layout
   * tag.
   */
  public static final SparseIntArray indexMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    indexMap.put(R.id.progress_bar, 2);
  }

  public TitleProgressBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, indexMap
    ));
  }

  private TitleProgressBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1], (LinearProgressIndicator) bindings[2]);
    // The title view's tag is cleared once it has been mapped.
    this.titleView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit, inside the 0x3 mask in executeBindings().
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setText(String text) {
    this.text = text;
    synchronized(this) {
      // ORed so a pending full-refresh bit from invalidateAll is kept.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    requestRebind();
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
    // Flags are taken and cleared under the lock, so a setText during the pass marks the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String textValue = this.text;
    // Example: setText("A") leaves flags at 0x1, and 0x1 & 0x3 = 0x1, so titleView shows A; a pass
    // with flags 0 leaves the text unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, textValue);
    }
  }

}
