package com.jalvavia.mytv.ui.movie.player

import androidx.fragment.app.Fragment

/** The track dialog under the name the series players use. */
typealias PlayerPopupDialog = TrackDialog

/** [TrackDialogCreator.createTrackDialog] as the players call it from Kotlin. */
fun createTrackDialog(fragment: Fragment): TrackDialog = TrackDialogCreator.createTrackDialog(fragment)
