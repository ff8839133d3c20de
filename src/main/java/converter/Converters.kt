/*
 * Room type converters that store string lists as JSON arrays and date-times as offset text, and
 * read them back.
 */
package converter

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Column forms of the values SQLite has no type for: a list of ids as a JSON array, a date-time
 * as ISO-8601 text (which sorts in time order for one offset).
 */
class Converters {
    @TypeConverter
    fun listToString(list: List<String>): String = Json.encodeToString(ListSerializer(String.serializer()), list)

    /**
     * Null or empty column text reads as an empty list, so a missing value means no ids rather
     * than a parse failure.
     */
    @TypeConverter
    fun stringToList(text: String?): List<String> =
        if (text.isNullOrEmpty()) emptyList() else Json.decodeFromString(ListSerializer(String.serializer()), text)

    @TypeConverter
    fun dateToString(date: OffsetDateTime?): String? = date?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    /**
     * The stored offset is kept, a null column stays null, and malformed text throws.
     */
    @TypeConverter
    fun stringToDate(text: String?): OffsetDateTime? =
        text?.let { OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME) }
}
