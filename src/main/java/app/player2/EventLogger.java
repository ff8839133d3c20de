/*
 * Holds no fields, so the order, frequency or thread of callbacks cannot change its behaviour, and
 * one instance can be shared or attached repeatedly. Every override has an explicit empty body
 * except the audio sink one, which writes a Timber debug line only while at least one tree is
 * planted. Events that PlaybackController also receives through Player.Listener, such as state,
 * errors and the first frame, are logged on that side instead, and the library EventLogger that
 * initializePlayer attaches runs alongside this one.
 */
package app.player2;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.IOException;

import timber.log.Timber;

/**
 * Analytics listener where every callback is empty except onAudioSinkError, which logs audio sink
 * errors. PlaybackController.onPlayerError attaches its one instance on a playback error.
 */
public final class EventLogger implements AnalyticsListener {

    /**
     * Play and pause intent changes pass through unrecorded; reason carries the library's
     * change-reason constant and is ignored along with them.
     */
    @java.lang.Override()
    public void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {
    }

    @java.lang.Override()
    public void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int reason) {
    }

    @java.lang.Override()
    public void onSeekBackIncrementChanged(EventTime eventTime, long seekBackIncrementMs) {
    }

    @java.lang.Override()
    public void onSeekForwardIncrementChanged(EventTime eventTime, long seekForwardIncrementMs) {
    }

    /**
     * State changes are left to PlaybackController.onPlaybackStateChanged, which logs and forwards
     * them; this listener records nothing, so attaching it adds no duplicate state lines.
     */
    @java.lang.Override()
    public void onPlaybackStateChanged(EventTime eventTime, int state) {
    }

    @java.lang.Override()
    public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
    }

    @java.lang.Override()
    public void onMaxSeekToPreviousPositionChanged(EventTime eventTime, long maxSeekToPreviousPositionMs) {
    }

    @java.lang.Override()
    public void onAvailableCommandsChanged(EventTime eventTime, Player.Commands availableCommands) {
    }

    @java.lang.Override()
    public void onDrmKeysLoaded(EventTime eventTime) {
    }

    @java.lang.Override()
    public void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {
    }

    /**
     * Ignored because PlaybackController.onTracksChanged already turns the same Tracks into a
     * TrackGroups for its callback.
     */
    @java.lang.Override()
    public void onTracksChanged(EventTime eventTime, Tracks tracks) {
    }

    /**
     * Empty, including when the error is cleared and null arrives;
     * PlaybackController.onPlayerErrorChanged already logs the message for the same change.
     */
    @java.lang.Override()
    public void onPlayerErrorChanged(EventTime eventTime, PlaybackException error) {
    }

    @java.lang.Override()
    public void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {
    }

    @java.lang.Override()
    public void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
    }

    @java.lang.Override()
    public void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {
    }

    /**
     * This overload and the one taking a DecoderReuseEvaluation are both empty, so format changes
     * are dropped whichever one the player calls.
     */
    @java.lang.Override()
    public void onAudioInputFormatChanged(EventTime eventTime, Format format) {
    }

    @java.lang.Override()
    public void onPlaylistMetadataChanged(EventTime eventTime, MediaMetadata playlistMetadata) {
    }

    @java.lang.Override()
    public void onPlaybackSuppressionReasonChanged(EventTime eventTime, int playbackSuppressionReason) {
    }

    /**
     * The load start, completion, cancellation and error callbacks in this class all do nothing,
     * so a load leaves no record here from start to end.
     */
    @java.lang.Override()
    public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    @java.lang.Override()
    public void onVideoInputFormatChanged(EventTime eventTime, Format format) {
    }

    @java.lang.Override()
    public void onDrmKeysRestored(EventTime eventTime) {
    }

    /**
     * Output only when Timber.treeCount() is above zero. The exception is concatenated into the
     * text, so a null audioSinkError prints as "null" rather than failing.
     */
    @java.lang.Override()
    public void onAudioSinkError(EventTime eventTime, java.lang.Exception audioSinkError) {
        if (Timber.treeCount() > 0) {
            // Concatenation uses the exception's toString, so only the class name and message
            // appear and the stack trace is lost; an IllegalStateException with message m adds
            // java.lang.IllegalStateException: m after the prefix.
            Timber.d("FUCK audio -< " + audioSinkError);
        }
    }

    @java.lang.Override()
    public void onTimelineChanged(EventTime eventTime, int reason) {
    }

    @java.lang.Override()
    public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    @java.lang.Override()
    public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    /**
     * Both onPositionDiscontinuity overloads are empty, including the one taking PositionInfo
     * further down, so seeks and transitions leave no trace whichever form the player delivers.
     */
    @java.lang.Override()
    public void onPositionDiscontinuity(EventTime eventTime, int reason) {
    }

    @java.lang.Override()
    public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    @java.lang.Override()
    public void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @java.lang.Override()
    public void onDrmKeysRemoved(EventTime eventTime) {
    }

    @java.lang.Override()
    public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
    }

    /**
     * Only the CueGroup form exists in this class, while PlaybackController overrides both cue
     * callbacks; either way, subtitles are not inspected.
     */
    @java.lang.Override()
    public void onCues(EventTime eventTime, CueGroup cueGroup) {
    }

    @java.lang.Override()
    public void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {
    }

    @java.lang.Override()
    public void onAudioInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    @java.lang.Override()
    public void onMetadata(EventTime eventTime, Metadata metadata) {
    }

    @java.lang.Override()
    public void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
    }

    /**
     * output is the surface object the frame went to; PlaybackController.onRenderedFirstFrame logs
     * the first frame, so nothing is needed here.
     */
    @java.lang.Override()
    public void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
    }

    @java.lang.Override()
    public void onAudioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs) {
    }

    @java.lang.Override()
    public void onAudioDecoderReleased(EventTime eventTime, String decoderName) {
    }

    @java.lang.Override()
    public void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
    }

    @java.lang.Override()
    public void onRepeatModeChanged(EventTime eventTime, int repeatMode) {
    }

    /**
     * Codec errors, audio and video alike, are dropped, unlike sink errors; logging them would
     * mean copying the guarded Timber call from onAudioSinkError.
     */
    @java.lang.Override()
    public void onAudioCodecError(EventTime eventTime, Exception audioCodecError) {
    }

    @java.lang.Override()
    public void onDeviceVolumeChanged(EventTime eventTime, int volume, boolean muted) {
    }

    @java.lang.Override()
    public void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) {
    }

    @java.lang.Override()
    public void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    @java.lang.Override()
    public void onVideoDecoderReleased(EventTime eventTime, String decoderName) {
    }

    /**
     * Underruns report bufferSize in bytes plus two millisecond figures; all three are discarded,
     * so only sink errors produce audio output from this class.
     */
    @java.lang.Override()
    public void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    /**
     * Each decoder initialisation callback exists in two overloads, for audio and for video; all
     * four are empty, so decoder names and timings are not kept.
     */
    @java.lang.Override()
    public void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializationDurationMs) {
    }

    @java.lang.Override()
    public void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
    }

    @java.lang.Override()
    public void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {
    }

    @java.lang.Override()
    public void onDrmSessionReleased(EventTime eventTime) {
    }

    @java.lang.Override()
    public void onVolumeChanged(EventTime eventTime, float volume) {
    }

    @java.lang.Override()
    public void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo) {
    }

    @java.lang.Override()
    public void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializationDurationMs) {
    }

    @java.lang.Override()
    public void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
    }

    /**
     * With no fields to clear, release needs no work here; the player itself is released by
     * PlaybackController.onPause or onStop.
     */
    @java.lang.Override()
    public void onPlayerReleased(EventTime eventTime) {
    }

    @java.lang.Override()
    public void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    @java.lang.Override()
    public void onDrmSessionAcquired(EventTime eventTime, int state) {
    }

    @java.lang.Override()
    public void onSeekStarted(EventTime eventTime) {
    }

    /**
     * Total load time, bytes and bitrate estimate are all dropped; the library EventLogger
     * attached in initializePlayer is the other analytics listener the shown code adds.
     */
    @java.lang.Override()
    public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
    }

    @java.lang.Override()
    public void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
    }

    @java.lang.Override()
    public void onVideoFrameProcessingOffset(EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {
    }

    @java.lang.Override()
    public void onVideoCodecError(EventTime eventTime, Exception videoCodecError) {
    }

    /**
     * IOException load failures end here unlogged, whatever wasCanceled says; only errors
     * delivered as a PlaybackException get logged, by PlaybackController.onPlayerError.
     */
    @java.lang.Override()
    public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }

    @java.lang.Override()
    public void onDrmSessionManagerError(EventTime eventTime, Exception error) {
    }

    @java.lang.Override()
    public void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
    }

    @java.lang.Override()
    public void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @java.lang.Override()
    public void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    /**
     * Combined playWhenReady and state callback, empty like onPlaybackStateChanged above, so
     * neither form produces output.
     */
    @java.lang.Override()
    public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
    }

    /**
     * Playback errors reaching this listener are not logged here. PlaybackController.onPlayerError
     * and onPlayerErrorChanged log them instead.
     */
    @java.lang.Override()
    public void onPlayerError(EventTime eventTime, PlaybackException error) {
    }

    @java.lang.Override()
    public void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled) {
    }

    @java.lang.Override()
    public void onDrmSessionAcquired(EventTime eventTime) {
    }

    /**
     * Paired with onIsLoadingChanged above; both report the same loading flag and both ignore it.
     */
    @java.lang.Override()
    public void onLoadingChanged(EventTime eventTime, boolean isLoading) {
    }

    /**
     * Called with the player and a set of events; empty, so grouping events adds no work and no
     * reference to player is kept.
     */
    @java.lang.Override()
    public void onEvents(Player player, Events events) {
    }
}
