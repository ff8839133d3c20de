/*
 * Hand-written implementation of ProfileDao over BaseDaoImpl. getProfiles watches the Profile
 * table, and TABLE maps its twenty columns to and from Profile, keyed by the string id.
 */
package com.jalvavia.tvmanager.database.dao

import androidx.room.RoomDatabase
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.ProfileType

/**
 * Implements ProfileDao with Room's runtime helpers.
 */
class ProfileDaoImpl(database: RoomDatabase) : BaseDaoImpl<Profile>(database, TABLE), ProfileDao {

    /**
     * Runs again when the Profile table changes, so every emission is the full list in rowid
     * order.
     */
    override fun getProfiles() = observe("SELECT * FROM profile ORDER BY rowid", arrayOf("Profile"), row = TABLE.read)

    companion object {
        val TABLE = EntityTable<Profile>(
            "Profile",
            listOf(
                "id", "name", "url", "mac", "timezone", "username", "password", "code", "startDate", "endDate",
                "isSelected", "type", "isActive", "isFavorite", "isLoggedIn", "autoLogin", "cancelEnabled",
                "isGeneralProfile", "directConnectEnabled", "channelsLoaded"
            ),
            listOf("id"),
            {
                // Twenty values in the same order as the twenty column names; type is passed as
                // the enum itself.
                listOf(
                    it.id, it.name, it.url, it.mac, it.timezone, it.username, it.password, it.code, it.startDate,
                    it.endDate, it.isSelected, it.type, it.isActive, it.isFavorite, it.isLoggedIn, it.autoLogin,
                    it.cancelEnabled, it.isGeneralProfile, it.directConnectEnabled, it.channelsLoaded
                )
            },
            {
                // id is read with !!, so a row with a null id throws NullPointerException. type is
                // turned back with ProfileType.valueOf: null stays null, and a stored name that
                // matches no constant throws IllegalArgumentException.
                Profile(
                    it.string("id")!!, it.string("name"), it.string("url"), it.string("mac"), it.string("timezone"),
                    it.string("username"), it.string("password"), it.string("code"), it.string("startDate"),
                    it.string("endDate"), it.bool("isSelected"), it.string("type")?.let(ProfileType::valueOf),
                    it.bool("isActive"), it.bool("isFavorite"), it.bool("isLoggedIn"), it.bool("autoLogin"),
                    it.bool("cancelEnabled"), it.bool("isGeneralProfile"), it.bool("directConnectEnabled"),
                    it.bool("channelsLoaded")
                )
            }
        )
    }
}
