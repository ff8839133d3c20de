/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.jalvavia.mytv.ui.series.player;

public final class SeriesAndroidPlayerHolder {
}
