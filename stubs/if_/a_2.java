package if_;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Minified name of Hilt's {@code ApplicationContextModule} (a final class): the application's
 * module for AppComponent. Its Context and Application come from {@code module} through Hilt's
 * ApplicationContextModule_ProvideContextFactory / _ProvideApplicationFactory.
 */
public final class a_2 {

    public final ApplicationContextModule module;

    public a_2(Context applicationContext) {
        module = new ApplicationContextModule(applicationContext);
    }
}
