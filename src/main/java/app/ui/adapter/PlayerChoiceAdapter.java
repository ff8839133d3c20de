/*
 * Lists PlayerType choices in item_player_choice rows, with the selected row's title in yellow and
 * the others in white. The ItemAdapter base supplies the current binding and selectedPosition, and
 * context is kept for color lookups.
 */
package app.ui.adapter;

import android.content.Context;

import com.mytv.plustv.R;
import com.jalvavia.base.ItemAdapter;
import com.jalvavia.mytv.databinding.ItemPlayerChoiceBinding;
import com.jalvavia.mytv.config.PlayerType;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerChoiceAdapter extends ItemAdapter<PlayerType, ItemPlayerChoiceBinding> {

    public final Context context;

    public PlayerChoiceAdapter(Context context, List<PlayerType> list) {
        super(context, R.layout.item_player_choice, R.drawable.selector_vod, false, list);
        this.context = context;
    }

    @Override
    public void bindItem(int position) {
        ItemPlayerChoiceBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.setPlayerType(getItem(position));
        // Both branches set a color, so a row that is bound after the selection moves away from it
        // returns to white. For example, with selectedPosition 1, position 1 is yellow and
        // positions 0 and 2 are white.
        if (selectedPosition == position) {
            ItemPlayerChoiceBinding rowBinding = this.binding;
            Intrinsics.checkNotNull(rowBinding);
            rowBinding.titleView.setTextColor(context.getColor(R.color.dark_main_yellow));
        } else {
            ItemPlayerChoiceBinding rowBinding = this.binding;
            Intrinsics.checkNotNull(rowBinding);
            rowBinding.titleView.setTextColor(context.getColor(R.color.white));
        }
    }
}
