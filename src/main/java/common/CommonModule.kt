package common

/** AppComponent's common module (HiltBaseApplication passes it third); no injected field needs a binding of it yet. */
class CommonModule
