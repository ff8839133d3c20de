// Stand-in for an Xtream Codes IPTV server (player_api.php and the live/movie/series/timeshift stream
// URLs). Every answer is computed from the request against iptv-data.json: credentials checked against
// its users, lists filtered by category, details looked up by id, EPG laid out around the current time.
// Start: XtreamServer.start() (a free port on 127.0.0.1); stop(): stop().
package standin

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64

class XtreamServer(dataFile: File = dataFile()) : StandInHttp(dataFile) {

    init {
        route("/player_api.php") { sendJson(it, answer(query(it))) }
        for (kind in listOf("live", "movie", "series", "timeshift")) route("/$kind/") { stream(it, kind) }
    }

    private fun list(name: String): List<JsonObject> = data[name]!!.jsonArray.map { it.jsonObject }

    private fun JsonObject.str(key: String) = this[key]?.jsonPrimitive?.content

    private fun user(name: String?, password: String?) =
        list("users").firstOrNull { it.str("username") == name && it.str("password") == password }

    /** The JSON answer of player_api.php for these query parameters. */
    fun answer(q: Map<String, String>): JsonElement {
        val user = user(q["username"], q["password"])
            ?: return buildJsonObject { put("user_info", buildJsonObject { put("auth", 0) }) }
        val category = q["category_id"]
        return when (q["action"]) {
            null -> auth(user)
            "get_live_categories" -> categories("live_categories")
            "get_vod_categories" -> categories("vod_categories")
            "get_series_categories" -> categories("series_categories")
            "get_live_streams" -> JsonArray(numbered("live_streams", category) { s, n -> liveStream(s, n) })
            "get_vod_streams" -> JsonArray(numbered("vod_streams", category) { s, n -> vodStream(s, n) })
            "get_series" -> JsonArray(numbered("series", category) { s, n -> seriesItem(s, n) })
            "get_vod_info" -> list("vod_streams").firstOrNull { it.str("stream_id") == q["vod_id"] }
                ?.let { vodInfo(it) } ?: JsonArray(emptyList())
            "get_series_info" -> list("series").firstOrNull { it.str("series_id") == q["series_id"] }
                ?.let { seriesInfo(it) } ?: JsonArray(emptyList())
            "get_short_epg" -> epg(q["stream_id"], false, q["limit"]?.toIntOrNull() ?: 4)
            "get_simple_data_table" -> epg(q["stream_id"], true, Int.MAX_VALUE)
            else -> JsonArray(emptyList())
        }
    }

    private fun auth(user: JsonObject) = buildJsonObject {
        put("user_info", buildJsonObject {
            put("username", user.str("username"))
            put("password", user.str("password"))
            put("message", "")
            put("auth", 1)
            put("status", user.str("status"))
            put("exp_date", user.str("exp_date"))
            put("is_trial", user.str("is_trial"))
            // Always zero: connections are never counted, and max_connections is only echoed from
            // the data file, never enforced on the stream URLs.
            put("active_cons", "0")
            put("created_at", user.str("created_at"))
            put("max_connections", user.str("max_connections"))
            put("allowed_output_formats", buildJsonArray { add(JsonPrimitive("ts")); add(JsonPrimitive("m3u8")) })
        })
        put("server_info", buildJsonObject {
            put("url", "127.0.0.1")
            put("port", port.toString())
            put("https_port", "")
            put("server_protocol", "http")
            put("rtmp_port", "")
            put("timezone", ZoneId.systemDefault().id)
            put("timestamp_now", System.currentTimeMillis() / 1000)
            put("time_now", LocalDateTime.now().format(TIME))
        })
    }

    private fun categories(name: String) = JsonArray(list(name).map { c ->
        buildJsonObject {
            put("category_id", c.str("category_id"))
            put("category_name", c.str("category_name"))
            put("parent_id", 0)
        }
    })

    /** The items of a list, narrowed to one category when asked, numbered from 1 in file order. */
    private fun numbered(name: String, category: String?, build: (JsonObject, Int) -> JsonObject) =
        list(name).mapIndexed { i, s -> build(s, i + 1) }
            .filter { category == null || it.str("category_id") == category }

