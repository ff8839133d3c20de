package com.google.firebase.remoteconfig;

/** Stand-in for Firebase's RemoteConfigComponent (firebase-config is not served); the app only names the type. */
public final class RemoteConfigComponent {
}
