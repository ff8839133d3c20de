/*
 * Wraps the episode list dialog's root in a binding that has no views, variables or bindings of
 * its own.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mytv.plustv.R;

/** Binding of dialog_episode_list: only its root, as no code reads its views. */
public class DialogEpisodeListBinding extends BaseEmptyBinding {
  public DialogEpisodeListBinding(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root);
    // Tags the root so that DataBindingUtil.getBinding can return this binding from it.
    root.setTag(R.id.dataBinding, this);
  }
}
