package a3;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** R8 outlines placed under an unrelated minified name. */
public final class e_2 {
    private e_2() {
    }

    /** SharedPreferences: edit, putString and apply. */
    public static void i(SharedPreferences preferences, String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * A generated serializer's start: both arguments checked as parameters, then whether the
     * output writes default values.
     */
    public static boolean m(String outputName, ih.CompositeEncoder output, String descriptorName,
            SerialDescriptor checked, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(output, outputName);
        Intrinsics.checkNotNullParameter(checked, descriptorName);
        return output.A(descriptor);
    }
}
