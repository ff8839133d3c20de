package com.jalvavia.mytv.ui.settings.hidecategory;

/**
 * A contract of the generated component for the hide-category screens; no Hilt base casts
 * to it, so it declares no method.
 */
public interface HideCategoryDialogInjector {
}