    private fun liveStream(s: JsonObject, num: Int) = buildJsonObject {
        put("num", num)
        put("name", s.str("name"))
        put("stream_type", "live")
        put("stream_id", s["stream_id"]!!.jsonPrimitive.int)
        put("stream_icon", "")
        put("epg_channel_id", s.str("epg_channel_id"))
        // Every channel gets the same fixed added value and an empty icon and custom_sid, rather
        // than per-channel values.
        put("added", "1700000000")
        put("category_id", s.str("category_id"))
        put("custom_sid", "")
        put("tv_archive", s["tv_archive"]!!.jsonPrimitive.int)
        put("direct_source", "")
        put("tv_archive_duration", s["tv_archive_duration"]!!.jsonPrimitive.int)
    }

    private fun vodStream(s: JsonObject, num: Int) = buildJsonObject {
        put("num", num)
        put("name", s.str("name"))
        put("stream_type", "movie")
        put("stream_id", s["stream_id"]!!.jsonPrimitive.int)
        put("stream_icon", "")
        put("rating", s.str("rating"))
        put("rating_5based", (s.str("rating")!!.toDouble() / 2))
        put("added", s.str("added"))
        put("category_id", s.str("category_id"))
        put("container_extension", s.str("container_extension"))
        put("custom_sid", "")
        put("direct_source", "")
    }

    private fun seriesFields(s: JsonObject) = buildJsonObject {
        put("name", s.str("name"))
        put("cover", "")
        put("plot", s.str("plot"))
        put("cast", s.str("cast"))
        put("director", s.str("director"))
        put("genre", s.str("genre"))
        put("releaseDate", s.str("releaseDate"))
        put("last_modified", "1710000000")
        put("rating", s.str("rating"))
        put("rating_5based", (s.str("rating")!!.toDouble() / 2))
        put("backdrop_path", JsonArray(emptyList()))
        put("youtube_trailer", "")
        // Fixed for every series, as are last_modified and the empty cover, trailer and backdrop,
        // instead of coming from the data file.
        put("episode_run_time", "45")
        put("category_id", s.str("category_id"))
    }

    private fun seriesItem(s: JsonObject, num: Int) =
        JsonObject(mapOf("num" to JsonPrimitive(num), "series_id" to s["series_id"]!!) + seriesFields(s))

    private fun seriesInfo(s: JsonObject): JsonObject {
        val episodes = s["episodes"]!!.jsonArray.map { it.jsonObject }
        val bySeason = episodes.groupBy { it["season"]!!.jsonPrimitive.int }
        return buildJsonObject {
            put("seasons", JsonArray(bySeason.keys.map { n ->
                buildJsonObject {
                    put("season_number", n); put("name", "Season $n"); put("episode_count", bySeason[n]!!.size)
                }
            }))
            put("info", seriesFields(s))
            put("episodes", JsonObject(bySeason.map { (n, list) ->
                n.toString() to JsonArray(list.map { e ->
                    buildJsonObject {
                        put("id", e.str("id"))
                        put("episode_num", e["episode_num"]!!.jsonPrimitive.int)
                        put("title", e.str("title"))
                        put("container_extension", e.str("container_extension"))
                        // Every episode reports the same fixed duration, added value and an empty
                        // plot, whatever the data file holds.
                        put("info", buildJsonObject { put("duration_secs", 2700); put("plot", "") })
                        put("custom_sid", "")
                        put("added", "1710000000")
                        put("season", n)
                        put("direct_source", "")
                    }
                })
            }.toMap()))
        }
    }

    private fun vodInfo(s: JsonObject) = buildJsonObject {
        val secs = s["duration_secs"]!!.jsonPrimitive.int
        put("info", buildJsonObject {
            put("name", s.str("name"))
            put("o_name", s.str("name"))
            put("cover_big", "")
            put("movie_image", "")
            put("releasedate", s.str("releasedate"))
            put("director", s.str("director"))
            put("actors", s.str("cast"))
            put("cast", s.str("cast"))
            put("description", s.str("plot"))
            put("plot", s.str("plot"))
            put("genre", s.str("genre"))
            put("duration_secs", secs)
            put("duration", "%02d:%02d:00".format(secs / 3600, secs % 3600 / 60))
            put("rating", s.str("rating"))
        })
        put("movie_data", buildJsonObject {
            put("stream_id", s["stream_id"]!!.jsonPrimitive.int)
            put("name", s.str("name"))
            put("added", s.str("added"))
            put("category_id", s.str("category_id"))
            put("container_extension", s.str("container_extension"))
            put("custom_sid", "")
            put("direct_source", "")
        })
    }

