/*
 * Binds one guide programme per row into a DvrBinding inflated from item_epg_xtream, with
 * category_selected as the selection drawable.
 */
package adapter;

import android.content.Context;
import android.view.View;

import com.jalvavia.base.ItemAdapter;
import com.jalvavia.mytv.databinding.DvrBinding;
import com.jalvavia.xstream.api.model.epg.EpgListings;
import com.mytv.plustv.R;

import java.util.List;

import epg.EpgUtils;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The programmes of a day in the guide: start and end time, title, and the description (hidden
 * until the row is selected).
 */
public final class EpgContentAdapter extends ItemAdapter<EpgListings, DvrBinding> {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    public EpgContentAdapter(Context context, List<EpgListings> programmes) {
        super(context, R.layout.item_epg_xtream, R.drawable.category_selected, false, programmes);
    }

    @Override
    public void bindItem(int position) {
        EpgListings programme = getItem(position);
        // start and end are parsed with EpgUtils.formatter and shown as hours and minutes, e.g.
        // "20:00 - 21:30"; text that does not fit that formatter makes parse throw.
        binding.firstText.setText(TIME.format(LocalDateTime.parse(programme.start, EpgUtils.formatter))
                + " - " + TIME.format(LocalDateTime.parse(programme.end, EpgUtils.formatter)));
        binding.secondText.setText(programme.title);
        binding.thirdText.setText(programme.description);
        // Every bind sets the description to GONE again, including on a row that was showing it
        // before being bound to another programme.
        binding.thirdText.setVisibility(View.GONE);
    }
}
