/*
 * Shows SettingItem objects in item_settings rows through the shared ItemAdapter base, passing
 * channel_selected as the drawable argument, as the channel list does.
 */
package app.settings;

import android.content.Context;

import com.mytv.plustv.R;
import com.jalvavia.base.ItemAdapter;
import com.jalvavia.mytv.databinding.TextItemBaseBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingItem;

public final class SettingsAdapter extends ItemAdapter<SettingItem, TextItemBaseBinding> {

  // Not meant to be called; always throws.
  public SettingsAdapter() {
    super(null,0,0, false ,null);
    throw null;
  }

  public SettingsAdapter(Context context, ArrayList<SettingItem> items) {


    super(context , R.layout.item_settings,R.drawable.channel_selected,false ,items);
  }

  @Override
  public final void bindItem(int position) {
    // The item is fetched before the binding check. Intrinsics.checkNotNull throws when binding is
    // still null, so bindItem must only run once the base has set binding.
    SettingItem item = getItem(position);
    Intrinsics.checkNotNull(binding);
    binding.setTitleHolder(item);
  }
}
