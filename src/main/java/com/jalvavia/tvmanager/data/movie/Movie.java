/*
 * Value object holding a nullable Long uuid, fourteen string fields with a non-null categoryId
 * among them, and an OffsetDateTime addedTime. Three constructors build it: the full one sets
 * every field, the masked one fills masked arguments with "" or the current time and leaves uuid
 * null, and the no-argument one masks everything. copy builds a new instance taking bit-selected
 * fields from an existing one. writeToParcel and MovieCreator must write and read the same fields
 * in the same order, and equals, hashCode and toString all cover the sixteen constructor fields.
 */
package com.jalvavia.tvmanager.data.movie;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import org.threeten.bp.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class Movie implements Parcelable {
	public final Long uuid;
	public final String id;
	public final String profileId;
	/**
	 * The only non-final constructor field; it takes part in equals and hashCode, so changing it
	 * while the instance sits in a hash-based collection leaves it stored under its old hash.
	 */
	public String categoryId;
	public final String name;
	public final String description;
	public final String poster;
	public final String tmdbId;
	public final String director;
	public final String actors;
	public final String year;
	public final String age;
	public final String ratingImdb;
	public final String genreStr;
	public final String link;
	public final OffsetDateTime addedTime;
	/** 1 while the info screen shows the movie as a favourite; neither stored nor compared. */
	public int isFav;

	// Fields whose bit is set in mask are taken from movie; the others get the given value or null.
	public static Movie copy(Movie movie, String categoryId, String description, String director, String actors,
	                         int mask) {
		// Bit values follow constructor order, from 1 for uuid through 8 for categoryId to 32768
		// for addedTime. categoryId, description, director and actors are parameters, so for them
		// a clear bit keeps the passed value rather than null. Example: mask 2 | 16 = 18 with
		// categoryId "c" takes id and name from movie, keeps "c" and the passed description,
		// director and actors, and leaves every other field null. A null categoryId with bit 8
		// clear makes the constructor throw.
		Long uuid = null;
		String id = null;
		String profileId = null;
		String name = null;
		String poster = null;
		String tmdbId = null;
		String year = null;
		String age = null;
		String ratingImdb = null;
		String genreStr = null;
		String link = null;
		OffsetDateTime addedTime = null;
		if ((mask & 1) != 0)
			uuid = movie.uuid;
		if ((mask & 2) != 0)
			id = movie.id;
		if ((mask & 4) != 0)
			profileId = movie.profileId;
		if ((mask & 8) != 0)
			categoryId = movie.categoryId;
		if ((mask & 16) != 0)
			name = movie.name;
		if ((mask & 32) != 0)
			description = movie.description;
		if ((mask & 64) != 0)
			poster = movie.poster;
		if ((mask & 128) != 0)
			tmdbId = movie.tmdbId;
		if ((mask & 256) != 0)
			director = movie.director;
		if ((mask & 512) != 0)
			actors = movie.actors;
		if ((mask & 1024) != 0)
			year = movie.year;
		if ((mask & 2048) != 0)
			age = movie.age;
		if ((mask & 4096) != 0)
			ratingImdb = movie.ratingImdb;
		if ((mask & 8192) != 0)
			genreStr = movie.genreStr;
		if ((mask & 16384) != 0)
			link = movie.link;
		if ((mask & 32768) != 0)
			addedTime = movie.addedTime;
		return new Movie(uuid, id, profileId, categoryId, name, description, poster, tmdbId, director, actors,
				year, age, ratingImdb, genreStr, link, addedTime);
	}

	@Override
	public int hashCode() {
		// Fields are folded with multiplier 31 in declaration order; categoryId is hashed without
		// a null test because the constructor rejects null.
		int result = (uuid == null ? 0 : uuid.hashCode()) * 31;
		result = (result + (id == null ? 0 : id.hashCode())) * 31;
		result = (result + (profileId == null ? 0 : profileId.hashCode())) * 31;
		result = (categoryId.hashCode() + result) * 31;
		result = (result + (name == null ? 0 : name.hashCode())) * 31;
		result = (result + (description == null ? 0 : description.hashCode())) * 31;
		result = (result + (poster == null ? 0 : poster.hashCode())) * 31;
		result = (result + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31;
		result = (result + (director == null ? 0 : director.hashCode())) * 31;
		result = (result + (actors == null ? 0 : actors.hashCode())) * 31;
		result = (result + (year == null ? 0 : year.hashCode())) * 31;
		result = (result + (age == null ? 0 : age.hashCode())) * 31;
		result = (result + (ratingImdb == null ? 0 : ratingImdb.hashCode())) * 31;
		result = (result + (genreStr == null ? 0 : genreStr.hashCode())) * 31;
		result = (result + (link == null ? 0 : link.hashCode())) * 31;
		return result + (addedTime == null ? 0 : addedTime.hashCode());
	}

	@Override
	public boolean equals(Object o) {
		// Fields are compared in the same order as hashCode with null-tolerant
		// Intrinsics.areEqual, so equal movies always hash alike.
		if (this == o) return  true;
		if (!(o instanceof Movie)) {
			return false;
		} else {
			Movie movie = (Movie) o;
			if (!Intrinsics.areEqual(this.uuid, movie.uuid)) {
				return false;
			} else if (!Intrinsics.areEqual(this.id, movie.id)) {
				return false;
			} else if (!Intrinsics.areEqual(this.profileId, movie.profileId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.categoryId, movie.categoryId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.name, movie.name)) {
				return false;
			} else if (!Intrinsics.areEqual(this.description, movie.description)) {
				return false;
			} else if (!Intrinsics.areEqual(this.poster, movie.poster)) {
				return false;
			} else if (!Intrinsics.areEqual(this.tmdbId, movie.tmdbId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.director, movie.director)) {
				return false;
			} else if (!Intrinsics.areEqual(this.actors, movie.actors)) {
				return false;
			} else if (!Intrinsics.areEqual(this.year, movie.year)) {
				return false;
			} else if (!Intrinsics.areEqual(this.age, movie.age)) {
				return false;
			} else if (!Intrinsics.areEqual(this.ratingImdb, movie.ratingImdb)) {
				return false;
			} else if (!Intrinsics.areEqual(this.genreStr, movie.genreStr)) {
				return false;
			} else if (!Intrinsics.areEqual(this.link, movie.link)) {
				return false;
			} else return Intrinsics.areEqual(this.addedTime, movie.addedTime);
		}
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Movie(uuid=");
		builder.append(this.uuid);
		builder.append(", id=");
		builder.append(this.id);
		builder.append(", profileId=");
		b_2.l(builder, this.profileId, ", categoryId=", this.categoryId, ", name=");
		b_2.l(builder, this.name, ", description=", this.description, ", poster=");
		b_2.l(builder, this.poster, ", tmdbId=", this.tmdbId, ", director=");
		b_2.l(builder, this.director, ", actors=", this.actors, ", year=");
		b_2.l(builder, this.year, ", age=", this.age, ", ratingImdb=");
		b_2.l(builder, this.ratingImdb, ", genreStr=", this.genreStr, ", link=");
		return builder.append(this.link).append(", addedTime=").append(this.addedTime).append(")").toString();
	}

	public Movie(Long uuid, String id, String profileId, String categoryId, String name,
	             String description, String poster, String tmdbId, String director, String actors, String year,
	             String age, String ratingImdb, String genreStr, String link, OffsetDateTime addedTime) {

		super();

		// Only categoryId is checked, so every other field, uuid included, may be null.
		Intrinsics.checkNotNullParameter(categoryId, "categoryId");

		this.uuid = uuid;
		this.id = id;
		this.profileId = profileId;
		this.categoryId = categoryId;
		this.name = name;
		this.description = description;
		this.poster = poster;
		this.tmdbId = tmdbId;
		this.director = director;
		this.actors = actors;
		this.year = year;
		this.age = age;
		this.ratingImdb = ratingImdb;
		this.genreStr = genreStr;
		this.link = link;
		this.addedTime = addedTime;
	}

	// Each set bit in mask replaces the matching argument with its default value.
	public Movie(String id, String profileId, String name, String description, String poster, String tmdbId,
	             String director, String actors, String year, String age, String ratingImdb, String genreStr,
	             String link, int mask) {
		// Bit 1 has no effect because uuid is always null here, and addedTime has no parameter: a
		// clear bit 32768 leaves it null, a set one stamps OffsetDateTime.now(). Example: mask 16
		// | 32768 = 32784 gives name "" and the current time, with all other arguments passed
		// through.
		this(null,
				(mask & 2) != 0 ? "" : id,
				(mask & 4) != 0 ? "" : profileId,
				"", // categoryId takes no argument here, so it is its default "" whatever bit 8.
				(mask & 16) != 0 ? "" : name,
				(mask & 32) != 0 ? "" : description,
				(mask & 64) != 0 ? "" : poster,
				(mask & 128) != 0 ? "" : tmdbId,
				(mask & 256) != 0 ? "" : director,
				(mask & 512) != 0 ? "" : actors,
				(mask & 1024) != 0 ? "" : year,
				(mask & 2048) != 0 ? "" : age,
				(mask & 4096) != 0 ? "" : ratingImdb,
				(mask & 8192) != 0 ? "" : genreStr,
				(mask & 16384) != 0 ? "" : link,
				(mask & 32768) != 0 ? OffsetDateTime.now() : null);
	}

	public Movie() {
		// 65535 is 2^16 - 1, setting every bit from 1 to 32768, so all string fields become "",
		// uuid stays null and addedTime gets the current time.
		this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null,
				(String) null, (String) null, (String) null, (String) null, (String) null, (String) null,
				(String) null, 65535);
	}

	@Override
	public int describeContents() {

		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "out");

		// The nullable uuid is preceded by an int marker: 0 means null, and MovieCreator reads a
		// long only after a nonzero marker.
		if (uuid == null) {
			dest.writeInt(0);
		} else {
			b_2.j(dest, 1, uuid);
		}

		// Strings follow in declaration order and are read back in the same order; reordering
		// either side shifts every later value.
		dest.writeString(this.id);
		dest.writeString(this.profileId);
		dest.writeString(this.categoryId);
		dest.writeString(this.name);
		dest.writeString(this.description);
		dest.writeString(this.poster);
		dest.writeString(this.tmdbId);
		dest.writeString(this.director);
		dest.writeString(this.actors);
		dest.writeString(this.year);
		dest.writeString(this.age);
		dest.writeString(this.ratingImdb);
		dest.writeString(this.genreStr);
		dest.writeString(this.link);
		// addedTime goes through Java serialization, which also carries null.
		dest.writeSerializable(this.addedTime);
	}

	public static final Parcelable.Creator<Movie> CREATOR = new MovieCreator();

	public static final class MovieCreator implements Parcelable.Creator<Movie> {
		@Override
		public Movie createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Read order mirrors writeToParcel: marker and uuid, fourteen strings, then the
			// serialized addedTime; left-to-right argument evaluation makes the marker read before
			// its long.
			return new Movie(
					parcel.readInt() == 0 ? null : parcel.readLong(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					(OffsetDateTime) parcel.readSerializable()
			);
		}

		@Override
		public Movie[] newArray(int size) {

			return new Movie[size];
		}
	}
}
