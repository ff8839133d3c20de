/*
 * Decoded by kotlinx.serialization. title and description pass through Base64Text, so after
 * decoding they hold plain text, and encoding turns them back into base64.
 */
package com.jalvavia.xstream.api.model.epg

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.util.Base64

/** One programme; start and end are "yyyy-MM-dd HH:mm:ss", title and description travel base64-encoded. */
@Serializable
data class EpgListings(
    @JvmField val id: String? = null,
    @SerialName("epg_id") @JvmField val epgId: String? = null,
    @Serializable(with = Base64Text::class) @JvmField val title: String? = null,
    @JvmField val lang: String? = null,
    @JvmField val start: String? = null,
    @JvmField val end: String? = null,
    @Serializable(with = Base64Text::class) @JvmField val description: String? = null,
    @SerialName("channel_id") @JvmField val channelId: String? = null,
    @SerialName("start_timestamp") @JvmField val startTimestamp: String? = null,
    @SerialName("stop_timestamp") @JvmField val stopTimestamp: String? = null,
    @SerialName("now_playing") @JvmField val nowPlaying: Int? = null,
    @SerialName("has_archive") @JvmField val hasArchive: Int? = null,
)

/** The protocol's base64 text fields. */
object Base64Text : KSerializer<String> {
    /**
     * A primitive string descriptor, so JSON sees an ordinary string field.
     */
    override val descriptor = PrimitiveSerialDescriptor("Base64Text", PrimitiveKind.STRING)
    /**
     * Uses the basic java.util.Base64 decoder, which throws IllegalArgumentException on characters
     * outside its alphabet, such as line breaks. The bytes are read as UTF-8.
     */
    override fun deserialize(decoder: Decoder) = String(Base64.getDecoder().decode(decoder.decodeString()))
    /**
     * The inverse of deserialize, so a decode-then-encode round trip restores the text.
     */
    override fun serialize(encoder: Encoder, value: String) =
        encoder.encodeString(Base64.getEncoder().encodeToString(value.toByteArray()))
}
