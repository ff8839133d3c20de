/*
 * Binds each saved Profile into item_profile rows through the binding's profile variable, passing
 * 0 where the other adapters pass a selection drawable.
 */
package adapters

import android.content.Context
import com.jalvavia.base.ItemAdapter
import com.jalvavia.mytv.databinding.ProfileItemBinding
import com.jalvavia.tvmanager.data.Profile
import com.mytv.plustv.R

/** The login screen's grid of saved profiles (item_profile). */
class ProfileGridAdapter(context: Context, profiles: List<Profile>) :
    ItemAdapter<Profile, ProfileItemBinding>(context, R.layout.item_profile, 0, false, profiles) {
    override fun bindItem(position: Int) = binding.setProfile(items[position])
}
