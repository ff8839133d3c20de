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
                // Any exception in a handler becomes a 500 reply carrying the exception's text,
                // which a real server would not expose; the exchange is closed either way.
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

        /**
         * A two-minute Matroska file with the tracks a movie or episode has: two AC-3 audio tracks
         * (English, French), an English SubRip subtitle track shown from 1 s to 3 s, and a cue for each
         * ten-second cluster so that it can be sought. The audio blocks are placeholders (nothing
         * decodes them here); the small playable body of a stream whose URL ends in .mkv.
         */
        fun tracksMkv(): ByteArray {
            fun id(v: Long) = (if (v > 0xFFFFFF) 4 else if (v > 0xFFFF) 3 else if (v > 0xFF) 2 else 1)
                .let { n -> ByteArray(n) { (v shr (8 * (n - 1 - it))).toByte() } }
            fun el(i: Long, vararg body: ByteArray): ByteArray {
                val data = body.fold(ByteArray(0)) { a, b -> a + b }
                return id(i) + byteArrayOf(1) + ByteArray(7) { (data.size.toLong() shr (8 * (6 - it))).toByte() } + data
            }
            fun uint(i: Long, v: Long) = el(i, ByteArray(8) { (v shr (8 * (7 - it))).toByte() })
            fun str(i: Long, v: String) = el(i, v.toByteArray())
            fun track(n: Long, type: Long, codec: String, language: String) = el(0xAE, uint(0xD7, n),
                uint(0x73C5, n), uint(0x83, type), str(0x86, codec), str(0x22B59C, language), uint(0x88, 0))
            val head = el(0x1549A966, uint(0x2AD7B1, 1_000_000),
                el(0x4489, java.nio.ByteBuffer.allocate(8).putDouble(120_000.0).array())) +
                el(0x1654AE6B, track(1, 2, "A_AC3", "eng"), track(2, 2, "A_AC3", "fra"),
                    track(3, 0x11, "S_TEXT/UTF8", "eng"))
            val clusters = (0 until 12).map { c ->
                val blocks = (1..2).map { el(0xA3, byteArrayOf((0x80 + it).toByte(), 0, 0, 0x80.toByte(), 0x0B, 0x77)) }
                val subtitle = if (c > 0) ByteArray(0) else el(0xA0,
                    el(0xA1, byteArrayOf(0x83.toByte(), 0x03, 0xE8.toByte(), 0) + "Hello".toByteArray()), uint(0x9B, 2000))
                el(0x1F43B675, uint(0xE7, c * 10_000L), *blocks.toTypedArray(), subtitle)
            }
            fun cues(start: Long): ByteArray {
                var position = start
                return el(0x1C53BB6B, *clusters.mapIndexed { c, cluster ->
                    el(0xBB, uint(0xB3, c * 10_000L), el(0xB7, uint(0xF7, 1), uint(0xF1, position)))
                        .also { position += cluster.size }
                }.toTypedArray())
            }
            val cues = cues(head.size + cues(0).size.toLong())
            return el(0x1A45DFA3, uint(0x4286, 1), uint(0x42F7, 1), uint(0x42F2, 4), uint(0x42F3, 8),
                str(0x4282, "matroska"), uint(0x4287, 4), uint(0x4285, 2)) +
                el(0x18538067, head, cues, *clusters.toTypedArray())
        }

        /** One second of a 440 Hz tone as a 16-bit mono WAV file: the small playable body of a stream. */
        fun toneWav(): ByteArray {
            // Every accepted stream in both servers gets these same bytes, whatever the channel,
            // film or episode, where a real server sends that item's own video.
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
