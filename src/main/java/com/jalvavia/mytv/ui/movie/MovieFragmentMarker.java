/*
 * Empty marker interface; it declares no members.
 */
package com.jalvavia.mytv.ui.movie;

public interface MovieFragmentMarker {}
