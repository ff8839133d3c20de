/*
 * Needs a Channel parcel under the "channel" argument. It binds the channel to the menu layout and
 * routes every button through act with its own ChannelActionType, so each tap closes the menu
 * before the action is posted.
 */
package com.jalvavia.mytv.ui.tv.ext

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.jalvavia.mytv.databinding.FragmentChannelMenuBinding
import com.jalvavia.tvmanager.data.Channel
import com.mytv.plustv.R

/** The channel menu of the TV screen (its channelAction): each button hands its action on the channel to the TV screen and closes. */
class ChannelMenuFragment : DialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentChannelMenuBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, because the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_channel_menu, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val channel: Channel = requireArguments().getParcelable("channel")!!
        binding.setChannel(channel)
        // A channel with no number shows index 0.
        binding.setIndex(channel.number ?: 0)
        binding.moveButton.setOnClickListener { act(ChannelActionType.MOVE_CHANNEL, channel) }
        // The favourite button asks for a category choice with SELECT_FAV_CATEGORY; this menu
        // never sends FAV_CHANNEL.
        binding.favoriteButton.setOnClickListener { act(ChannelActionType.SELECT_FAV_CATEGORY, channel) }
        binding.lockButton.setOnClickListener { act(ChannelActionType.LOCK_CHANNEL, channel) }
        binding.hideButton.setOnClickListener { act(ChannelActionType.HIDE_CHANNEL, channel) }
        binding.editChannelButton.setOnClickListener { act(ChannelActionType.EDIT_CHANNEL, channel) }
    }

    /** Leaves the menu first, so that the TV screen is the current destination when the action arrives. */
    private fun act(type: ChannelActionType, channel: Channel) {
        findNavController().popBackStack()
        sendChannelAction(type, channel)
    }
}
