package app.player2;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * ExoPlayer's {@link Tracks} as the players' track lists show them: its groups, each ({@link Group})
 * with its {@link TrackGroup} and shown by its first format.
 */
public final class TrackGroups {
    public final List<Group> groups = new ArrayList<>();

    public TrackGroups(Tracks tracks) {
        for (Tracks.Group group : tracks.getGroups()) {
            groups.add(new Group(group));
        }
    }

    /** One {@link Tracks.Group}. A track list shows it by its first format's label or language. */
    public static final class Group {
        public final TrackGroup trackGroup;

        public Group(Tracks.Group group) {
            this.trackGroup = group.getMediaTrackGroup();
        }

        @Override
        public String toString() {
            Format format = trackGroup.getFormat(0);
            String name = format.label != null ? format.label : format.language;
            return name != null ? name : String.valueOf(format.id);
        }
    }
}
