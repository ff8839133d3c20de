/*
 * Provider whose get returns the ChannelVM class name as a string; loading Holder creates one
 * provider.
 */
package com.jalvavia.mytv.ui.tv.viewmodel;

import javax.inject.Provider;

public final class ChannelVMProvider implements Provider {
  @Override
  public Object get() {
    return "com.jalvavia.mytv.ui.tv.viewmodel.ChannelVM";
  }

  public static final class Holder {
    static {
      new ChannelVMProvider();
    }

    private Holder() {}
  }
}
