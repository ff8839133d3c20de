/*
 * Holds a season and episode, each by id and index, for one profile and series, and carries it
 * across Android components as a Parcelable. The seven-argument constructor receives every path,
 * including the four-argument constructor and SeriesHistoryCreator.createFromParcel, and it
 * rejects a null seasonId or episodeId. The season and episode fields are mutable, while uuid,
 * profileId and seriesId are final. equals, hashCode and the parcel all cover the same seven
 * fields.
 */
package com.jalvavia.tvmanager.data.series;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesHistory implements Parcelable {

    public final Long uuid;

    public final String profileId;

    public final String seriesId;

    /**
     * Mutable, but it must be non-null at construction; hashCode calls its hashCode directly.
     */
    public String seasonId;

    /**
     * Plain int, so the short constructor sets it to 0. It is parceled with writeInt and no
     * presence flag.
     */
    public int seasonIndex;

    public String episodeId;

    public int episodeIndex;

    public SeriesHistory(final Long uuid,
                         final String profileId,
                         final String seriesId,
                         final String seasonId,
                         int seasonIndex,
                         final String episodeId,
                         int episodeIndex) {
        // Both checks run before any field is set. A null in either throws, so createFromParcel
        // fails if the parcel held null for these strings.
        Intrinsics.checkNotNullParameter(seasonId, "seasonId");
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        this.uuid = uuid;
        this.profileId = profileId;
        this.seriesId = seriesId;

        this.seasonId = seasonId;
        this.seasonIndex = seasonIndex;

        this.episodeId = episodeId;
        this.episodeIndex = episodeIndex;
    }

    public SeriesHistory(final String profileId,
                         final String seriesId,
                         final String seasonId,
                         final String episodeId) {
        // Leaves uuid null and both indexes 0, while seasonId and episodeId still pass through the
        // null checks.
        this(null, profileId, seriesId, seasonId, 0, episodeId, 0);
    }

    @Override
    public final int hashCode() {
        int result = uuid == null ? 0 : uuid.hashCode();
        result = 31 * result + (profileId == null ? 0 : profileId.hashCode());
        result = 31 * result + (seriesId == null ? 0 : seriesId.hashCode());
        // Takes in seasonId and then seasonIndex; the next line does the same for episodeId and
        // episodeIndex. For example, with null ids, empty strings and seasonIndex 2, this line
        // yields 2.
        result = (31 * result + seasonId.hashCode()) * 31 + seasonIndex;
        return (31 * result + episodeId.hashCode()) * 31 + episodeIndex;
    }

    /**
     * Compares the fields in declaration order, treating the indexes as plain ints, and stops at
     * the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeriesHistory)) return false;
        SeriesHistory castOther = (SeriesHistory) other;
        if (!Intrinsics.areEqual(uuid, castOther.uuid)) return false;
        if (!Intrinsics.areEqual(profileId, castOther.profileId)) return false;
        if (!Intrinsics.areEqual(seriesId, castOther.seriesId)) return false;
        if (!Intrinsics.areEqual(seasonId, castOther.seasonId)) return false;
        if (seasonIndex != castOther.seasonIndex) return false;
        if (!Intrinsics.areEqual(episodeId, castOther.episodeId)) return false;
        return episodeIndex == castOther.episodeIndex;
    }

    @Override
    public final String toString() {
        return "SeriesHistory(uuid=" + uuid +
                ", profileId=" + profileId +
                ", seriesId=" + seriesId +
                ", seasonId=" + seasonId +
                ", seasonIndex=" + seasonIndex +
                ", episodeId=" + episodeId +
                ", episodeIndex=" + episodeIndex + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes in this order, which createFromParcel must mirror: the uuid flag and optional long,
     * three strings, seasonIndex, episodeId, then episodeIndex.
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
        out.writeInt(seasonIndex);
        out.writeString(episodeId);
        out.writeInt(episodeIndex);
    }

    public static final Parcelable.Creator<SeriesHistory> CREATOR;

    public static final class SeriesHistoryCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, which makes these reads follow
            // writeToParcel's order.
            return new SeriesHistory(
                    parcel.readInt() == 0 ? null : parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new SeriesHistory[size];
        }
    }

    static {
        CREATOR = new SeriesHistoryCreator();
    }

}
