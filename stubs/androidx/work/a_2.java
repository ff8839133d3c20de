package androidx.work;

/**
 * Minified name of WorkManager's {@link Configuration}, built from {@code a_3} (its Builder, with
 * {@code a} the worker factory); {@code b_2} is Configuration.Provider with {@code a()} =
 * getWorkManagerConfiguration.
 */
public final class a_2 {

    public final Configuration configuration;

    public a_2(a_3 builder) {
        Configuration.Builder real = new Configuration.Builder();
        if (builder.a != null) {
            real.setWorkerFactory(builder.a);
        }
        configuration = real.build();
    }

    public static final class a_3 {
        public WorkerFactory a;
    }

    public interface b_2 extends Configuration.Provider {

        a_2 a();

        @Override
        default Configuration getWorkManagerConfiguration() {
            return a().configuration;
        }
    }
}