    /**
     * The channel's daily schedule laid out over yesterday, today and tomorrow in this machine's time
     * zone; the short EPG keeps the programmes not yet ended, the full table keeps all of them.
     */
    private fun epg(streamId: String?, table: Boolean, limit: Int): JsonObject {
        val channel = list("live_streams").firstOrNull { it.str("stream_id") == streamId }
        val now = LocalDateTime.now()
        val zone = ZoneId.systemDefault()
        val listings = if (channel == null) emptyList() else {
            val day = list("programmes").filter { it.str("stream_id") == streamId }
            (-1L..1L).flatMap { d ->
                val date = LocalDate.now().plusDays(d)
                // The one daily schedule in the data file repeats unchanged on each of the three
                // days, so the EPG never reaches before yesterday or beyond tomorrow.
                day.map { p -> Triple(p, date.atStartOfDay().plus(clock(p.str("start")!!)), date.atStartOfDay().plus(clock(p.str("end")!!))) }
            }.filter { table || it.third.isAfter(now) }.take(limit)
        }
        val enc = Base64.getEncoder()
        return buildJsonObject {
            put("epg_listings", JsonArray(listings.mapIndexed { i, (p, start, end) ->
                buildJsonObject {
                    put("id", "${streamId}${i}")
                    put("epg_id", "1")
                    put("title", enc.encodeToString(p.str("title")!!.toByteArray()))
                    put("lang", "en")
                    put("start", start.format(TIME))
                    put("end", end.format(TIME))
                    put("description", enc.encodeToString(p.str("description")!!.toByteArray()))
                    put("channel_id", channel!!.str("epg_channel_id"))
                    put("start_timestamp", start.atZone(zone).toEpochSecond().toString())
                    put("stop_timestamp", end.atZone(zone).toEpochSecond().toString())
                    if (table) {
                        put("now_playing", if (!now.isBefore(start) && now.isBefore(end)) 1 else 0)
                        put("has_archive", if (channel["tv_archive"]!!.jsonPrimitive.int == 1 && end.isBefore(now)) 1 else 0)
                    }
                }
            }))
        }
    }

    private fun clock(hhmm: String) = java.time.Duration.ofMinutes(
        hhmm.substringBefore(":").toLong() * 60 + hhmm.substringAfter(":").toLong()
    )

    /**
     * /live/user/pass/id.ext, /movie/user/pass/id.ext, /series/user/pass/id.ext and
     * /timeshift/user/pass/minutes/start/id.ts: a known user and an existing stream (with an archive
     * for timeshift) get the small playable body (with tracks for .mkv), anything else 403 or 404.
     */
    private fun stream(exchange: HttpExchange, kind: String) {
        val parts = exchange.requestURI.path.trim('/').split("/")
        if (user(parts.getOrNull(1), parts.getOrNull(2)) == null) return send(exchange, 403, "text/plain", ByteArray(0))
        val id = parts.last().substringBefore(".")
        val found = when (kind) {
            "live" -> list("live_streams").any { it.str("stream_id") == id }
            "timeshift" -> parts.size == 6 && list("live_streams").any {
                it.str("stream_id") == id && it["tv_archive"]!!.jsonPrimitive.int == 1
            }
            "movie" -> list("vod_streams").any { it.str("stream_id") == id }
            else -> list("series").any { s -> s["episodes"]!!.jsonArray.any { it.jsonObject.str("id") == id } }
        }
        if (!found) return send(exchange, 404, "text/plain", ByteArray(0))
        // Any extension other than .mkv, such as .ts or .m3u8, gets the same WAV tone, not a
        // transport stream or playlist, and the extension is never checked against the item's
        // container_extension.
        if (parts.last().endsWith(".mkv")) send(exchange, 200, "video/x-matroska", tracksMkv())
        else send(exchange, 200, "audio/wav", toneWav())
    }

    companion object {
        private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        /** Starts the stand-in on a free port of 127.0.0.1 with the shipped data file. */
        @JvmStatic
        fun start(): XtreamServer = XtreamServer().apply { startServer() }
    }
}
