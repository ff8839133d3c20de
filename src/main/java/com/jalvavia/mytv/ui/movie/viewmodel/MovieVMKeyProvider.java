/*
 * Supplies the fully qualified MovieVM class name as a plain string key.
 */
package com.jalvavia.mytv.ui.movie.viewmodel;

import javax.inject.Provider;

public final class MovieVMKeyProvider implements Provider {
  @Override
  public final Object get() {
    return "com.jalvavia.mytv.ui.movie.viewmodel.MovieVM";
  }

  public static final class KeyHolder {
    static {
      new MovieVMKeyProvider();
    }

    private KeyHolder() {
    }
  }
}
