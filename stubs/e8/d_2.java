package e8;

/** Stand-in for FirebaseApp (minified, not served); the app only passes it around. */
public final class d_2 {
}
