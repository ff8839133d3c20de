/*
 * Holds the detail fields of one series entry as twelve strings and one nullable Double, and moves
 * them across two formats. For Android, writeToParcel writes the fields in a fixed order, and
 * CREATOR reads them back in that same order through the thirteen-argument constructor. For
 * kotlinx.serialization, InfoSerializer maps each field to a numbered element of its descriptor
 * and decodes the elements that are present, recording each one in a bit mask. It hands that mask
 * to a constructor that fills absent fields with "" or 0.0, and on encoding it can leave out
 * fields equal to those defaults. equals and hashCode compare all thirteen fields.
 */
package com.jalvavia.xstream.api.model.seriesdetail;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registered with kotlinx.serialization. Companion.serializer() returns InfoSerializer.INSTANCE,
 * which maps the fields below to the element names listed in its static block.
 */
@Serializable
public final class Info implements Parcelable {

    /**
     * Static entry point for the serializer. The int passed to its constructor is ignored.
     */
    public static final Companion Companion = new Companion(0);

    public final String youtubeTrailer;
    public final String releaseDate;
    public final String director;
    /**
     * The only field that is not final, so it can be changed after construction. Such a change
     * alters equals and hashCode for the same object, which matters while it sits in a hash-based
     * collection.
     */
    public String rating;
    public final String cover;
    public final String cast;
    public final String categoryId;
    public final String plot;
    public final String name;
    public final String genre;
    public final String episodeRunTime;
    public final String lastModified;
    /**
     * Boxed so it can hold null. Both the parcel code and the serializer carry null through, while
     * an element missing from serial input becomes 0.0.
     */
    public final Double ratingBasedValue;

    /**
     * Gives the same values that the seen-mask constructor assigns to absent elements, so Info()
     * equals the result of decoding an empty object.
     */
    public Info() {
        this("", "", "", "", "", "", "", "", "", "","","",0.0);
    }

    /**
     * Stores the arguments as given, with no null checks or defaults. The parameter order is also
     * the parcel order that writeToParcel and CREATOR follow.
     */
    public Info(String youtubeTrailer,
                String releaseDate,
                String director,
                String rating,
                String cover,
                String cast,
                String categoryId,
                String plot,
                String name,
                String genre,
                String episodeRunTime,
                String lastModified,
                Double ratingBasedValue) {
        this.youtubeTrailer = youtubeTrailer;
        this.releaseDate = releaseDate;
        this.director = director;
        this.rating = rating;
        this.cover = cover;
        this.cast = cast;
        this.categoryId = categoryId;
        this.plot = plot;
        this.name = name;
        this.genre = genre;
        this.episodeRunTime = episodeRunTime;
        this.lastModified = lastModified;
        this.ratingBasedValue = ratingBasedValue;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcel holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(youtubeTrailer);
        out.writeString(releaseDate);
        out.writeString(director);
        out.writeString(rating);
        out.writeString(cover);
        out.writeString(cast);
        out.writeString(categoryId);
        out.writeString(plot);
        out.writeString(name);
        out.writeString(genre);
        out.writeString(episodeRunTime);
        out.writeString(lastModified);
        // A parcel double cannot carry null, so an int flag comes first. For null only 0 is
        // written, while for 7.5 the value 1 is written, followed by 7.5.
        if (ratingBasedValue == null){
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(ratingBasedValue);
        }
    }
    /**
     * Android uses this to rebuild Info objects from a Parcel, and the Parcelable contract
     * requires the field to be named CREATOR.
     */
    public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<>() {
        @Override
        public Info createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the twelve readString calls fill the
            // constructor in the order writeToParcel wrote them. The last argument reads the flag:
            // 0 gives null without reading a double, and any other value reads the double. The
            // conditional has type Double, so the null branch is never unboxed.
            return new Info(in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readInt() == 0 ? null : in.readDouble());
        }

