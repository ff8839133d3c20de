/*
 * Binds one MaterialTextView inside a ConstraintLayout root and writes its text during
 * executeBindings. No ids are mapped, so mapBindings fills its two slots from the views' binding
 * tags. setVariable accepts nothing, so the text never depends on outside input.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.mytv.plustv.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleTextBinding extends TitleTextBindingBase {
  public long dirtyFlags = -1L;

  public final MaterialTextView titleText;

  public TitleTextBinding(final View root, final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private TitleTextBinding(final View root, final DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText = (MaterialTextView) bindings[1];
    // The title view's tag is cleared after mapping, as was done for the root.
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the only bit ever set. executeBindings tests 0x3, so this bit triggers the text
      // update.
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
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String textValueString = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // Every operand is null, so string concatenation renders each one as "null" and the text is
      // always the same fixed string.
      textValueString = "null - " + null + " " + null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, textValueString);
    }
  }
}
