package player

/** AppComponent's ExoPlayer module. */
class ExoPlayerModule
