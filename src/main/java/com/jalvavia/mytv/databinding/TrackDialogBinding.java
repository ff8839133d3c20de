/*
 * Binds a dialog's title text and track list by looking them up once through viewsWithIds and
 * storing them in final fields, then tags the root with the binding. This class has no variables
 * or dirty flags of its own, so it has nothing to rebind.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.customview.smartlistview.SmartListView;
import com.mytv.plustv.R;

/** Binding of dialog_vlc_track: the list of audio or subtitle tracks. */
public class TrackDialogBinding extends BaseEmptyBinding {
  /**
   * Slot 1 must be an AppCompatTextView and slot 2 a SmartListView, to match the casts in the
   * private constructor.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.title, 1);
    viewsWithIds.put(R.id.track_list, 2);
  }

  public final AppCompatTextView titleText;
  public final SmartListView trackList;

  public TrackDialogBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots cover indices 1 and 2; slot 0 is never read.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private TrackDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    this.titleText = (AppCompatTextView) bindings[1];
    this.trackList = (SmartListView) bindings[2];
    root.setTag(R.id.dataBinding, this);
  }
}
