/*
 * Immutable value carrying a start and end LocalDateTime, a separately supplied int duration, and
 * a non-null title and description. It travels as a Parcelable: writeToParcel emits the five
 * fields in a fixed order and ShortEpgCreator.createFromParcel reads them back in that same order,
 * so the two methods must change together. equals and hashCode cover all five fields.
 */
package com.jalvavia.tvmanager.data.epg;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class ShortEpg implements Parcelable {

	public final LocalDateTime startTime;
	public final LocalDateTime endTime;
	/**
	 * Stored as given; the constructor never checks it against startTime and endTime.
	 */
	public final int duration;
	public final String title;
	public final String desc;

	public ShortEpg(LocalDateTime startTime, LocalDateTime endTime,
	                int duration,
	                String title, String desc) {

		// Only title and desc are checked; either time may be null, which equals and hashCode
		// allow for.
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(desc, "desc");

		this.startTime = startTime;
		this.endTime = endTime;
		this.duration = duration;
		this.title = title;
		this.desc = desc;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("ShortEpg(startTime=").append(startTime)
				.append(", endTime=").append(endTime)
				.append(", duration=").append(duration)
				.append(", title=").append(title)
				.append(", desc=").append(desc).append(")").toString();
	}

	public static final Parcelable.Creator<ShortEpg> CREATOR = new ShortEpgCreator();

	public static final class ShortEpgCreator implements Parcelable.Creator<ShortEpg> {
		@Override
		public ShortEpg createFromParcel(Parcel parcel) {

			Intrinsics.checkNotNullParameter(parcel, "parcel");

			// Read order must match writeToParcel exactly, since Parcel values carry no field
			// names; Java evaluates these arguments left to right, so each read happens in this
			// listed order.
			return new ShortEpg(
					(LocalDateTime) parcel.readSerializable(),
					(LocalDateTime) parcel.readSerializable(),
					parcel.readInt(),
					parcel.readString(),
					parcel.readString()
			);
		}

		@Override
		public ShortEpg[] newArray(int size) {

			return new ShortEpg[size];
		}
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");

		out.writeSerializable(startTime);
		out.writeSerializable(endTime);
		out.writeInt(duration);
		out.writeString(title);
		out.writeString(desc);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ShortEpg)) return false;
		ShortEpg shortEpg = (ShortEpg) other;
		if (!Intrinsics.areEqual(startTime, shortEpg.startTime)) return false;
		if (!Intrinsics.areEqual(endTime, shortEpg.endTime)) return false;
		if (duration != shortEpg.duration) return false;
		if (!Intrinsics.areEqual(title, shortEpg.title)) return false;
		if (!Intrinsics.areEqual(desc, shortEpg.desc)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Null times hash as 0, while title and desc need no null test because the constructor
		// rejects null; for example, null times with duration 5 give ((0 + 0) * 31 + 5) * 31 = 155
		// before title is folded in.
		int result = (startTime == null ? 0 : startTime.hashCode()) * 31;
		result = ((result + (endTime == null ? 0 : endTime.hashCode())) * 31 + duration) * 31;
		result = (title.hashCode() + result) * 31;
		return desc.hashCode() + result;
	}
}
