/*
 * Builds plain-HTTP Xtream stream paths, with the arguments inserted as given.
 */
package stream

/** Stream addresses of an Xtream Codes server; [url] is its host without a scheme. */
object StreamUrl {
    @JvmStatic
    fun build(url: String, port: String, username: String, password: String, streamId: String) =
        "http://$url:$port/live/$username/$password/$streamId.ts"

    @JvmStatic
    fun movie(url: String, port: String, username: String, password: String, streamId: String, extension: String) =
        "http://$url:$port/movie/$username/$password/$streamId.$extension"
}
