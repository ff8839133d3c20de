/*
 * A single no-argument method, so this injection supplies no fields.
 */
package com.jalvavia.mytv.ui.series.search;

/**
 * Hilt_SeriesSearchFragment casts its component to this type and calls inject once per instance.
 */
public interface SeriesSearchInjector {
  void inject();
}
