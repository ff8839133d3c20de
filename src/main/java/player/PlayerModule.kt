package player

/** AppComponent's player module; mediaplayer.LoadControlFactory builds its load control from it. */
class PlayerModule
