/*
 * Shows one data-bound row per episode; the holder keeps no fields, and each bind fetches the
 * row's binding back from its view.
 */
package episodes

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvavia.base.BaseListAdapter
import com.jalvavia.mytv.databinding.InfoTextBinding
import com.mytv.plustv.R
import seasons.EpisodeInfo

/** The series players' strip of the season's episodes: a row each, a click hands its position to [onItemClick]. */
class HorizontalEpisodeAdapter : BaseListAdapter() {
    @JvmField
    var onItemClick: ((Int) -> Unit)? = null

    override fun createViewHolder(recyclerView: RecyclerView): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<InfoTextBinding>(
            LayoutInflater.from(recyclerView.context), R.layout.item_horizontal_episode, recyclerView, false
        )
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    /**
     * Only ids are compared, so two episodes with the same id count as one item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as EpisodeInfo).id == (newItem as EpisodeInfo).id

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val binding = DataBindingUtil.getBinding<InfoTextBinding>(holder.itemView)!!
        binding.setInfo(item as EpisodeInfo)
        binding.executePendingBindings()
        // The position is read when the row is clicked, not when it is bound, so it follows later
        // moves; it is -1 (NO_POSITION) if the row is gone.
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }
}
