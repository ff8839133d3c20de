/*
 * Contract for turning a stream url and a stream type into an ExoPlayer MediaItem, returned inside
 * a MediaItemResource that keeps the type beside it. MediaItemType lists the two kinds, HLS and
 * PROGRESSIVE, and getMediaItemType reports which one the implementation picks.
 */
package com.jalvavia.mytv.ui.tv.viewmodel;

import com.google.android.exoplayer2.MediaItem;

import kotlin.jvm.internal.Intrinsics;

public interface TvUseCase {

    MediaItemType getMediaItemType();

    MediaItemResource buildMediaItem(String url, MediaItemType type);

    public enum MediaItemType{
        HLS, PROGRESSIVE
    }

    /**
     * Immutable pair of a stream type and its MediaItem, with value equality over both fields.
     */
    public final class MediaItemResource{
        public final MediaItemType type;
        public final MediaItem mediaItem;

        public MediaItemResource(MediaItemType type, MediaItem mediaItem) {
            this.type = type;
            this.mediaItem = mediaItem;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MediaItemResource)) return false;
            MediaItemResource that = (MediaItemResource) o;
            // Enum constants compare by identity; mediaItem is compared null-safely through
            // Intrinsics.areEqual.
            return type == that.type && Intrinsics.areEqual(mediaItem, that.mediaItem);
        }

        @Override
        public int hashCode() {
            // Combines 31 * type hash + mediaItem hash, over the same fields equals compares; both
            // must be non-null here.
            int result = type.hashCode();
            result = 31 * result + mediaItem.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "MediaItemResource(type=" + type + ", mediaItem=" + mediaItem + ")";
        }
    }
}
