/*
 * Declares the single injection entry that the hide-categories lists' component must offer.
 */
package com.jalvavia.mytv.ui.settings.hidecategory;

/**
 * A contract of the generated component for the hide-categories lists: BaseCategoryHideListFragment
 * casts the component to it on attach (the TV list's channel repository is injected).
 */
public interface HideCategoryListInjector {
    /**
     * One method serves every list subclass, since it takes the shared base type.
     */
    void inject(BaseCategoryHideListFragment<?> fragment);
}
