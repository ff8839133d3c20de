package logging;

import timber.log.Timber;

/**
 * The app's logger: one facade over Timber. treeCount, level, loggerCount and sinkCount all give
 * Timber's tree count, which the callers check before building a message. A null argument array is
 * taken as no arguments.
 */
public final class Logger {

    private static final Object[] NO_ARGS = new Object[0];

    private Logger() {
    }

    private static Object[] args(Object[] args) {
        return args == null ? NO_ARGS : args;
    }

    public static int treeCount() {
        return Timber.treeCount();
    }

    public static int level() {
        return Timber.treeCount();
    }

    public static int loggerCount() {
        return Timber.treeCount();
    }

    public static int sinkCount() {
        return Timber.treeCount();
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args(args));
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args(args));
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args(args));
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args(args));
    }

    public static void error(Throwable error) {
        Timber.e(error);
    }
}
