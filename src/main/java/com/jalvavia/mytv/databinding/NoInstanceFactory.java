/*
 * A BinderFactory that can never be created: its constructor always throws a NullPointerException
 * through throw null.
 */
package com.jalvavia.mytv.databinding;

import binder.BinderFactory;

public final class NoInstanceFactory
  implements BinderFactory
{
  public NoInstanceFactory()
  {
    throw null;
  }
}
