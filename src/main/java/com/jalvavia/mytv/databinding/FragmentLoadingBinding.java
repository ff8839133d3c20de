/*
 * Finds the loading screen's message text and SpinKit spinner by id and exposes both. Nothing is
 * bound, so both views are used directly.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.mytv.plustv.R;

/** Binding of fragment_loading: the text that tells what is loading. */
public class FragmentLoadingBinding extends BaseEmptyBinding {
  /**
   * Slot 1 is the message, slot 2 the spinner and slot 0 the root.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.loading_text, 1);
    viewsWithIds.put(R.id.spin, 2);
  }

  public final AppCompatTextView loadingText;
  public final SpinKitView spin;

  public FragmentLoadingBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private FragmentLoadingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    this.loadingText = (AppCompatTextView) bindings[1];
    // The cast throws if the spin view is of another type.
    this.spin = (SpinKitView) bindings[2];
    root.setTag(R.id.dataBinding, this);
  }
}
