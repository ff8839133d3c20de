/*
 * Empty interface whose implementers gain only this type.
 */
package com.jalvavia.mytv.ui.series;

public interface SeriesFragmentMarker {
}
