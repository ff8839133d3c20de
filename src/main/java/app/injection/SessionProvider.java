package app.injection;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.session.SessionManager;

public final class SessionProvider implements cg.a_2 {

  public final int kind;
  public final AppDependencies deps;

  public SessionProvider(AppDependencies deps, int kind) {
    this.kind = kind;
    this.deps = deps;
  }

  @Override
  public final Object get() {
    // kind 0 hands out the shared deps.httpClient. Every other kind returns the SessionManager
    // singleton, and that branch only null-checks deps.
    switch (kind) {
      case 0: {
        FirebaseApp httpClient = deps.httpClient;
        s9.b_2.H(httpClient);
        return httpClient;
      }
      default: {
        deps.getClass();
        SessionManager sessionManager = SessionManager.getInstance();
        s9.b_2.H(sessionManager);
        return sessionManager;
      }
    }
  }
}
