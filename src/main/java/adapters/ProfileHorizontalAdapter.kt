/*
 * Shows saved profiles in a RecyclerView through BaseListAdapter, which hands items over as Any,
 * hence the casts to Profile.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvavia.base.BaseListAdapter
import com.jalvavia.mytv.databinding.ProfileItemBinding
import com.jalvavia.tvmanager.data.Profile
import com.mytv.plustv.R

/** The login screen's row of saved profiles (item_horizontal_profile); a click hands the profile to [onProfileClick]. */
class ProfileHorizontalAdapter : BaseListAdapter() {
    @JvmField
    var onProfileClick: ((Profile, View) -> Unit)? = null

    /**
     * The holder keeps only the inflated root; bindViewHolder finds the binding again through
     * DataBindingUtil.getBinding.
     */
    override fun createViewHolder(recyclerView: RecyclerView): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            DataBindingUtil.inflate<ProfileItemBinding>(
                LayoutInflater.from(recyclerView.context), R.layout.item_horizontal_profile, recyclerView, false
            ).root
        ) {}

    /**
     * Two profiles count as the same item when their ids are equal, whatever else changed.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as Profile).id == (newItem as Profile).id

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        DataBindingUtil.getBinding<ProfileItemBinding>(holder.itemView)!!.setProfile(item as Profile)
        // onProfileClick is read at click time, so a listener set after binding still applies, and
        // while it is null a click does nothing.
        holder.itemView.setOnClickListener { onProfileClick?.invoke(item, it) }
    }
}
