package com.jalvavia.mytv.ui.movie.viewmodel;

/**
 * Callers must not expect a value from get(); every call ends in an exception.
 */
public final class MovieVMPlaceholderProvider implements cg.a_2 {
  // Always throws a NullPointerException.
  @Override
  public final Object get() {
    throw null;
  }
}
