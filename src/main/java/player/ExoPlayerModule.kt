package player

import android.content.Context
import app.player2.PlaybackController
import b4.h0_2
import c5.v
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.j_2
import com.google.android.exoplayer2.source.BundledExtractorsAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import loading.BufferingPolicy
import mediaplayer.LoadErrorPolicy
import r5.g_2

/**
 * AppComponent's ExoPlayer module: a [PlaybackController] for each screen that plays, building a
 * new player on each start with one renderers factory, track selector and load control.
 */
class ExoPlayerModule {

    fun providePlaybackController(context: Context, loadControl: BufferingPolicy): PlaybackController {
        val renderersFactory = h0_2(context)
        val trackSelector = g_2(context)
        val dataSourceFactory = DefaultDataSource.Factory(context)
        val playerProvider = cg.a_2 {
            j_2(ExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build())
        }
        val progressiveFactory = v.b_2(
            dataSourceFactory, { BundledExtractorsAdapter(DefaultExtractorsFactory()) },
            com.google.android.exoplayer2.drm.a_2(), LoadErrorPolicy(),
            ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES,
        )
        return PlaybackController(
            context, renderersFactory, trackSelector, loadControl, playerProvider,
            HlsMediaSource.Factory(dataSourceFactory), progressiveFactory,
        )
    }
}
