/*
 * Keeps a day's title and subtitle views together with the week item they show. The binding itself
 * lives in the subclass's setWeekItem.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.stalker.api.model.epg.EpgWeekItem;

/** A day of the programme guide's week: its title and subtitle. */
public abstract class EpgWeekItemBaseBinding extends ViewDataBinding {
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView titleText;
  public EpgWeekItem weekItem;

  public EpgWeekItemBaseBinding(Object bindingComponent, View root, AppCompatTextView subtitleText,
      AppCompatTextView titleText) {
    // No observable local fields are tracked.
    super(bindingComponent, root, 0);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setWeekItem();
}
