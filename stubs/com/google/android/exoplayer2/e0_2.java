package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Minified name of {@link Tracks}: its groups as {@code s}, each group ({@link a_2}) with its
 * {@link TrackGroup} as {@code t}.
 */
public final class e0_2 {
    public final List<a_2> s = new ArrayList<>();

    public e0_2(Tracks tracks) {
        for (Tracks.Group group : tracks.getGroups()) {
            s.add(new a_2(group));
        }
    }

    /** Minified name of {@link Tracks.Group}. A track list shows it by its first format. */
    public static final class a_2 {
        public final TrackGroup t;

        public a_2(Tracks.Group group) {
            this.t = group.getMediaTrackGroup();
        }

        @Override
        public String toString() {
            Format format = t.getFormat(0);
            String name = format.label != null ? format.label : format.language;
            return name != null ? name : String.valueOf(format.id);
        }
    }
}
