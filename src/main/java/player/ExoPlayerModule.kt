/*
 * Assembles a PlaybackController from shared ExoPlayer parts: one renderers factory, track
 * selector and data source factory serve every player the provider builds.
 */
package player

import android.content.Context
import app.player2.PlaybackController
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSource
import javax.inject.Provider
import mediaplayer.LoadErrorPolicy

/**
 * AppComponent's ExoPlayer module: a [PlaybackController] for each screen that plays, building a
 * new player on each start with one renderers factory, track selector and load control.
 */
class ExoPlayerModule {

    fun providePlaybackController(context: Context, loadControl: DefaultLoadControl): PlaybackController {
        val renderersFactory = DefaultRenderersFactory(context)
        val trackSelector = DefaultTrackSelector(context)
        val dataSourceFactory = DefaultDataSource.Factory(context)
        // Each get() builds a new player, but the track selector and load control are the same
        // objects for all of them.
        val playerProvider = Provider<ExoPlayer> {
            ExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build()
        }
        // Only the progressive factory gets LoadErrorPolicy; the HLS factory keeps ExoPlayer's
        // default load-error handling.
        val progressiveFactory = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
            .setLoadErrorHandlingPolicy(LoadErrorPolicy())
        // Both media source factories read through the same data source factory.
        return PlaybackController(
            context, renderersFactory, trackSelector, loadControl, playerProvider,
            HlsMediaSource.Factory(dataSourceFactory), progressiveFactory,
        )
    }
}
