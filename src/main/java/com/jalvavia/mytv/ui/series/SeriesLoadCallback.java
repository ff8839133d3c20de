package com.jalvavia.mytv.ui.series;

/**
 * Hilt_SeriesFragment casts its component to this type and calls onLoad once per instance.
 */
public interface SeriesLoadCallback {
  void onLoad();
}
