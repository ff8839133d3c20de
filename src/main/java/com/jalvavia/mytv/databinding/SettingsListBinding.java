/*
 * Binds a settings-list row to an AppSettingsItem and a Context: the item carries string resource
 * ids as Integers, and the context turns them into text. setLabels and setContext each store their
 * value, OR their own bit into dirtyFlags and schedule a rebind. The pass then re-reads both
 * variables and resolves both ids with getString when a context is present. It writes the two
 * results into the text views. Without a context, both views get null text.
 */
package com.jalvavia.mytv.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import appsettings.AppSettingsItem;

import com.mytv.plustv.R;
import com.jalvavia.customview.smartlistview.SmartListView;

public class SettingsListBinding extends SettingsListBaseBinding {

  /**
   * Slots 3 to 5 are found by view id; the two text views in slots 1 and 2 are found through their
   * layout tags.
   */
  public static final SparseIntArray indexMap = new SparseIntArray();

  /**
   * Bits: 0x1 item, 0x2 context, 0x4 full refresh. It starts with every bit set, and invalidateAll() narrows
   * it to 0x4 during construction.
   */
  public long dirtyFlags = -1L;

  static {
    indexMap.put(R.id.view, 3);
    indexMap.put(R.id.settings_list, 4);
    indexMap.put(R.id.guideline54, 5);
  }

  public SettingsListBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, indexMap
    ));
  }

  private SettingsListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 2, 1 and 4 go to the base; the two text views among them have their tags cleared
    // below.
    super(bindingComponent, root, (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (SmartListView) bindings[4]
        );
    // views cast but not kept by this binding
    Guideline guideline54 = (Guideline) bindings[5];
    View view = (View) bindings[3];
    this.titleView.setTag(null);
    this.valueView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside the 0x7 mask in executeBindings(). Both texts are therefore written even if no item or
      // context was ever set.
      dirtyFlags = 0x4L;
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
  public final void setLabels(AppSettingsItem labels) {
    this.item = labels;
    synchronized(this) {
      // ORed, not assigned, so a context change marked earlier in the same frame stays pending.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    requestRebind();
  }

  @Override
  public final void setContext(Context context) {
    this.context = context;
    synchronized(this) {
      // Example: after setContext alone the flags are 0x2, and 0x2 & 0x7 = 0x2, so the next pass
      // looks up and writes both texts.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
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
    // Flags are taken and cleared under the lock, so a setter called during the pass marks the
    // next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String labelsNameText = null;
    AppSettingsItem labels = this.item;
    Context context = this.context;
    Integer labelsName = null;
    String labelsExplanationText = null;
    Integer labelsExplanation = null;
    int labelsNameInt = 0;
    int labelsExplanationInt = 0;

    // Any of the three bits recomputes both texts from the current item and context, whichever one
    // changed.
    if ((dirtyFlags & 0x7L) != 0) {



      // A null item leaves both ids null, so both ints stay at their default 0.
      if (labels != null) {
        // read labels.name
        labelsName = labels.name;
        // read labels.explanation
        labelsExplanation = labels.explanation;
      }


      // Unboxing only happens for a non-null Integer; a null id keeps the int at 0.
      if (labelsName != null) {
        // read labels.name.intValue()
        labelsNameInt = labelsName.intValue();
      }
      if (labelsExplanation != null) {
        // read labels.explanation.intValue()
        labelsExplanationInt = labelsExplanation.intValue();
      }


      // With no context, no lookup happens and both texts stay null, which clears the views.
      if (context != null) {
        // read context.getString(labels.name.intValue())
        labelsNameText = context.getString(labelsNameInt);
        // read context.getString(labels.explanation.intValue())
        labelsExplanationText = context.getString(labelsExplanationInt);
      }
    }
    // Same mask as above, so a pass either computes and writes both texts or touches neither.
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, labelsExplanationText);
      TextViewBindingAdapter.setText(this.valueView, labelsNameText);
    }
  }

}
