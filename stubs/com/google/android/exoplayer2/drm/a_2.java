package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.MediaItem;

/** Minified name of {@link DefaultDrmSessionManagerProvider}: {@code b} is get. */
public final class a_2 implements DrmSessionManagerProvider {
    public final DefaultDrmSessionManagerProvider provider = new DefaultDrmSessionManagerProvider();

    public DrmSessionManager b(MediaItem mediaItem) {
        return provider.get(mediaItem);
    }

    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        return b(mediaItem);
    }
}
