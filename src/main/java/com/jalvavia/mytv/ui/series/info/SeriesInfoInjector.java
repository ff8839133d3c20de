/*
 * Hilt_SeriesInfoFragment casts its component to this and calls inject() on attach.
 */
package com.jalvavia.mytv.ui.series.info;

public interface SeriesInfoInjector {
  void inject();
}
