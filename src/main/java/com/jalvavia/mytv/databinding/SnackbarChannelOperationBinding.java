/*
 * Binds only the root of a snackbar layout: it looks up no views and keeps no flags, and it tags
 * the root so the binding can be read back from the view.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mytv.plustv.R;

/** Binding of snackbar_channel_operation: only its root, as no code reads its views. */
public class SnackbarChannelOperationBinding extends BaseEmptyBinding {
  public SnackbarChannelOperationBinding(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root);
    root.setTag(R.id.dataBinding, this);
  }
}
