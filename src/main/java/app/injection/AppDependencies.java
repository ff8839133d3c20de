package app.injection;

import ca.g_2;
import n3.f_2;

/**
 * Holds the four shared objects the providers hand out. All fields are final, so each is set once,
 * at construction.
 */
public final class AppDependencies {

    public final e8.d_2 httpClient;
    public final j9.d_2 threadPool;
    public final i9.b_2<g_2> eventCache;
    public final i9.b_2<f_2> traceProvider;

    public AppDependencies(
            e8.d_2 HttpClient,
            j9.d_2  threadPool,
            i9.b_2<g_2> eventCache,
            i9.b_2<f_2> traceProvider
    ) {
        this.httpClient = HttpClient;
        this.threadPool = threadPool;
        this.eventCache = eventCache;
        this.traceProvider = traceProvider;
    }
}
