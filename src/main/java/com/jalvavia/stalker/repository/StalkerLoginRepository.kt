/*
 * login decodes the stored profile and sends the handshake with a Cookie made from its MAC,
 * language en and the device time zone. On success it sets the header repository's header to that
 * cookie plus an Authorization bearer. Both functions emit loading first, then the success or the
 * error caught from any step, the decode included, and they run on the IO dispatcher.
 */
package com.jalvavia.stalker.repository

import api.StalkerApi
import android.content.Context
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.stalker.api.model.profile.ProfileJs
import com.jalvavia.stalker.api.model.token.Token
import com.jalvavia.tvmanager.data.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.decodeFromString
import com.jalvavia.data.Resource
import java.util.TimeZone

/**
 * Logs the device in to a Stalker portal: the handshake's token and the MAC of the stored Stalker
 * profile (pref generalProfile) become the headers every later portal call sends.
 */
class StalkerLoginRepository(
    private val api: StalkerApi,
    private val headerRepository: StalkerHeaderRepository,
    private val context: Context,
) {

    fun login(url: String): Flow<Resource<Token>> = flow {
        emit(Resource.loading())
        val mac = json.decodeFromString<Profile>(getPreferences(context).getString("generalProfile", "")!!).mac
        // Example: on a device in Europe/Berlin this gives mac=<stored mac>; stb_lang=en;
        // timezone=Europe/Berlin.
        val cookie = mapOf("Cookie" to "mac=$mac; stb_lang=en; timezone=${TimeZone.getDefault().id}")
        val token = api.handshake(url, cookie, "stb", "handshake")
        // This runs only after a successful handshake, so a failure leaves the previous header in
        // place.
        headerRepository.header = cookie + ("Authorization" to "Bearer ${token.js?.token}")
        emit(Resource.success(token))
    }.catch { emit(Resource.error(it)) }.flowOn(Dispatchers.IO)

    fun getProfile(url: String): Flow<Resource<ProfileJs>> = flow {
        emit(Resource.loading())
        // The header is read when the flow is collected, because the flow body runs only then.
        emit(Resource.success(api.getProfile(url, headerRepository.getHeader(), "stb", "get_profile")))
    }.catch { emit(Resource.error(it)) }.flowOn(Dispatchers.IO)
}
