/*
 * Decodes the get_series_info answer. info uses a serializer borrowed from Info, and episodes
 * arrive as seasons that Episodes.Serializer flattens into one list, whatever shape the server
 * sends.
 */
package com.jalvavia.xstream.api.model.seriesdetail

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject

/** Answer of get_series_info. */
@Serializable
data class XstreamSeriesDetail(
    @Serializable(with = InfoSerializer::class) @JvmField val info: Info? = null,
    @JvmField val episodes: Episodes? = null,
)

/**
 * Delegates every call to Info.InfoSerializer.INSTANCE, with an unchecked cast to
 * KSerializer<Info>.
 */
@Suppress("UNCHECKED_CAST")
object InfoSerializer : KSerializer<Info> by (Info.InfoSerializer.INSTANCE as KSerializer<Info>)

/** The episodes of all seasons; the server sends them as a map from season number to a list. */
@Serializable(with = Episodes.Serializer::class)
data class Episodes(@JvmField val items: List<Episode> = emptyList()) {
    object Serializer : KSerializer<Episodes> {
        private val list = ListSerializer(Episode.serializer())
        /**
         * The list's descriptor, matching serialize, which writes a flat list.
         */
        override val descriptor = list.descriptor
        override fun deserialize(decoder: Decoder): Episodes {
            // Works only with a JSON decoder; any other format fails with ClassCastException.
            val json = decoder as JsonDecoder
            // An object gives its values in key order, dropping the season keys; an array is used
            // as is; anything else gives no seasons.
            val seasons = when (val element = json.decodeJsonElement()) {
                is JsonObject -> element.values
                is JsonArray -> element
                else -> emptyList()
            }
            // A non-array season is wrapped as one episode. Example: {"1":[e1,e2],"2":[e3]} gives
            // [e1,e2,e3]; only Episode.season keeps the season.
            return Episodes(seasons.flatMap { season ->
                (season as? JsonArray ?: JsonArray(listOf(season))).map { json.json.decodeFromJsonElement(Episode.serializer(), it) }
            })
        }
        /**
         * Decoding this flat list back takes the JsonArray branch and gives the same items.
         */
        override fun serialize(encoder: Encoder, value: Episodes) = list.serialize(encoder, value.items)
    }
}

@Serializable
data class Episode(
    @JvmField val id: String? = null,
    @SerialName("episode_num") @JvmField val episodeNum: Int? = null,
    @JvmField val title: String? = null,
    @SerialName("container_extension") @JvmField val containerExtension: String? = null,
    @JvmField val season: Int? = null,
    @JvmField val cmd: String? = null,
)
