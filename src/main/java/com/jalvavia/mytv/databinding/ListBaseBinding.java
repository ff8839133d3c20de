/*
 * Holds the SmartListView of player choices for subclasses and passes the component and root up
 * with zero observed local fields.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvavia.customview.smartlistview.SmartListView;

/** The list of players to choose from. */
public abstract class ListBaseBinding extends ViewDataBinding {
  public final SmartListView playerChoiceList;

  public ListBaseBinding(View root, SmartListView playerChoiceList, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.playerChoiceList = playerChoiceList;
  }
}
