package com.jalvavia.mytv.ui.movie;

/** Entry point that injects dependencies into {@link MovieFragment}. */
public interface MovieFragmentInjector {

  /** Injects dependencies into the instance. */
  void inject();
}
