/*
 * Fills four text views from the profile decoded from preferences on each populateViews call, so
 * the dialog shows whichever profile is stored at that moment.
 */
package com.jalvavia.mytv.ui.userinfo

import android.annotation.SuppressLint
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.databinding.ActivationBindingBase
import com.jalvavia.tvmanager.data.Profile
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.decodeFromString

/**
 * User info of a Stalker portal profile: its dates, code and the MAC the portal knows it by, all
 * from the stored profile.
 */
@AndroidEntryPoint
class StalkerUserInfoFragment : Hilt_StalkerUserInfoFragment<ActivationBindingBase>() {

    /**
     * The labels are built in code rather than taken from string resources, which is what the lint
     * suppression covers.
     */
    @SuppressLint("SetTextI18n")
    override fun populateViews() {
        val profile = json.decodeFromString<Profile>(getPreferences(requireContext()).getString("generalProfile", "")!!)
        binding.tvStartDate.text = "Start Date: ${profile.startDate}"
        binding.tvExpireDate.text = "Expire Date: ${profile.endDate}"
        binding.tvMac.text = "MAC: ${profile.mac}"
        binding.tvCode.text = "Code: ${profile.code}"
    }
}
