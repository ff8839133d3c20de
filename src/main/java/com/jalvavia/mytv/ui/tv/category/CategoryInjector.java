package com.jalvavia.mytv.ui.tv.category;

/**
 * A contract of the generated component for the category screens; no Hilt base casts to it, so it
 * declares no method.
 */
public interface CategoryInjector {
}
