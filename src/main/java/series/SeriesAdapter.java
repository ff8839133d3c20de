/*
 * Binds series into the shared ItemAdapter layout, one poster cell per series, through the image
 * helpers.
 */
package series;

import android.content.Context;

import com.jalvavia.base.ItemAdapter;
import com.jalvavia.mytv.databinding.ItemSeriesBinding;
import com.jalvavia.tvmanager.data.series.Series;
import com.mytv.plustv.R;

import java.util.List;

import images.ImageBindingAdapters;

/** The series of the grid and of the search: a cell shows the series' poster and name. */
public final class SeriesAdapter extends ItemAdapter<Series, ItemSeriesBinding> {

    public SeriesAdapter(Context context, List<Series> items) {
        super(context, R.layout.item_series, 0, false, items);
    }

    @Override
    public void bindItem(int position) {
        Series series = getItem(position);
        // With the rounded-poster helper, a placeholder appears only when the series has a poster
        // address.
        ImageBindingAdapters.loadRoundedPoster(binding.posterView, series.poster);
        binding.titleView.setText(series.name);
    }
}
