package settings

/** The app's settings as the Android series player has them injected; the player reads none of them. */
class AppSettings
