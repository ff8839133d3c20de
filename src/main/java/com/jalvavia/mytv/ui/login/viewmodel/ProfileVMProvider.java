/*
 * Provider that returns the ProfileVM class name as a plain string; Holder's static initializer
 * creates one throwaway instance when Holder loads.
 */
package com.jalvavia.mytv.ui.login.viewmodel;

import javax.inject.Provider;

public final class ProfileVMProvider implements Provider {
  @Override
  public Object get() {
    return "com.jalvavia.mytv.ui.login.viewmodel.ProfileVM";
  }

  public static final class Holder {
    static {
      new ProfileVMProvider();
    }

    private Holder() {}
  }
}
