package com.jalvavia.mytv.ui.tv.viewmodel;

import providers.Provider;

/**
 * get always fails: throw null raises a NullPointerException.
 */
public final class UnresolvedViewModelProvider implements Provider {
  @Override
  public Object get() {
    throw null;
  }
}
