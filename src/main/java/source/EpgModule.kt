package source

/** AppComponent's programme-guide module; no injected field needs a binding of it (the guide comes from the Xtream API). */
class EpgModule
