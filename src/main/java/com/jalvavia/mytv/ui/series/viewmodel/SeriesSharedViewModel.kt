package com.jalvavia.mytv.ui.series.viewmodel

import androidx.lifecycle.ViewModel

/** The series info screen's second activity-scoped view model; it holds nothing the screen reads. */
class SeriesSharedViewModel : ViewModel()
