package d1;

import android.content.Context;

import androidx.multidex.MultiDex;

import java.io.File;
import java.lang.reflect.Field;

/**
 * Minified name of androidx.multidex's MultiDex: {@code b} (field) is its IS_VM_MULTIDEX_CAPABLE
 * (private there), {@code b(context, sourceApk, dataDir)} the installation, which MultiDex.install
 * performs for the application's own source and data dirs.
 */
public final class a_2 {

    public static final boolean b = vmMultidexCapable();

    private a_2() {
    }

    public static void b(Context context, File sourceApk, File dataDir) {
        MultiDex.install(context);
    }

    private static boolean vmMultidexCapable() {
        try {
            Field field = MultiDex.class.getDeclaredField("IS_VM_MULTIDEX_CAPABLE");
            field.setAccessible(true);
            return field.getBoolean(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
