/*
 * Defines two list adapters over ItemAdapter that differ only in item type, row layout and binding
 * class. For each position, bindItem hands the binding the adapter's context and then the item at
 * that position. Both pass the same drawable and a false flag to ItemAdapter.
 */
package com.jalvavia.mytv.ui.appsettings

import android.content.Context
import appsettings.AppSettingsItem
import com.jalvavia.base.ItemAdapter
import com.jalvavia.mytv.databinding.ChannelNameBindingBase
import com.jalvavia.mytv.databinding.DisplayItemBinding
import com.mytv.plustv.R
import option.SettingOption

/** The rows of the app settings: each setting's icon, name and current value. */
class AppSettingsAdapter(context: Context, items: List<AppSettingsItem>) :
    ItemAdapter<AppSettingsItem, DisplayItemBinding>(context, R.layout.item_app_settings, R.drawable.category_selected, false, items) {
    override fun bindItem(position: Int) {
        binding.setContext(context)
        // position must be a valid index into items, or items[position] throws.
        binding.setItem(items[position])
    }
}

/** The values a setting can take, each by its label. */
class AppSubSettingsAdapter(context: Context, items: List<SettingOption>) :
    ItemAdapter<SettingOption, ChannelNameBindingBase>(context, R.layout.item_subsettings, R.drawable.category_selected, false, items) {
    override fun bindItem(position: Int) {
        binding.setContext(context)
        // The same index rule holds here: a position outside items throws.
        binding.setItem(items[position])
    }
}
