/*
 * A single class serves Room, kotlinx JSON and Java callers. Its id defaults to a fresh random
 * UUID on each construction, so two profiles built without an id never share a key, while copy
 * keeps the id. channelList lies outside the primary constructor, so equals, hashCode and copy
 * ignore it. isLoggedIn, isGeneralProfile and channelsLoaded are var and can change in place on a
 * decoded instance.
 */
package com.jalvavia.tvmanager.data

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.UUID

/**
 * One connection of the user: a row of the profile table, and the JSON stored under
 * "generalProfile" for the one in use. [id] keys everything stored for the profile (categories,
 * channels, favourites, history); [url], [username] and [password] reach its IPTV server; [code]
 * is the activation code typed at code login.
 */
@Serializable
@Entity(tableName = "Profile")
data class Profile(
    @PrimaryKey @JvmField val id: String = UUID.randomUUID().toString(),
    @JvmField val name: String? = null,
    @JvmField val url: String? = null,
    @JvmField val mac: String? = null,
    @JvmField val timezone: String? = null,
    @JvmField val username: String? = null,
    @JvmField val password: String? = null,
    @JvmField val code: String? = null,
    @JvmField val startDate: String? = null,
    @JvmField val endDate: String? = null,
    @JvmField val isSelected: Boolean? = null,
    @JvmField val type: ProfileType? = null,
    @JvmField val isActive: Boolean? = null,
    @JvmField val isFavorite: Boolean? = null,
    @JvmField var isLoggedIn: Boolean? = null,
    @JvmField val autoLogin: Boolean? = null,
    @JvmField val cancelEnabled: Boolean? = null,
    @JvmField var isGeneralProfile: Boolean? = null,
    @JvmField val directConnectEnabled: Boolean? = null,
    @JvmField var channelsLoaded: Boolean? = null
) {
    /** Channels handed along with the profile while loading; neither stored nor serialized. */
    @Ignore
    @Transient
    @JvmField
    val channelList: List<Channel> = emptyList()

    /**
     * The Java callers' form of the defaults constructor. A set bit of [mask] gives the field its
     * default instead of the argument; bits count the fields in declaration order (2 name, 4 url,
     * 8 mac, 16 timezone, 32 username, 64 password, 128 code, 2048 type, 4096 isActive,
     * 8192 isFavorite), and the fields not passed keep their defaults.
     */
    constructor(
        name: String?, url: String?, mac: String?, timezone: String?, username: String?,
        password: String?, code: String?, type: ProfileType?, isActive: Boolean?,
        isFavorite: Boolean?, mask: Int
    ) : this(
        name = unlessBit(mask, 2, name),
        url = unlessBit(mask, 4, url),
        mac = unlessBit(mask, 8, mac),
        timezone = unlessBit(mask, 16, timezone),
        username = unlessBit(mask, 32, username),
        password = unlessBit(mask, 64, password),
        code = unlessBit(mask, 128, code),
        type = unlessBit(mask, 2048, type),
        isActive = unlessBit(mask, 4096, isActive),
        isFavorite = unlessBit(mask, 8192, isFavorite)
    )

    /**
     * In copy$default, mask 96 (32 + 64) keeps username and password and takes code, startDate,
     * endDate, isSelected and type from the arguments, even when they are null. Mask 4064, which
     * sets every listed bit, returns a profile equal to the original. id and every unlisted field
     * always come from the profile through copy.
     */
    companion object {
        // This reads as (mask and bit) != 0, because the infix and binds tighter than !=. Example:
        // with mask 6, bit 2 gives 2 and returns null, while bit 8 gives 0 and returns the value.
        // Every masked field defaults to null, so returning null gives the field its default. The
        // mask constructor passes no id, so each call gets a new UUID.
        private fun <T> unlessBit(mask: Int, bit: Int, value: T?): T? = if (mask and bit != 0) null else value

        /**
         * The Java callers' form of copy. A set bit of [mask] keeps the profile's own field, a clear
         * one takes the argument (32 username, 64 password, 128 code, 256 startDate, 512 endDate,
         * 1024 isSelected, 2048 type); every other field is kept.
         */
        @JvmStatic
        fun `copy$default`(
            profile: Profile, username: String?, password: String?, code: String?,
            startDate: String?, endDate: String?, isSelected: Boolean?, type: ProfileType?, mask: Int
        ): Profile = profile.copy(
            username = if (mask and 32 != 0) profile.username else username,
            password = if (mask and 64 != 0) profile.password else password,
            code = if (mask and 128 != 0) profile.code else code,
            startDate = if (mask and 256 != 0) profile.startDate else startDate,
            endDate = if (mask and 512 != 0) profile.endDate else endDate,
            isSelected = if (mask and 1024 != 0) profile.isSelected else isSelected,
            type = if (mask and 2048 != 0) profile.type else type
        )
    }
}
