/*
 * A component contract with a single no-argument inject method.
 */
package com.jalvavia.mytv.ui.series;

/**
 * Hilt_SeriesFragment casts its component to this type and calls inject once per instance.
 */
public interface SeriesFragmentInjector {
  void inject();
}
