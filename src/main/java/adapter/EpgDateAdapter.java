/*
 * Hands each LocalDate to the row's binding variable, so the item_epg_date_xtream layout's
 * expressions do all the formatting; rows use category_selected as their selection drawable.
 */
package adapter;

import android.content.Context;

import com.jalvavia.base.ItemAdapter;
import com.jalvavia.mytv.databinding.ItemEpgDateXtreamBinding;
import com.mytv.plustv.R;

import java.util.List;

import org.threeten.bp.LocalDate;

/** The days of the programme guide: weekday and date, the chosen one highlighted. */
public final class EpgDateAdapter extends ItemAdapter<LocalDate, ItemEpgDateXtreamBinding> {

    public EpgDateAdapter(Context context, List<LocalDate> dates) {
        super(context, R.layout.item_epg_date_xtream, R.drawable.category_selected, false, dates);
    }

    @Override
    public void bindItem(int position) {
        binding.setDate(getItem(position));
    }
}
