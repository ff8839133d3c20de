/*
 * Provider whose get never returns: `throw null` raises a NullPointerException.
 */
package com.jalvavia.mytv.ui.login.viewmodel;

import javax.inject.Provider;

public final class NullProvider implements Provider {
  @Override
  public Object get() {
    throw null;
  }
}
