/*
 * Returns, by kind, either the FirebaseApp held in AppDependencies or the SessionManager
 * singleton.
 */
package app.injection;

import dagger.internal.Preconditions;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.session.SessionManager;

public final class SessionProvider implements javax.inject.Provider {

  public final int kind;
  public final AppDependencies deps;

  public SessionProvider(AppDependencies deps, int kind) {
    this.kind = kind;
    this.deps = deps;
  }

  @Override
  public final Object get() {
    // Only kind 0 reads deps.httpClient. Any other kind returns SessionManager.getInstance(),
    // after deps.getClass() has rejected a null deps.
    switch (kind) {
      case 0: {
        FirebaseApp httpClient = deps.httpClient;
        Preconditions.checkNotNullFromProvides(httpClient);
        return httpClient;
      }
      default: {
        deps.getClass();
        SessionManager sessionManager = SessionManager.getInstance();
        Preconditions.checkNotNullFromProvides(sessionManager);
        return sessionManager;
      }
    }
  }
}
