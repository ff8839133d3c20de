package com.jalvavia.mytv.ui.login.viewmodel;

import providers.ValueProvider;

public final class NullProvider implements ValueProvider {
  @Override
  public Object get() {
    // Throwing null raises a NullPointerException, so this method never returns a value.
    throw null;
  }
}