        @Override
        public Info[] newArray(int size) {
            // The array has length size, and every slot is null until filled.
            return new Info[size];
        }
    };

    /**
     * Serializes Info by element index: 0 to 11 are the strings from youtubeTrailer to
     * lastModified in declaration order, and 12 is ratingBasedValue. childSerializers, the
     * descriptor, the decode switch and the seen-mask constructor all depend on this same
     * numbering.
     */
    public static final class InfoSerializer implements GeneratedSerializer {
        /**
         * Single shared instance; the private constructor keeps other code from creating more.
         */
        public static final InfoSerializer INSTANCE = new InfoSerializer();
        /**
         * Built once in the static block below, where it gets the element names and every element
         * is marked optional.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One nullable serializer per element, in index order, so an explicit null in the
            // input decodes to null instead of failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // Fails fast with a Kotlin null-parameter exception when decoder is null.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = InfoSerializer.descriptor;
            // Every element read goes through this composite decoder, which has to be closed with
            // endStructure after the loop.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            // These locals start as null and only take decoded values when their index comes back.
            // The seen bits, not these nulls, tell the constructor which fields were present.
            Object youtubeTrailer = null;
            Object releaseDate = null;
            Object director = null;
            Object rating = null;
            Object cover = null;
            Object cast = null;
            Object categoryId = null;
            Object plot = null;
            Object name = null;
            Object genre = null;
            Object episodeRunTime = null;
            Object lastModified = null;
            Object ratingBasedValue = null;
            // Bit k is set when element k appears, and thirteen bits are used, 0x1 through 0x1000.
            // For input holding only name and genre, seen ends as 0x100 | 0x200 = 0x300.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Returns the index of the next element found in the input, or -1 once the
                // structure is finished. If a key repeats, its case runs again and the later
                // result overwrites the earlier one, while its bit is already set.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case 0:
                        youtubeTrailer = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, youtubeTrailer);
                        seen |= 1;
                        continue;
                    case 1:
                        releaseDate = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, releaseDate);
                        seen |= 2;
                        continue;
                    case 2:
                        director = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, director);
                        seen |= 4;
                        continue;
                    case 3:
                        rating = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, rating);
                        seen |= 8;
                        continue;
                    case 4:
                        cover = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, cover);
                        seen |= 0x10;
                        continue;
                    case 5:
                        cast = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, cast);
                        seen |= 0x20;
                        continue;
                    case 6:
                        categoryId = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, categoryId);
                        seen |= 0x40;
                        continue;
                    case 7:
                        plot = input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, plot);
                        seen |= 0x80;
                        continue;
                    case 8:
                        name = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, name);
                        seen |= 0x100;
                        continue;
                    case 9:
                        genre = input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, genre);
                        seen |= 0x200;
                        continue;
                    case 10:
                        episodeRunTime = input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, episodeRunTime);
                        seen |= 1024;
                        continue;
                    case 11:
                        lastModified = input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, lastModified);
                        seen |= 2048;
                        continue;
                    case 12:
                        // Decoded with the Double serializer, so the value is a boxed Double or
                        // null, which the cast at the end relies on.
                        ratingBasedValue = input.decodeNullableSerializableElement(serialDesc, 12, DoubleSerializer.INSTANCE, ratingBasedValue);
                        seen |= 0x1000;
                        continue;
                    // -1 ends the loop, and continue skips the throw below.
                    case -1:
                        reading = false;
                        continue;
                }
                // Reached only for an index that is neither 0 through 12 nor -1.
                throw new UnknownFieldException(index);
            }
            // Closes the structure before the result is built, as the decoder requires.
            input.endStructure(serialDesc);
            // The mask goes first so the constructor can swap each absent field for its default.
            // The casts hold because each element was decoded with a String or Double serializer.
            return new Info(seen, (String)youtubeTrailer, (String)releaseDate, (String)director, (String)rating, (String)cover, (String)cast, (String)categoryId, (String)plot, (String)name, (String)genre, (String)episodeRunTime, (String)lastModified, (Double)ratingBasedValue);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object object) {
            // Throws ClassCastException if the object passed in is not an Info.
            Info info = (Info)object;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(info, "value");
            PluginGeneratedSerialDescriptor serialDesc = InfoSerializer.descriptor;
            // Elements are written in index order between beginStructure and endStructure.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Asks the encoder whether elements equal to their default should still be written.
            // When the answer is false, an Info whose youtubeTrailer is "" writes nothing for that
            // key.
            boolean encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 0);
            // A field is written when defaults are encoded or when it differs from its default.
            if (encodeDefaults || !Intrinsics.areEqual(info.youtubeTrailer, "")) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, info.youtubeTrailer);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(info.releaseDate, "")) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, info.releaseDate);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(info.director, "")) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, info.director);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(info.rating, "")) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, info.rating);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(info.cover, "")) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, info.cover);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(info.cast, "")) {
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, info.cast);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(info.categoryId, "")) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, info.categoryId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(info.plot, "")) {
                output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, info.plot);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(info.name, "")) {
                output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, info.name);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(info.genre, "")) {
                output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, info.genre);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(info.episodeRunTime, "")) {
                output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, info.episodeRunTime);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(info.lastModified, "")) {
                output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, info.lastModified);
            }
            // null does not equal 0.0, so a null rating is still written, as an explicit null.
            // Only an exact 0.0 can be skipped.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(info.ratingBasedValue, Double.valueOf(0.0))) {
                output.encodeNullableSerializableElement(serialDesc, 12, DoubleSerializer.INSTANCE, info.ratingBasedValue);
            }
            // Closes the structure opened by beginStructure.
            output.endStructure(serialDesc);
        }

        /**
         * Private so INSTANCE stays the only serializer object.
         */
        private InfoSerializer() {
        }

        static {
            // Named after the fully qualified class name, with 13 elements. That count has to
            // match the addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.xstream.api.model.seriesdetail.Info", INSTANCE, 13);
            // Each element's index comes from call order. The true flag marks it optional, so
            // decoding succeeds without it and the constructor supplies the default.
            pluginGeneratedSerialDescriptor.addElement("youtube_trailer", true);
            // This key is camelCase while most others use underscores, so input must spell
            // releaseDate exactly this way.
            pluginGeneratedSerialDescriptor.addElement("releaseDate", true);
            pluginGeneratedSerialDescriptor.addElement("director", true);
            pluginGeneratedSerialDescriptor.addElement("rating", true);
            pluginGeneratedSerialDescriptor.addElement("cover", true);
            pluginGeneratedSerialDescriptor.addElement("cast", true);
            pluginGeneratedSerialDescriptor.addElement("category_id", true);
            pluginGeneratedSerialDescriptor.addElement("plot", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("genre", true);
            pluginGeneratedSerialDescriptor.addElement("episode_run_time", true);
            pluginGeneratedSerialDescriptor.addElement("last_modified", true);
            // Key for element 12, which fills ratingBasedValue.
            pluginGeneratedSerialDescriptor.addElement("rating_5based", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    // Used by the serializer: each bit of n marks a field that was present in the input.
    public Info(int seen, String youtubeTrailer, String releaseDate, String director, String rating, String cover, String cast, String categoryId, String plot, String name, String genre, String episodeRunTime, String lastModified, Double ratingBasedValue) {
        if (false) {
            Info.InfoSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Info.InfoSerializer.descriptor);
            throw null;
        }
        // Bit k of seen is set only when element k was decoded. A clear bit gives the default, and a
        // set bit keeps the decoded value even when it is null. For example, seen = 0x1001 keeps
        // youtubeTrailer and ratingBasedValue from the input and sets the other eleven strings to
        // "".
        if ((seen & 1) == 0) {
            this.youtubeTrailer = "";
        } else {
            this.youtubeTrailer = youtubeTrailer;
        }
        if ((seen & 2) == 0) {
            this.releaseDate = "";
        } else {
            this.releaseDate = releaseDate;
        }
        if ((seen & 4) == 0) {
            this.director = "";
        } else {
            this.director = director;
        }
        if ((seen & 8) == 0) {
            this.rating = "";
        } else {
            this.rating = rating;
        }
        if ((seen & 0x10) == 0) {
            this.cover = "";
        } else {
            this.cover = cover;
        }
        if ((seen & 0x20) == 0) {
            this.cast = "";
        } else {
            this.cast = cast;
        }
        if ((seen & 0x40) == 0) {
            this.categoryId = "";
        } else {
            this.categoryId = categoryId;
        }
        if ((seen & 0x80) == 0) {
            this.plot = "";
        } else {
            this.plot = plot;
        }
        if ((seen & 0x100) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 0x200) == 0) {
            this.genre = "";
        } else {
            this.genre = genre;
        }
        if ((seen & 0x400) == 0) {
            this.episodeRunTime = "";
        } else {
            this.episodeRunTime = episodeRunTime;
        }
        if ((seen & 0x800) == 0) {
            this.lastModified = "";
        } else {
            this.lastModified = lastModified;
        }
        // Same rule for the Double: a clear 0x1000 bit gives a boxed 0.0, and a set bit keeps the
        // decoded value, null included.
        this.ratingBasedValue = (seen & 0x1000) == 0 ? Double.valueOf(0.0) : ratingBasedValue;
    }

    /**
     * Holds the static serializer() entry point, reached as Info.Companion.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument only selects this overload and is not stored.
         */
        public Companion(int marker) {
            this();
        }

        public final KSerializer<Info> serializer() {
            // Returns the shared singleton, so every caller gets the same serializer and
            // descriptor.
            return InfoSerializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        // Lists every field under its Java name except the last, which is labelled ratingBased.
        // Null fields print as "null".
        return "Info(youtubeTrailer=" + youtubeTrailer + ", releaseDate=" + releaseDate + ", director=" + director + ", rating=" + rating + ", cover=" + cover + ", cast=" + cast + ", categoryId=" + categoryId + ", plot=" + plot + ", name=" + name + ", genre=" + genre + ", episodeRunTime=" + episodeRunTime + ", lastModified=" + lastModified + ", ratingBased=" + ratingBasedValue + ")";
    }

    @Override
    public final int hashCode() {
        String value = this.youtubeTrailer;
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = this.releaseDate;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.director;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.rating;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.cover;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.cast;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.categoryId;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.plot;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.name;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.genre;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.episodeRunTime;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.lastModified;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        Double ratingBasedValue = this.ratingBasedValue;
        // The last field is added without a final multiply by 31.
        return result + (ratingBasedValue != null ? ratingBasedValue.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object object) {
        // Same-reference shortcut before any field is compared.
        if (this == object) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(object instanceof Info)) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise calls equals, so two objects with the
        // same null fields compare equal.
        if (!Intrinsics.areEqual(this.youtubeTrailer, ((Info)object).youtubeTrailer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releaseDate, ((Info)object).releaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.director, ((Info)object).director)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, ((Info)object).rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, ((Info)object).cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cast, ((Info)object).cast)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, ((Info)object).categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plot, ((Info)object).plot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((Info)object).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genre, ((Info)object).genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeRunTime, ((Info)object).episodeRunTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastModified, ((Info)object).lastModified)) {
            return false;
        }
        // Double.equals compares bit patterns, so unlike the == operator it treats NaN as equal to
        // NaN and 0.0 as different from -0.0.
        if (!Intrinsics.areEqual(this.ratingBasedValue, ((Info)object).ratingBasedValue)) {
            return false;
        }
        return true;
    }
}
