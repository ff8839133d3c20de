/*
 * Focus handler. Type 0 copies the focus state into a movie fragment's isCategoryFocused field.
 * Any other type animates a suggested-movie card: it scales the card to 1.1 over 200 ms on focus,
 * back to 1 on blur, and marks it selected while focused.
 */
package com.jalvavia.mytv.ui.movie;

import android.view.View;
import android.view.ViewPropertyAnimator;

import timber.log.Timber;

import app.ui.adapter.SuggestedMovieDelegate;

public final class MovieFocusListener implements View.OnFocusChangeListener {
  public final int type;
  public final Object target;

  public MovieFocusListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    switch (type) {
      case 0 -> {
        ((BaseMovieFragment) target).isCategoryFocused = hasFocus;
      }
      default -> {
        SuggestedMovieDelegate.SuggestedMovieViewHolder viewHolder =
            (SuggestedMovieDelegate.SuggestedMovieViewHolder) target;
        ViewPropertyAnimator animator;
        // Only formats and logs the focus value when at least one Timber tree is planted.
        if (Timber.treeCount() > 0) {
          Timber.d(String.valueOf(hasFocus));
        }
        // Enlarge the focused card, restore the size when focus leaves
        if (hasFocus) {
          animator = viewHolder.binding.getRoot().animate();
          animator.scaleX(1.1f);
          animator.scaleY(1.1f);
        } else {
          animator = viewHolder.binding.getRoot().animate();
          animator.scaleX(1f);
          animator.scaleY(1f);
        }
        animator.setDuration(200);
        // withLayer renders the view in a hardware layer for the duration of the animation.
        animator.withLayer();
        animator.start();
        // Selected state follows focus, so a selected-state drawable changes together with the
        // scale.
        viewHolder.binding.getRoot().setSelected(hasFocus);
      }
    }
  }
}
