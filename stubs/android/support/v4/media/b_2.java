package android.support.v4.media;

import android.os.Parcel;

/** R8 outlines (string building, hashing, parcel writing) placed under an unrelated minified name. */
public final class b_2 {
    private b_2() {
    }

    public static String e(String first, Object second) {
        return first + second;
    }

    /** A present nullable Long: its flag, then its value. */
    public static void j(Parcel parcel, int flag, Long value) {
        parcel.writeInt(flag);
        parcel.writeLong(value);
    }

    public static void l(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
