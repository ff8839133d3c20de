// Stand-in for a Stalker (MAG) middleware portal: stalker_portal/server/load.php with type/action
// (stb handshake and get_profile, itv/vod/series get_genres or get_categories, get_ordered_list,
// create_link, set_last_id) and the play links it hands out. Answers are computed per request from
// iptv-data.json: the MAC cookie must be one of stalker_macs, later calls must carry the token
// issued to it, lists are filtered by category or search text and paged.
// Start: StalkerPortal.start() (a free port on 127.0.0.1); the portal URL is portalUrl.
package standin

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class StalkerPortal(dataFile: File = dataFile()) : StandInHttp(dataFile) {

    /** Issued tokens and the MAC each belongs to. */
    private val tokens = ConcurrentHashMap<String, String>()

    /** The load.php address callers use as their portal URL. */
    val portalUrl: String get() = "$url/stalker_portal/server/load.php"

    init {
        route("/stalker_portal/server/load.php") { exchange ->
            val answer = answer(exchange, query(exchange))
            if (answer == null) send(exchange, 200, "text/plain", "Authorization failed.".toByteArray())
            else sendJson(exchange, buildJsonObject { put("js", answer) })
        }
        route("/play/") { exchange ->
            val q = query(exchange)
            val known = tokens[q["play_token"]] != null && when (q["type"]) {
                "itv" -> list("live_streams").any { it.str("stream_id") == q["stream"] }
                else -> list("vod_streams").any { it.str("stream_id") == q["stream"] } ||
                    list("series").any { it.str("series_id") == q["stream"] }
            }
            // Every known item gets the same one-second tone as every other; the series parameter
            // of an episode link is never checked, so any episode of a known series gets the tone.
            if (known) send(exchange, 200, "audio/wav", toneWav()) else send(exchange, 404, "text/plain", ByteArray(0))
        }
    }

    private fun list(name: String): List<JsonObject> = data[name]!!.jsonArray.map { it.jsonObject }

    private fun JsonObject.str(key: String) = this[key]?.jsonPrimitive?.content

    private fun mac(exchange: HttpExchange) = exchange.requestHeaders["Cookie"].orEmpty()
        .flatMap { it.split(";") }.map { it.trim() }.firstOrNull { it.startsWith("mac=") }
        ?.let { URLDecoder.decode(it.removePrefix("mac="), "UTF-8") }

    /** The js part of the answer, or null when the caller is not authorised. */
    private fun answer(exchange: HttpExchange, q: Map<String, String>): JsonElement? {
        val mac = mac(exchange)
        val macs = data["stalker_macs"]!!.jsonArray.map { it.jsonPrimitive.content }
        if (q["type"] == "stb" && q["action"] == "handshake") {
            if (mac !in macs) return null
            // Each handshake from a listed MAC gets a fresh token; tokens are kept only in this
            // server's memory, never expire and are never revoked, so a restart drops them all.
            val token = UUID.randomUUID().toString().replace("-", "").uppercase()
            tokens[token] = mac!!
            return buildJsonObject { put("token", token) }
        }
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        if (token == null || tokens[token] == null || tokens[token] != mac) return null
        val type = q["type"]
        return when (q["action"]) {
            "get_profile" -> buildJsonObject {
                put("id", macs.indexOf(mac) + 1)
                put("name", "STB ${macs.indexOf(mac) + 1}")
                put("mac", mac)
                // The status and billing expiry are fixed for every MAC rather than read from the
                // data file.
                put("status", 0)
                put("timezone", java.time.ZoneId.systemDefault().id)
                put("expire_billing_date", "2030-01-01 00:00:00")
                put("token", token)
            }
            "get_genres", "get_categories" -> JsonArray(listOf(category("*", "All")) + list(
                when (type) { "itv" -> "live_categories"; "vod" -> "vod_categories"; else -> "series_categories" }
            ).map { category(it.str("category_id")!!, it.str("category_name")!!) })
            "get_ordered_list", "get_all_channels" -> orderedList(type, q)
            "create_link" -> buildJsonObject {
                val stream = if (type == "itv") q["cmd"].orEmpty().substringAfterLast("/").substringBefore("_")
                else q["cmd"].orEmpty().substringBefore(":")
                val series = q["series"]?.let { "&series=$it" }.orEmpty()
                put("cmd", "ffmpeg $url/play/?type=$type&stream=$stream$series&play_token=$token")
            }
            "set_last_id" -> JsonPrimitive(true)
            else -> JsonArray(emptyList())
        }
    }

    private fun category(id: String, title: String) = buildJsonObject {
        put("id", id); put("title", title); put("alias", title.lowercase()); put("censored", 0)
    }

    /** Channels, movies, series or the seasons of one series (movie_id), 14 a page. */
    private fun orderedList(type: String?, q: Map<String, String>): JsonObject {
        val category = (q["genre"] ?: q["category"])?.takeIf { it != "*" && it.isNotEmpty() }
        val search = q["search"]?.takeIf { it.isNotEmpty() }
        val seriesId = q["movie_id"]?.substringBefore(":")?.takeIf { it.isNotEmpty() && it != "0" }
        val items: List<JsonObject> = when {
            type == "itv" -> list("live_streams").mapIndexed { i, s ->
                buildJsonObject {
                    put("id", s.str("stream_id")); put("name", s.str("name")); put("number", "${i + 1}")
                    // Every channel's cmd names a fixed localhost address that nothing here
                    // serves; only create_link turns it into a link on this server.
                    put("cmd", "ffmpeg http://localhost/ch/${s.str("stream_id")}_"); put("logo", "")
                    put("tv_genre_id", s.str("category_id")); put("category_id", s.str("category_id"))
                    put("archive", s["tv_archive"]!!.jsonPrimitive.int)
                }
            }
            type == "series" && seriesId != null -> list("series").filter { it.str("series_id") == seriesId }
                .flatMap { s ->
                    s["episodes"]!!.jsonArray.map { it.jsonObject }.groupBy { it["season"]!!.jsonPrimitive.int }
                        .map { (n, episodes) ->
                            buildJsonObject {
                                put("id", "$seriesId:$n"); put("name", "Season $n"); put("category_id", s.str("category_id"))
                                put("series", JsonArray(episodes.map { JsonPrimitive(it["episode_num"]!!.jsonPrimitive.int) }))
                                put("cmd", "$seriesId:$n")
                            }
                        }
                }
            type == "series" -> list("series").map { s ->
                buildJsonObject {
                    put("id", "${s.str("series_id")}:${s.str("series_id")}"); put("name", s.str("name"))
                    put("description", s.str("plot")); put("director", s.str("director")); put("actors", s.str("cast"))
                    put("year", s.str("releaseDate")!!.take(4)); put("rating_imdb", s.str("rating"))
                    put("genres_str", s.str("genre")); put("screenshot_uri", ""); put("category_id", s.str("category_id"))
                    put("cmd", s.str("series_id"))
                }
            }
            else -> list("vod_streams").map { s ->
                buildJsonObject {
                    put("id", s.str("stream_id")); put("name", s.str("name")); put("description", s.str("plot"))
                    put("director", s.str("director")); put("actors", s.str("cast"))
                    put("year", s.str("releasedate")!!.take(4)); put("rating_imdb", s.str("rating"))
                    put("genres_str", s.str("genre")); put("screenshot_uri", ""); put("category_id", s.str("category_id"))
                    put("added", s.str("added")); put("cmd", "${s.str("stream_id")}:${s.str("container_extension")}")
                }
            }
        }.filter { item ->
            (category == null || item.str("category_id") == category) &&
                (search == null || item.str("name")!!.contains(search, ignoreCase = true))
        }.let { all -> if (q["sortby"] == "name") all.sortedBy { it.str("name") } else all }
        val page = (q["p"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        return buildJsonObject {
            put("total_items", items.size)
            put("max_page_items", PAGE)
            put("selected_item", 0)
            put("cur_page", page)
            put("data", JsonArray(items.drop((page - 1) * PAGE).take(PAGE)))
        }
    }

    companion object {
        private const val PAGE = 14

        @JvmStatic
        fun start(): StalkerPortal = StalkerPortal().apply { startServer() }
    }
}
