package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * For bindings that bind no variable: they have nothing to execute and nothing pending.
 */
public abstract class BaseEmptyBinding extends ViewDataBinding {

  public BaseEmptyBinding(Object _bindingComponent, View _root) {
    super(0, _root, _bindingComponent);
  }

  @Override
  public void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
