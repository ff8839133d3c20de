/*
 * Holds one series record as a value object with sixteen fields and carries it between Android
 * components as a Parcelable. Every creation path ends in the full constructor, so its null check
 * on categoryId applies to each: the bit-mask constructor, the no-argument constructor, copy and
 * SeriesCreator.createFromParcel. equals and hashCode both cover all sixteen fields, so two
 * records match only when every field matches. writeToParcel and createFromParcel must keep the
 * same field order, because the parcel stores values in sequence with no field names.
 */
package com.jalvavia.tvmanager.data.series;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class Series implements Parcelable {

    /**
     * May be null. The mask and no-argument constructors always leave it null, and the parcel
     * marks whether it is present with a leading int flag.
     */
    public final Long uuid;

    public final String seriesId;

    public final String profileId;

    /**
     * The only non-final field, so it can be reassigned after construction. The constructor
     * rejects null for it, and hashCode relies on it being non-null.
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

    /**
     * Nullable. The no-argument constructor sets it to the current time, and it travels through
     * the parcel as a Serializable.
     */
    public final OffsetDateTime addedTime;

    public Series(final Long uuid,
                  final String seriesId,
                  final String profileId,
                  final String categoryId,
                  final String name,
                  final String description,
                  final String poster,
                  final String tmdbId,
                  final String director,
                  final String actors,
                  final String year,
                  final String age,
                  final String ratingImdb,
                  final String genreStr,
                  final String link,
                  final OffsetDateTime addedTime) {
        // A null categoryId throws here, before any field is assigned. As a result, copy,
        // createFromParcel and both other constructors all produce a record whose categoryId is
        // non-null at creation.
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.uuid = uuid;
        this.seriesId = seriesId;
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
    public Series(final String seriesId,
                  final String profileId,
                  final String name,
                  final String description,
                  final String poster,
                  final String tmdbId,
                  final String director,
                  final String actors,
                  final String year,
                  final String age,
                  final String ratingImdb,
                  final String genreStr,
                  final String link,
                  final int mask) {
        // uuid is always null here. Bits 2 through 16384 replace the matching argument with "";
        // for example, mask 6 empties seriesId and profileId and keeps the rest. Bit 32768 alone
        // decides addedTime: set gives the current time, clear gives null, so mask 0 keeps every
        // argument and leaves addedTime null.
        this(null,
                (mask & 2) != 0 ? "" : seriesId,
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

    /**
     * Builds an empty record: null uuid, every string "" (categoryId included, so it passes the
     * null check), and addedTime set to the moment of the call.
     */
    public Series() {
        this(null,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                OffsetDateTime.now());
    }

    // Each set bit in mask keeps the field of series; otherwise the argument (or null) is used.
    public static Series copy(final Series series,
                              final String categoryId,
                              final String description,
                              final int mask) {
        // Bits 8 and 32 are the only ones that fall back to an argument; every other cleared bit
        // yields null. For example, mask 65535 is a field-for-field copy that ignores both
        // arguments, and mask 65495 (65535 - 8 - 32) copies everything except categoryId and
        // description, which come from the arguments.
        return new Series((mask & 1) != 0 ? series.uuid : null,
                (mask & 2) != 0 ? series.seriesId : null,
                (mask & 4) != 0 ? series.profileId : null,
                (mask & 8) != 0 ? series.categoryId : categoryId,
                (mask & 16) != 0 ? series.name : null,
                (mask & 32) != 0 ? series.description : description,
                (mask & 64) != 0 ? series.poster : null,
                (mask & 128) != 0 ? series.tmdbId : null,
                (mask & 256) != 0 ? series.director : null,
                (mask & 512) != 0 ? series.actors : null,
                (mask & 1024) != 0 ? series.year : null,
                (mask & 2048) != 0 ? series.age : null,
                (mask & 4096) != 0 ? series.ratingImdb : null,
                (mask & 8192) != 0 ? series.genreStr : null,
                (mask & 16384) != 0 ? series.link : null,
                (mask & 32768) != 0 ? series.addedTime : null);
    }

    /**
     * Folds the sixteen fields in declaration order, adding each field's hash (0 for null) and
     * multiplying by 31 after every field but the last. For example, with categoryId "" and every
     * other field null, each step adds 0, so the result is 0. Equal records hash alike because
     * equals uses the same fields.
     */
    @Override
    public final int hashCode() {
        int result = (this.uuid != null ? this.uuid.hashCode() : 0) * 31;
        result = (result + (this.seriesId != null ? this.seriesId.hashCode() : 0)) * 31;
        result = (result + (this.profileId != null ? this.profileId.hashCode() : 0)) * 31;
        // Unlike its neighbours this step has no null branch; it depends on the constructor having
        // checked categoryId.
        result = (result + this.categoryId.hashCode()) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        result = (result + (this.poster != null ? this.poster.hashCode() : 0)) * 31;
        result = (result + (this.tmdbId != null ? this.tmdbId.hashCode() : 0)) * 31;
        result = (result + (this.director != null ? this.director.hashCode() : 0)) * 31;
        result = (result + (this.actors != null ? this.actors.hashCode() : 0)) * 31;
        result = (result + (this.year != null ? this.year.hashCode() : 0)) * 31;
        result = (result + (this.age != null ? this.age.hashCode() : 0)) * 31;
        result = (result + (this.ratingImdb != null ? this.ratingImdb.hashCode() : 0)) * 31;
        result = (result + (this.genreStr != null ? this.genreStr.hashCode() : 0)) * 31;
        result = (result + (this.link != null ? this.link.hashCode() : 0)) * 31;
        return result + (this.addedTime != null ? this.addedTime.hashCode() : 0);
    }

    /**
     * Accepts only another Series, and no subclass can exist because the class is final. Fields
     * are compared in declaration order with null-aware equality, and the method returns false at
     * the first mismatch. addedTime is included, so two records from the no-argument constructor
     * made at different instants can differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Series)) {
            return false;
        } else {
            Series castOther = (Series) other;
            if (!Intrinsics.areEqual(this.uuid, castOther.uuid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.seriesId, castOther.seriesId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.profileId, castOther.profileId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.categoryId, castOther.categoryId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, castOther.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, castOther.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.poster, castOther.poster)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tmdbId, castOther.tmdbId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.director, castOther.director)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actors, castOther.actors)) {
                return false;
            } else if (!Intrinsics.areEqual(this.year, castOther.year)) {
                return false;
            } else if (!Intrinsics.areEqual(this.age, castOther.age)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ratingImdb, castOther.ratingImdb)) {
                return false;
            } else if (!Intrinsics.areEqual(this.genreStr, castOther.genreStr)) {
                return false;
            } else if (!Intrinsics.areEqual(this.link, castOther.link)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.addedTime, castOther.addedTime);
            }
        }
    }

    /**
     * Prints seriesId under the label id. String concatenation renders null fields as the text
     * null.
     */
    @Override
    public final String toString() {
        Long uuid = this.uuid;
        String seriesId = this.seriesId;
        String profileId = this.profileId;
        String categoryId = this.categoryId;
        String name = this.name;
        String description = this.description;
        String poster = this.poster;
        String tmdbId = this.tmdbId;
        String director = this.director;
        String actors = this.actors;
        String year = this.year;
        String age = this.age;
        String ratingImdb = this.ratingImdb;
        String genreStr = this.genreStr;
        String link = this.link;
        OffsetDateTime addedTime = this.addedTime;
        return "Series(uuid=" + uuid + ", id=" + seriesId + ", profileId=" + profileId + ", categoryId=" + categoryId + ", name=" + name + ", description=" + description + ", poster=" + poster + ", tmdbId=" + tmdbId + ", director=" + director + ", actors=" + actors + ", year=" + year + ", age=" + age + ", ratingImdb=" + ratingImdb + ", genreStr=" + genreStr + ", link=" + link + ", addedTime=" + addedTime + ")";
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes uuid as an int flag (0 absent, 1 present), followed by the long only when present.
     * The fourteen strings follow in declaration order, then addedTime as a Serializable.
     * createFromParcel reads in exactly this order, so any change must be made to both.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        if (this.uuid == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.uuid);
        }

        out.writeString(this.seriesId);
        out.writeString(this.profileId);
        out.writeString(this.categoryId);
        out.writeString(this.name);
        out.writeString(this.description);
        out.writeString(this.poster);
        out.writeString(this.tmdbId);
        out.writeString(this.director);
        out.writeString(this.actors);
        out.writeString(this.year);
        out.writeString(this.age);
        out.writeString(this.ratingImdb);
        out.writeString(this.genreStr);
        out.writeString(this.link);
        out.writeSerializable(this.addedTime);
    }

    /**
     * Android looks up this static field by name to rebuild a Series from a parcel. It is assigned
     * in the static block below.
     */
    public static final Parcelable.Creator<Series> CREATOR;

    /**
     * Implements the raw Creator type, so createFromParcel and newArray are declared to return
     * Object and Object[]. The objects they build are still Series instances.
     */
    public static final class SeriesCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the presence flag first and reads the long only on a nonzero flag, matching
            // writeToParcel, which writes no long for a null uuid.
            Long uuid = parcel.readInt() == 0 ? null : parcel.readLong();
            String id = parcel.readString();
            String profileId = parcel.readString();
            // A null read here makes the constructor throw, since categoryId must be non-null.
            String categoryId = parcel.readString();
            String name = parcel.readString();
            String description = parcel.readString();
            String poster = parcel.readString();
            String tmdbId = parcel.readString();
            String director = parcel.readString();
            String actors = parcel.readString();
            String year = parcel.readString();
            String age = parcel.readString();
            String ratingImdb = parcel.readString();
            String genreStr = parcel.readString();
            String link = parcel.readString();
            // Casts the value read back from Serializable to OffsetDateTime.
            final OffsetDateTime addedTime = (OffsetDateTime) parcel.readSerializable();
            return new Series(
                    uuid,
                    id,
                    profileId,
                    categoryId,
                    name,
                    description,
                    poster,
                    tmdbId,
                    director,
                    actors,
                    year,
                    age,
                    ratingImdb,
                    genreStr,
                    link,
                    addedTime
            );
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns a Series array of the requested size with every slot null.
            return new Series[size];
        }
    }

    static {
        // Runs once when the class loads, so CREATOR is set before any parcel is read.
        CREATOR = new SeriesCreator();
    }


}
