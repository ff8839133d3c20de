package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;

/** Binding of fragment_tv: only its root, as no code reads its views. */
public class FragmentTvBinding extends BaseEmptyBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
  }

  public FragmentTvBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, viewsWithIds));
  }

  private FragmentTvBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    root.setTag(R.id.dataBinding, this);
  }
}
