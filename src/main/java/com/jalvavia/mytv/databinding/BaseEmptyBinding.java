/*
 * Supplies a ViewDataBinding base with zero observed local fields and override bodies that ignore
 * every call. A subclass only has to pass the component and the root view.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * For bindings that bind no variable: they have nothing to execute and nothing pending.
 */
public abstract class BaseEmptyBinding extends ViewDataBinding {

  public BaseEmptyBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @Override
  public void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  /**
   * Always false, even right after invalidateAll, because no override here records any state.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
