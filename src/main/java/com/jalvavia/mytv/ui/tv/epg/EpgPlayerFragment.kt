package com.jalvavia.mytv.ui.tv.epg

import dagger.hilt.android.AndroidEntryPoint

/** The guide's catch-up player screen. */
@AndroidEntryPoint
class EpgPlayerFragment : Hilt_EpgPlayerFragment()
