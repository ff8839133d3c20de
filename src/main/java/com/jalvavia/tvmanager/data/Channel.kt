/*
 * A channel travels between screens as a Parcelable: writeToParcel writes the fields in
 * declaration order, and createFromParcel reads them back by position into the constructor. Both
 * lists must keep the same order and count, or later fields receive the wrong values.
 */
package com.jalvavia.tvmanager.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import converter.Converters
import org.threeten.bp.OffsetDateTime

/**
 * A live channel as one row of the channel table. The same channel stands once in each category
 * that holds it: its server category, the history "-1", a favourite category; so a row is keyed by
 * profile, category and channel id together.
 */
@Entity(tableName = "Channel", primaryKeys = ["profileId", "categoryId", "id"])
data class Channel(
    @JvmField val id: String = "",
    @JvmField val streamId: Int? = null,
    @JvmField val profileId: String = "",
    @JvmField val name: String? = null,
    @JvmField val number: Int? = null,
    @JvmField val logo: String? = null,
    @JvmField val url: String? = null,
    @JvmField val categoryId: String = "",
    @JvmField val isFavorite: Boolean? = false,
    @JvmField val hasArchive: Boolean? = false,
    @JvmField val hide: Boolean? = false,
    @JvmField val lock: Boolean? = false,
    @JvmField val selected: Boolean? = false,
    @JvmField val timestamp: OffsetDateTime? = null
) : Parcelable {

    /**
     * The parcel holds no file descriptors, so no content flags are set.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // writeValue keeps null for the nullable Int and Boolean fields, and readValue gives that
        // null back.
        dest.writeValue(streamId)
        dest.writeString(profileId)
        dest.writeString(name)
        dest.writeValue(number)
        dest.writeString(logo)
        dest.writeString(url)
        dest.writeString(categoryId)
        dest.writeValue(isFavorite)
        dest.writeValue(hasArchive)
        dest.writeValue(hide)
        dest.writeValue(lock)
        dest.writeValue(selected)
        // The timestamp is written with Converters().dateToString and read back with stringToDate,
        // so those two must undo each other.
        dest.writeString(Converters().dateToString(timestamp))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Channel> {
            override fun createFromParcel(source: Parcel): Channel {
                // The class loader that readValue uses for the boxed values.
                val loader = Channel::class.java.classLoader
                // id, profileId and categoryId are non-null by type, so they are read with !!, and
                // a parcel without them throws.
                return Channel(
                    source.readString()!!, source.readValue(loader) as Int?, source.readString()!!,
                    source.readString(), source.readValue(loader) as Int?, source.readString(),
                    source.readString(), source.readString()!!, source.readValue(loader) as Boolean?,
                    source.readValue(loader) as Boolean?, source.readValue(loader) as Boolean?,
                    source.readValue(loader) as Boolean?, source.readValue(loader) as Boolean?,
                    Converters().stringToDate(source.readString())
                )
            }

            // Returns a null-filled array of the requested size.
            override fun newArray(size: Int) = arrayOfNulls<Channel>(size)
        }
    }
}
