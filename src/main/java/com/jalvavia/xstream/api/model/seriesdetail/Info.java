package com.jalvavia.xstream.api.model.seriesdetail;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.DoubleSerializer;
import hh.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import ih.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import pg.f_2;

@Serializable
public final class Info implements Parcelable {

    public static final Companion Companion = new Companion(0);

    public final String youtubeTrailer;
    public final String releaseDate;
    public final String director;
    /**
     * rating is the only non-final field. Because equals and hashCode both include it, reassigning
     * it on an Info held in a HashSet, or used as a HashMap key, leaves that entry in the wrong
     * bucket.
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
    public final Double ratingBasedValue;

    public Info() {
        // These defaults ("" for each string and 0.0 for the Double) match what the mask
        // constructor fills in for absent fields and what serialize compares against.
        this("", "", "", "", "", "", "", "", "", "","","",0.0);
    }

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
        // Only strings, an int and a double are written, with no file descriptors, so no content
        // flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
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
        // ratingBasedValue may be null, so a 0/1 flag is written first. createFromParcel reads the
        // flag and reads a double only after a 1. The write order in this method must match the
        // read order there exactly.
        if (ratingBasedValue == null){
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(ratingBasedValue);
        }
    }
    public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<>() {
        @Override
        public Info createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads run in the same order as the
            // writes in writeToParcel. Reordering the constructor parameters, or the writes, would
            // put values into the wrong fields.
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
        public Info[] newArray(int i) {
            // The array has length i, and every slot is null until filled.
            return new Info[i];
        }
    };

    /**
     * Reads and writes Info as a structure of 13 optional, nullable elements, which are named in
     * the static block below.
     */
    public static final class InfoSerializer implements GeneratedSerializer {
        public static final InfoSerializer INSTANCE = new InfoSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * There is one entry per element, in descriptor index order 0 to 12. Only the last entry,
         * for rating_5based, uses DoubleSerializer.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{s9.b_2.f0(StringSerializer.INSTANCE),
                    s9.b_2.f0(StringSerializer.INSTANCE),
                    s9.b_2.f0(StringSerializer.INSTANCE),
                    s9.b_2.f0(StringSerializer.INSTANCE),
                    s9.b_2.f0(StringSerializer.INSTANCE),
                    s9.b_2.f0(StringSerializer.INSTANCE),
                    s9.b_2.f0(StringSerializer.INSTANCE),
                    s9.b_2.f0(StringSerializer.INSTANCE),
                    s9.b_2.f0(StringSerializer.INSTANCE),
                    s9.b_2.f0(StringSerializer.INSTANCE),
                    s9.b_2.f0(StringSerializer.INSTANCE),
                    s9.b_2.f0(StringSerializer.INSTANCE),
                    s9.b_2.f0(DoubleSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            f_2.f("decoder", decoder);
            SerialDescriptor descriptor2 = InfoSerializer.descriptor;
            CompositeDecoder $composite = decoder.beginStructure(descriptor2);
            $composite.decodeSequentially();
            Object object = null;
            Object object2 = null;
            Object object3 = null;
            Object object4 = null;
            Object object5 = null;
            Object object6 = null;
            Object object7 = null;
            Object object8 = null;
            Object object9 = null;
            Object object10 = null;
            Object object11 = null;
            Object object12 = null;
            Object object13 = null;
            int n = 0;
            boolean $fall_through = true;
            while ($fall_through) {
                Object object14;
                // Each case sets bit 1 << index, matching the mask the constructor checks. For
                // example, element 10 sets 1024, which is 0x400. Index -1 ends the loop, and any
                // unlisted index throws UnknownFieldException.
                int i = $composite.decodeElementIndex(descriptor2);
                switch (i) {
                    case 0:
                        object = $composite.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, object);
                        n |= 1;
                        continue;
                    case 1:
                        object2 = $composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, object2);
                        n |= 2;
                        continue;
                    case 2:
                        object3 = $composite.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, object3);
                        n |= 4;
                        continue;
                    case 3:
                        object4 = $composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, object4);
                        n |= 8;
                        continue;
                    case 4:
                        object5 = $composite.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, object5);
                        n |= 0x10;
                        continue;
                    case 5:
                        object6 = $composite.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, object6);
                        n |= 0x20;
                        continue;
                    case 6:
                        object7 = $composite.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, object7);
                        n |= 0x40;
                        continue;
                    case 7:
                        object8 = $composite.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, object8);
                        n |= 0x80;
                        continue;
                    case 8:
                        object9 = $composite.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, object9);
                        n |= 0x100;
                        continue;
                    case 9:
                        object10 = $composite.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, object10);
                        n |= 0x200;
                        continue;
                    case 10:
                        object11 = $composite.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, object11);
                        n |= 1024;
                        continue;
                    case 11:
                        object12 = $composite.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, object12);
                        n |= 2048;
                        continue;
                    case 12:
                        object14 = $composite.decodeNullableSerializableElement(descriptor2, 12, DoubleSerializer.INSTANCE, object13);
                        n |= 0x1000;
                        object13 = object14;
                        continue;
                    case -1:
                        $fall_through = false;
                        continue;
                }
                throw new UnknownFieldException(i);
            }
            $composite.endStructure(descriptor2);
            // Fields never seen are still null here, but their bits stay clear, so the constructor
            // replaces them with defaults instead of keeping null.
            return new Info(n, (String)object, (String)object2, (String)object3, (String)object4, (String)object5, (String)object6, (String)object7, (String)object8, (String)object9, (String)object10, (String)object11, (String)object12, (Double)object13);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void c() {
        }

        @Override
        public final void serialize(Encoder encoder, Object object) {
            Info info = (Info)object;
            f_2.f("encoder", encoder);
            f_2.f("value", info);
            PluginGeneratedSerialDescriptor serialDescriptor = InfoSerializer.descriptor;
            CompositeEncoder compositeEncoder = new CompositeEncoder(encoder.beginStructure(serialDescriptor));
            boolean bl = a3.e_2.m("output", compositeEncoder, "serialDesc", serialDescriptor, serialDescriptor);
            // A field is written when defaults are encoded or when it differs from its default.
            if (bl || !f_2.a(info.youtubeTrailer, "")) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, info.youtubeTrailer);
            }
            if (compositeEncoder.A(serialDescriptor) || !f_2.a(info.releaseDate, "")) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, info.releaseDate);
            }
            if (compositeEncoder.A(serialDescriptor) || !f_2.a(info.director, "")) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, info.director);
            }
            if (compositeEncoder.A(serialDescriptor) || !f_2.a(info.rating, "")) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, info.rating);
            }
            if (compositeEncoder.A(serialDescriptor) || !f_2.a(info.cover, "")) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, info.cover);
            }
            if (compositeEncoder.A(serialDescriptor) || !f_2.a(info.cast, "")) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, info.cast);
            }
            if (compositeEncoder.A(serialDescriptor) || !f_2.a(info.categoryId, "")) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, info.categoryId);
            }
            if (compositeEncoder.A(serialDescriptor) || !f_2.a(info.plot, "")) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, info.plot);
            }
            if (compositeEncoder.A(serialDescriptor) || !f_2.a(info.name, "")) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, info.name);
            }
            if (compositeEncoder.A(serialDescriptor) || !f_2.a(info.genre, "")) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, info.genre);
            }
            if (compositeEncoder.A(serialDescriptor) || !f_2.a(info.episodeRunTime, "")) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, info.episodeRunTime);
            }
            if (compositeEncoder.A(serialDescriptor) || !f_2.a(info.lastModified, "")) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, info.lastModified);
            }
            // ratingBasedValue is compared with 0.0 rather than "", matching the default that the
            // constructors give it.
            if (compositeEncoder.A(serialDescriptor) || !f_2.a(info.ratingBasedValue, Double.valueOf(0.0))) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, DoubleSerializer.INSTANCE, info.ratingBasedValue);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        private InfoSerializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvavia.xstream.api.model.seriesdetail.Info", INSTANCE, 13);
            // The true flag marks each element optional, so a missing key is not an error. The
            // mask constructor then supplies the default for it.
            pluginGeneratedSerialDescriptor.addElement("youtube_trailer", true);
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
            // Input keys must use these serial names, not the Java field names. rating_5based maps
            // to ratingBasedValue. The order of the addElement calls fixes the element indices
            // used by deserialize, serialize and childSerializers.
            pluginGeneratedSerialDescriptor.addElement("rating_5based", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    // Used by the serializer: each bit of n marks a field that was present in the input.
    public Info(int n, String string, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10, String string11, String string12, Double d) {
        if (false) {
            Info.InfoSerializer.INSTANCE.getClass();
            s9.b_2.F0(n, 0, Info.InfoSerializer.descriptor);
            throw null;
        }
        // Bit k of n is set only when element k was decoded. A clear bit gives the default, and a
        // set bit keeps the decoded value even when it is null. For example, n = 0x1001 keeps
        // youtubeTrailer and ratingBasedValue from the input and sets the other eleven strings to
        // "".
        if ((n & 1) == 0) {
            this.youtubeTrailer = "";
        } else {
            this.youtubeTrailer = string;
        }
        if ((n & 2) == 0) {
            this.releaseDate = "";
        } else {
            this.releaseDate = string2;
        }
        if ((n & 4) == 0) {
            this.director = "";
        } else {
            this.director = string3;
        }
        if ((n & 8) == 0) {
            this.rating = "";
        } else {
            this.rating = string4;
        }
        if ((n & 0x10) == 0) {
            this.cover = "";
        } else {
            this.cover = string5;
        }
        if ((n & 0x20) == 0) {
            this.cast = "";
        } else {
            this.cast = string6;
        }
        if ((n & 0x40) == 0) {
            this.categoryId = "";
        } else {
            this.categoryId = string7;
        }
        if ((n & 0x80) == 0) {
            this.plot = "";
        } else {
            this.plot = string8;
        }
        if ((n & 0x100) == 0) {
            this.name = "";
        } else {
            this.name = string9;
        }
        if ((n & 0x200) == 0) {
            this.genre = "";
        } else {
            this.genre = string10;
        }
        if ((n & 0x400) == 0) {
            this.episodeRunTime = "";
        } else {
            this.episodeRunTime = string11;
        }
        if ((n & 0x800) == 0) {
            this.lastModified = "";
        } else {
            this.lastModified = string12;
        }
        // A missing rating_5based becomes 0.0, the same value serialize compares against, so a
        // value left out on output reads back equal.
        this.ratingBasedValue = (n & 0x1000) == 0 ? Double.valueOf(0.0) : d;
    }

    /**
     * Exposes the serializer singleton. The int argument of the public constructor is ignored.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }

        public final KSerializer<Info> serializer() {
            return InfoSerializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "Info(youtubeTrailer=" + youtubeTrailer + ", releaseDate=" + releaseDate + ", director=" + director + ", rating=" + rating + ", cover=" + cover + ", cast=" + cast + ", categoryId=" + categoryId + ", plot=" + plot + ", name=" + name + ", genre=" + genre + ", episodeRunTime=" + episodeRunTime + ", lastModified=" + lastModified + ", ratingBased=" + ratingBasedValue + ")";
    }

    @Override
    public final int hashCode() {
        // Combines all 13 fields with a multiplier of 31, treating null as 0. These are the same
        // fields equals compares, so equal objects hash alike. Integer overflow simply wraps
        // around.
        String string = this.youtubeTrailer;
        int n = (string == null ? 0 : string.hashCode()) * 31;
        string = this.releaseDate;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        string = this.director;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        string = this.rating;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        string = this.cover;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        string = this.cast;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        string = this.categoryId;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        string = this.plot;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        string = this.name;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        string = this.genre;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        string = this.episodeRunTime;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        string = this.lastModified;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        Double d = this.ratingBasedValue;
        return n + (d != null ? d.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any argument that is not an Info, including null, fails this instanceof test and returns
        // false. After that, every field takes part, in the same order as the hash.
        if (!(object instanceof Info)) {
            return false;
        }
        if (!f_2.a(this.youtubeTrailer, ((Info)object).youtubeTrailer)) {
            return false;
        }
        if (!f_2.a(this.releaseDate, ((Info)object).releaseDate)) {
            return false;
        }
        if (!f_2.a(this.director, ((Info)object).director)) {
            return false;
        }
        if (!f_2.a(this.rating, ((Info)object).rating)) {
            return false;
        }
        if (!f_2.a(this.cover, ((Info)object).cover)) {
            return false;
        }
        if (!f_2.a(this.cast, ((Info)object).cast)) {
            return false;
        }
        if (!f_2.a(this.categoryId, ((Info)object).categoryId)) {
            return false;
        }
        if (!f_2.a(this.plot, ((Info)object).plot)) {
            return false;
        }
        if (!f_2.a(this.name, ((Info)object).name)) {
            return false;
        }
        if (!f_2.a(this.genre, ((Info)object).genre)) {
            return false;
        }
        if (!f_2.a(this.episodeRunTime, ((Info)object).episodeRunTime)) {
            return false;
        }
        if (!f_2.a(this.lastModified, ((Info)object).lastModified)) {
            return false;
        }
        if (!f_2.a(this.ratingBasedValue, ((Info)object).ratingBasedValue)) {
            return false;
        }
        return true;
    }
}
