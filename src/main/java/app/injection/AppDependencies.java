/*
 * Holds four Firebase objects passed in at construction. CacheProvider, EventCacheProvider and
 * SessionProvider read these public final fields and return them from get() after a null check.
 */
package app.injection;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class AppDependencies {

    public final FirebaseApp httpClient;
    public final FirebaseInstallationsApi threadPool;
    public final Provider<RemoteConfigComponent> eventCache;
    public final Provider<TransportFactory> traceProvider;

    /**
     * Stores each argument unchanged and checks none of them. A null field is only caught when a
     * provider's get() runs Preconditions.checkNotNullFromProvides on it, which throws.
     */
    public AppDependencies(
            FirebaseApp HttpClient,
            FirebaseInstallationsApi threadPool,
            Provider<RemoteConfigComponent> eventCache,
            Provider<TransportFactory> traceProvider
    ) {
        this.httpClient = HttpClient;
        this.threadPool = threadPool;
        this.eventCache = eventCache;
        this.traceProvider = traceProvider;
    }
}
