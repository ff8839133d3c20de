/*
 * Declares Retrofit calls to the device service: two GETs that return a CodeConnection, and two
 * form POSTs whose JSON reply comes back unparsed as a JsonElement.
 */
package com.jalvavia.device.api

import com.jalvavia.device.api.model.code.CodeConnection
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The provider's device service (at the base URL): portals by provider code, backups, registrations. */
interface DeviceApi {

    /**
     * code and mac go as query parameters; as suspend functions, these throw on a failed HTTP
     * status instead of returning.
     */
    @GET("api/connections")
    suspend fun getConnectionsByCode(@Query("code") code: String, @Query("mac") mac: String): CodeConnection

    @GET("api/backup")
    suspend fun getBackupConnections(@Query("mac") mac: String): CodeConnection

    @FormUrlEncoded
    @POST("api/backup")
    suspend fun saveConnection(
        @Field("mac") mac: String,
        @Field("name") name: String,
        @Field("url") url: String,
        @Field("portal_mac") portalMac: String,
    ): JsonElement

    @FormUrlEncoded
    @POST("api/register")
    suspend fun registerDevice(@Field("mac") mac: String, @Field("url") url: String, @Field("portal_mac") portalMac: String): JsonElement
}
