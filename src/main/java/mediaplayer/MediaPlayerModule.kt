package mediaplayer

/** AppComponent's module of the Android MediaPlayer player (HiltBaseApplication passes it first). */
class MediaPlayerModule
