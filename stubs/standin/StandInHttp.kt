// Shared part of the stand-in servers (stubs/standin): an HTTP server on a free port of 127.0.0.1
// (JDK com.sun.net.httpserver) and the data file iptv-data.json beside this file that they answer from.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

abstract class StandInHttp(dataFile: File) {

    /** The data file's content, read once per server. */
    val data: JsonObject = Json.parseToJsonElement(dataFile.readText()).jsonObject

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val port: Int get() = server.address.port

    /** Base address of this server, e.g. http://127.0.0.1:40123 */
    val url: String get() = "http://127.0.0.1:$port"

    protected fun route(path: String, handler: (HttpExchange) -> Unit) =
        server.createContext(path) { exchange ->
            try {
                handler(exchange)
            } catch (e: Exception) {
                send(exchange, 500, "text/plain", e.toString().toByteArray())
            } finally {
                exchange.close()
            }
        }

    fun startServer() = apply { server.start() }

    fun stop() = server.stop(0)

    companion object {
        /** The data file that ships with the stand-ins; the system property iptv.data overrides it. */
        @JvmStatic
        fun dataFile() = File(System.getProperty("iptv.data") ?: "stubs/standin/iptv-data.json")

        fun query(exchange: HttpExchange): Map<String, String> =
            (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
                URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }

        fun send(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
            if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
        }

        fun sendJson(exchange: HttpExchange, json: JsonElement) =
            send(exchange, 200, "application/json", json.toString().toByteArray())

        /** One second of a 440 Hz tone as a 16-bit mono WAV file: the small playable body of a stream. */
        fun toneWav(): ByteArray {
            val rate = 8000
            val pcm = java.nio.ByteBuffer.allocate(rate * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            for (i in 0 until rate) pcm.putShort((Math.sin(2 * Math.PI * 440 * i / rate) * 8000).toInt().toShort())
            val out = java.nio.ByteBuffer.allocate(44 + rate * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            out.put("RIFF".toByteArray()).putInt(36 + rate * 2).put("WAVEfmt ".toByteArray())
                .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
                .put("data".toByteArray()).putInt(rate * 2).put(pcm.array())
            return out.array()
        }
    }
}
