package com.jalvavia.mytv.ui.menu;

/** Entry point that injects dependencies into {@link MainMenuFragment}. */
public interface MainMenuInjector {

  /** Injects dependencies into the instance. */
  void inject(MainMenuFragment injectedInstance);
}
