/*
 * Binds the series detail layout. mapBindings finds 21 views by id, and they go to
 * SeriesDetailBinding in slot order. The one variable, the series, fills the title, description,
 * year, age and poster. setSeries sets bit 0 of dirtyFlags and schedules a rebind; executeBindings
 * takes and clears the flags under the lock, then writes the views. The buttons, season and
 * episode pickers and player choice are exposed but never written here.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvavia.tvmanager.data.series.Series;
import com.mytv.plustv.R;

/** Binding of fragment_series_info: a series' details and actions. */
public class FragmentSeriesInfoBinding extends SeriesDetailBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.title, 1);
    viewsWithIds.put(R.id.poster, 2);
    viewsWithIds.put(R.id.description, 3);
    viewsWithIds.put(R.id.play, 4);
    viewsWithIds.put(R.id.favorite, 5);
    viewsWithIds.put(R.id.year, 6);
    viewsWithIds.put(R.id.age, 7);
    viewsWithIds.put(R.id.trailer, 8);
    viewsWithIds.put(R.id.share, 9);
    viewsWithIds.put(R.id.background, 10);
    viewsWithIds.put(R.id.edit, 11);
    viewsWithIds.put(R.id.delete, 12);
    viewsWithIds.put(R.id.play_label, 13);
    viewsWithIds.put(R.id.play_resume, 14);
    viewsWithIds.put(R.id.play_start, 15);
    viewsWithIds.put(R.id.season_button, 16);
    viewsWithIds.put(R.id.season_text, 17);
    viewsWithIds.put(R.id.episode_button, 18);
    viewsWithIds.put(R.id.episode_text, 19);
    viewsWithIds.put(R.id.player_choice, 20);
    viewsWithIds.put(R.id.player_type, 21);
  }

  /**
   * Bit 0 means the series changed and bit 1 means a full rebind. -1 sets every bit, and the
   * constructor's invalidateAll then narrows it to bit 1 alone.
   */
  public long dirtyFlags = -1L;

  public FragmentSeriesInfoBinding(View root, DataBindingComponent bindingComponent) {
    // 22 slots: the root plus ids 1 to 21.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewsWithIds));
  }

  private FragmentSeriesInfoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (MaterialButton) bindings[4], (MaterialButton) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (MaterialButton) bindings[8], (MaterialButton) bindings[9], (AppCompatImageView) bindings[10], (MaterialButton) bindings[11], (MaterialButton) bindings[12],
        (AppCompatTextView) bindings[13], (View) bindings[14], (MaterialButton) bindings[15], (LinearLayout) bindings[16], (AppCompatTextView) bindings[17],
        (LinearLayout) bindings[18], (AppCompatTextView) bindings[19], (MaterialButton) bindings[20], (AppCompatTextView) bindings[21]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending series bit is dropped. Bit 1 alone still passes the
      // 0x3 test, so the series is still written.
      dirtyFlags = 1L << 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSeries(Series series) {
    // The field is set before the flag, so a pass triggered by the flag reads the new series.
    this.mSeries = series;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    // Bit 0 or bit 1 triggers the writes, but a null series skips them and leaves the views as
    // they were. For example, flags 0x2 with no series set writes nothing.
    if ((flags & 0x3L) != 0 && mSeries != null) {
      titleText.setText(mSeries.name);
      descriptionText.setText(mSeries.description);
      yearText.setText(mSeries.year);
      ageText.setText(mSeries.age);
      images.ImageBindingAdapters.loadPoster(posterView, mSeries.poster);
    }
  }
}
