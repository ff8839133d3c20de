/*
 * A Provider that never yields an object, so it cannot supply a value.
 */
package com.jalvavia.mytv.ui.movie.viewmodel;

import javax.inject.Provider;

public final class MovieVMPlaceholderProvider implements Provider {
  // Always throws a NullPointerException.
  @Override
  public final Object get() {
    throw null;
  }
}
