package c5;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.WrappingMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

/**
 * Minified name of {@link ProgressiveMediaSource}, built the way its factory builds one (the code
 * calls the constructor with the factory's fields): a {@link WrappingMediaSource} over the real
 * source. {@link b_2} is its factory: {@code a} data source factory, {@code b} extractor factory,
 * {@code c} DRM provider, {@code d} load-error policy, {@code e} loading check interval in bytes.
 */
public final class v extends WrappingMediaSource {

    public v(MediaItem mediaItem, DataSource.Factory dataSourceFactory, ProgressiveMediaExtractor.Factory extractorFactory,
            DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorPolicy, int checkIntervalBytes) {
        super(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory)
                .setDrmSessionManagerProvider(item -> drmSessionManager)
                .setLoadErrorHandlingPolicy(loadErrorPolicy)
                .setContinueLoadingCheckIntervalBytes(checkIntervalBytes)
                .createMediaSource(mediaItem));
    }

    public static final class b_2 {
        public final DataSource.Factory a;
        public final ProgressiveMediaExtractor.Factory b;
        public final DrmSessionManagerProvider c;
        public final LoadErrorHandlingPolicy d;
        public final int e;

        public b_2(DataSource.Factory a, ProgressiveMediaExtractor.Factory b, DrmSessionManagerProvider c,
                LoadErrorHandlingPolicy d, int e) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
        }
    }
}
