/*
 * Holds one episode's position and total time together with profile, series, season and episode
 * ids, all final, and carries the record across Android components as a Parcelable. Every instance
 * comes from the single constructor, called directly or by SeriesWatchHistoryCreator after reading
 * a parcel, and that constructor rejects a null seasonId or episodeId. The three nullable Long
 * fields each travel behind an int presence flag. writeToParcel and createFromParcel must keep the
 * same order.
 */
package com.jalvavia.tvmanager.data.series;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesWatchHistory implements Parcelable {

    public final Long uuid;

    public final String profileId;

    public final String seriesId;

    public final String seasonId;

    public final String episodeId;

    /**
     * Nullable; no unit or range is enforced here.
     */
    public final Long position;

    public final Long totalTime;

    /**
     * seasonId and episodeId are checked before any assignment. Every other field, including both
     * Longs, may be null.
     */
    public SeriesWatchHistory(final Long uuid,
                              final String profileId,
                              final String seriesId,
                              final String seasonId,
                              final String episodeId,
                              final Long position,
                              final Long totalTime) {
        Intrinsics.checkNotNullParameter(seasonId, "seasonId");
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        this.uuid = uuid;
        this.profileId = profileId;
        this.seriesId = seriesId;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
        this.position = position;
        this.totalTime = totalTime;
    }

    /**
     * Uses a 31-based fold in declaration order, with 0 for nulls. seasonId and episodeId need no
     * null branch because they are final and the constructor keeps them non-null.
     */
    @Override
    public final int hashCode() {
        int result = uuid != null ? uuid.hashCode() : 0;
        result = 31 * result + (profileId != null ? profileId.hashCode() : 0);
        result = 31 * result + (seriesId != null ? seriesId.hashCode() : 0);
        result = 31 * result + seasonId.hashCode();
        result = 31 * result + episodeId.hashCode();
        result = 31 * result + (position != null ? position.hashCode() : 0);
        return 31 * result + (totalTime != null ? totalTime.hashCode() : 0);
    }

    /**
     * Compares all seven fields with null-aware equality, stopping at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeriesWatchHistory)) return false;
        SeriesWatchHistory castOther = (SeriesWatchHistory) other;
        if (!Intrinsics.areEqual(uuid, castOther.uuid)) return false;
        if (!Intrinsics.areEqual(profileId, castOther.profileId)) return false;
        if (!Intrinsics.areEqual(seriesId, castOther.seriesId)) return false;
        if (!Intrinsics.areEqual(seasonId, castOther.seasonId)) return false;
        if (!Intrinsics.areEqual(episodeId, castOther.episodeId)) return false;
        if (!Intrinsics.areEqual(position, castOther.position)) return false;
        return Intrinsics.areEqual(totalTime, castOther.totalTime);
    }

    /**
     * Prints seriesId under the label id.
     */
    @Override
    public final String toString() {
        return "SeriesWatchHistory(uuid=" + uuid +
                ", profileId=" + profileId +
                ", id=" + seriesId +
                ", seasonId=" + seasonId +
                ", episodeId=" + episodeId +
                ", position=" + position +
                ", totalTime=" + totalTime + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Each nullable Long is written as a flag followed by an optional long. For example, a null
     * position and a totalTime of 90000 write int 0, then int 1 followed by long 90000.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        if (uuid == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(uuid);
        }
        out.writeString(profileId);
        out.writeString(seriesId);
        out.writeString(seasonId);
        out.writeString(episodeId);
        if (position == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(position);
        }
        if (totalTime == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(totalTime);
        }
    }

    public static final Parcelable.Creator<SeriesWatchHistory> CREATOR;

    public static final class SeriesWatchHistoryCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read left to right in writeToParcel's order: the uuid flag and long,
            // four strings, then each Long's flag, with the long read only after a nonzero flag.
            return new SeriesWatchHistory(
                    parcel.readInt() == 0 ? null : parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readLong(),
                    parcel.readInt() == 0 ? null : parcel.readLong()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns a SeriesWatchHistory array of the requested size with every slot null.
            return new SeriesWatchHistory[size];
        }
    }

    static {
        CREATOR = new SeriesWatchHistoryCreator();
    }

}
