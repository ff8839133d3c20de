package j9;

/** Stand-in for FirebaseInstallationsApi (minified, not served); the app only passes it around. */
public interface d_2 {
}
