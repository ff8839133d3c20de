package si;

import org.threeten.bp.zone.ZoneRulesInitializer;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Minified name of threetenbp's ZoneRulesInitializer. {@code a} and {@code b} are its own
 * INITIALIZED flag and INITIALIZER slot (private there), so an initializer set through them is
 * the one ZoneRulesProvider uses.
 */
public abstract class a_2 extends ZoneRulesInitializer {

    public static final AtomicBoolean a = staticField("INITIALIZED");
    public static final AtomicReference<a_2> b = staticField("INITIALIZER");

    @SuppressWarnings("unchecked")
    private static <T> T staticField(String name) {
        try {
            Field field = ZoneRulesInitializer.class.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
