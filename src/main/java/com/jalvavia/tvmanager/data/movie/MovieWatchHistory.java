/*
 * Value pairing a string id and profileId with nullable Long position and totalTime fields, plus a
 * nullable Long uuid. The masked constructor fills masked arguments with "" or 0L and always
 * leaves uuid null, and the no-argument form masks all of them. writeToParcel and
 * MovieWatchHistoryCreator must agree on field order and on the int marker written before each
 * nullable Long. equals and hashCode cover all five fields.
 */
package com.jalvavia.tvmanager.data.movie;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class MovieWatchHistory implements Parcelable {
	public final Long uuid;
	public final String id;
	public final String profileId;
	public final Long position;
	public final Long totalTime;

	/**
	 * Nothing is null-checked here, so every field may be null.
	 */
	public MovieWatchHistory(Long uuid, String id,
	                         String profileId, Long position,
	                         Long totalTime) {
		this.uuid = uuid;
		this.id = id;
		this.profileId = profileId;
		this.position = position;
		this.totalTime = totalTime;
	}

	// Each set bit in mask replaces the matching argument with its default value.
	public MovieWatchHistory(String id, String profileId, Long position, Long totalTime, int mask) {
		// Bit 1 has no effect because uuid is always null; example: mask 8 | 16 = 24 sets position
		// and totalTime to 0 and keeps id and profileId as passed.
		this(null,
				(mask & 2) != 0 ? "" : id,
				(mask & 4) != 0 ? "" : profileId,
				(mask & 8) != 0 ? Long.valueOf(0L) : position,
				(mask & 16) != 0 ? Long.valueOf(0L) : totalTime);
	}

	public MovieWatchHistory() {
		// 31 sets bits 1 through 16, so id and profileId become "" and both Longs become 0.
		this((String) null, (String) null, (Long) null, (Long) null, 31);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "out");

		// Each of the three nullable Longs gets an int marker, 0 for null; after a nonzero marker
		// the reader expects a long, so the markers keep the stream aligned with createFromParcel.
		if (uuid == null) {
			dest.writeInt(0);
		} else {
			b_2.j(dest, 1, uuid);
		}

		dest.writeString(this.id);
		dest.writeString(this.profileId);
		if (this.position == null) {
			dest.writeInt(0);
		} else {
			b_2.j(dest, 1, this.position);
		}

		if (this.totalTime == null) {
			dest.writeInt(0);
		} else {
			b_2.j(dest, 1, this.totalTime);
		}
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof MovieWatchHistory)) return false;
		MovieWatchHistory movieWatchHistory = (MovieWatchHistory) other;
		if (!Intrinsics.areEqual(this.uuid, movieWatchHistory.uuid)) return false;
		if (!Intrinsics.areEqual(this.id, movieWatchHistory.id)) return false;
		if (!Intrinsics.areEqual(this.profileId, movieWatchHistory.profileId)) return false;
		if (!Intrinsics.areEqual(this.position, movieWatchHistory.position)) return false;
		if (!Intrinsics.areEqual(this.totalTime, movieWatchHistory.totalTime)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Null fields hash as 0 and the multiplier-31 fold runs in field order, matching equals.
		return ((((((uuid == null ? 0 : uuid.hashCode()) * 31
				+ (id == null ? 0 : id.hashCode())) * 31
				+ (profileId == null ? 0 : profileId.hashCode())) * 31
				+ (position == null ? 0 : position.hashCode())) * 31
				+ (totalTime == null ? 0 : totalTime.hashCode())));
	}

	@Override
	public String toString() {
		return "MovieWatchHistory(uuid=" + this.uuid + ", id=" + this.id + ", profileId=" + this.profileId +
				", position=" + this.position + ", totalTime=" + this.totalTime + ')';
	}

	public static final Parcelable.Creator<MovieWatchHistory> CREATOR = new MovieWatchHistoryCreator();

	public static final class MovieWatchHistoryCreator implements Parcelable.Creator<MovieWatchHistory> {
		@Override
		public MovieWatchHistory createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Arguments are evaluated left to right, so each marker is read just before its long,
			// in writeToParcel order.
			return new MovieWatchHistory(
					parcel.readInt() == 0 ? null : parcel.readLong(),
					parcel.readString(),
					parcel.readString(),
					parcel.readInt() == 0 ? null : parcel.readLong(),
					parcel.readInt() == 0 ? null : parcel.readLong()
			);
		}

		@Override
		public MovieWatchHistory[] newArray(int size) {

			return new MovieWatchHistory[size];
		}
	}


}
