package com.jalvavia.mytv.ui.series.search;

/**
 * A contract of the generated component for the series search screen; no Hilt base in the tree
 * casts to it yet, so it declares no method.
 */
public interface SeriesSearchInjector {
}
