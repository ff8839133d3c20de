/*
 * Base for dialog fragments that inflate the series info layout, giving subclasses the series view
 * models scoped to the activity and a helper that labels the play button and hides the
 * play-from-start button.
 */
package com.jalvavia.mytv.ui.series.info

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import com.mytv.plustv.R
import com.jalvavia.base.BaseDialogFragment
import com.jalvavia.extension.hide
import com.jalvavia.mytv.databinding.SeriesDetailBinding
import com.jalvavia.mytv.ui.series.viewmodel.SeriesSharedViewModel
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory

abstract class BaseSeriesInfoFragment  :
    BaseDialogFragment<SeriesDetailBinding>(R.layout.fragment_series_info) {
    @SuppressLint("SetTextI18n")
    fun setupPlayButton(){
        binding.playButton.text=getString(R.string.play)
        binding.playStartButton.hide()
    }
    private val seriesSharedViewModel by activityViewModels<SeriesSharedViewModel>()
    /**
     * Scoped to the activity, so every fragment of the same activity gets this same instance.
     */
    val seriesViewModel by activityViewModels<SeriesVM>()
    open var viewModelFactory: ViewModelFactory? = null
}
