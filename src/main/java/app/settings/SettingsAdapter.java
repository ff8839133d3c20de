package app.settings;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;
import com.jalvavia.base.ItemAdapter;
import com.jalvavia.mytv.databinding.TextItemBaseBinding;

import java.util.ArrayList;

import pg.f_2;
import settings.SettingItem;

public final class SettingsAdapter extends ItemAdapter<SettingItem, TextItemBaseBinding> {

  // Not meant to be called; always throws.
  public SettingsAdapter() {
    super(null,0,0, false ,null);
    throw null;
  }

  public SettingsAdapter(Context context, ArrayList<SettingItem> items) {


    // Uses the item_settings layout and the channel_selected drawable. The false flag and the item
    // list pass straight to ItemAdapter.
    super(context , R.layout.item_settings,R.drawable.channel_selected,false ,items);
  }

  @Override
  public final void bindItem(int i) {
    SettingItem item = getItem(i);
    ViewDataBinding binding = this.binding;
    // The cast below throws ClassCastException unless binding is a TextItemBaseBinding.
    f_2.c(binding);
    ((TextItemBaseBinding) binding).setTitleHolder(item);
  }
}
