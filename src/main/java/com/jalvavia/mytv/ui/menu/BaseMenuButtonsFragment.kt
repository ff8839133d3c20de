package com.jalvavia.mytv.ui.menu

/** The button-menu base MainMenuFragment names: its Hilt base, which is a BaseFragment. */
typealias BaseMenuButtonsFragment<B> = Hilt_MainMenuFragment<B>
