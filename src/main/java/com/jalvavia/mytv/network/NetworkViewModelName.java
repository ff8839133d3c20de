/*
 * Provider whose get returns the view-model class name as a plain string; the holder's static
 * block builds one instance on class load.
 */
package com.jalvavia.mytv.network;

import javax.inject.Provider;

public final class NetworkViewModelName implements Provider {
  @Override
  public final Object get() {
    return "com.jalvavia.mytv.network.NetworkViewModel";
  }

  public static final class ClassNameHolder {
    static {
      new NetworkViewModelName();
    }

    private ClassNameHolder() {
    }
  }
}
