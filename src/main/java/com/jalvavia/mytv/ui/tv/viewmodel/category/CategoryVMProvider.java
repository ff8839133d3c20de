/*
 * Provider whose get builds a new CategoryModel on every call; loading Holder creates one
 * provider.
 */
package com.jalvavia.mytv.ui.tv.viewmodel.category;

import javax.inject.Provider;

public final class CategoryVMProvider implements Provider {
  @Override
  public Object get() {
    return new CategoryModel();
  }

  public static final class Holder {
    static {
      new CategoryVMProvider();
    }

    private Holder() {}
  }
}
