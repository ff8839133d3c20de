package mediaplayer

/** AppComponent's XMLTV parser module; no injected field needs a binding of it. */
class XmlParserModule
