package app.channels;

import android.content.Context;

import bindings.ChannelRowBinding;

import com.jalvavia.base.ItemAdapter;
import com.mytv.plustv.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelAdapter extends ItemAdapter<ChannelItem , ChannelRowBinding> {


    /**
     * Protected on a final class, so only code in app.channels can create it, with null context,
     * zero ids and no items.
     */
    protected ChannelAdapter() {
        super(null,0,0,false, null);
    }

    /** The channel list of the TV screen: one row a channel, of the layout its menu style chooses. */
    public ChannelAdapter(Context context, int rowLayoutId, List<ChannelItem> items) {
        super(context, rowLayoutId, R.drawable.channel_selected, false, items);
    }

    @Override
    public final void bindItem(int position) {
       Intrinsics.checkNotNull(binding);
       binding.setItem(getItem(position));
    }
}
