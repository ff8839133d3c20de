/*
 * Wraps the channel list header's root and tags it with this binding, so the binding can be found
 * from that view.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mytv.plustv.R;

/** Binding of header_channel_list: only its root, as no code reads its views. */
public class HeaderChannelListBinding extends BaseEmptyBinding {
  public HeaderChannelListBinding(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root);
    root.setTag(R.id.dataBinding, this);
  }
}
