package com.jalvavia.mytv.ui.series.season;

/**
 * A contract of the generated component for the season screen; no Hilt base in the tree casts to it
 * yet, so it declares no method.
 */
public interface SeasonInjector {
}
