package com.jalvavia.mytv.ui.tv;

/**
 * A contract of the generated component for the live TV screen; no Hilt base in the tree casts to
 * it yet, so it declares no method.
 */
public interface TvFragmentInjector {
}
