package com.jalvavia.mytv.ui.tv.viewmodel;

import javax.inject.Provider;

/**
 * Provider whose get throws a NullPointerException on every call, via throw null.
 */
public final class UnimplementedViewModelProvider implements Provider {
  @Override
  public Object get() {
    throw null;
  }
}
