package ca;

/** Stand-in for Firebase's RemoteConfigComponent (minified, not served); the app only names the type. */
public final class g_2 {
}
