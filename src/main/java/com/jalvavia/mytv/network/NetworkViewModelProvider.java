/*
 * Provider that builds a new NetworkViewModel on every get; loading the holder class creates one
 * provider instance.
 */
package com.jalvavia.mytv.network;

import javax.inject.Provider;

public final class NetworkViewModelProvider implements Provider {
  @Override
  public final Object get() {
    return new NetworkViewModel();
  }

  public static final class ModuleHolder {
    static {
      new NetworkViewModelProvider();
    }

    private ModuleHolder() {
    }
  }
}
