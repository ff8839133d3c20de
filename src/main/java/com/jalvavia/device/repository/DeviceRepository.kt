/*
 * Wraps each DeviceApi request in a cold flow that a screen collects. Every collection emits
 * loading first, then runs the request and emits its success, or an error if it throws. Every
 * request carries the MAC from the injected DeviceInfo.
 */
package com.jalvavia.device.repository

import com.jalvavia.data.Resource
import com.jalvavia.device.api.DeviceApi
import com.jalvavia.tvmanager.data.Profile
import device.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The device service's calls for this device (its MAC); each is a cold flow: loading, then success or error. */
class DeviceRepository(private val api: DeviceApi, private val deviceInfo: DeviceInfo) {

    /**
     * Because catch comes after both emits, a throwing block gives loading and then one error.
     * flowOn runs the request and the catch on the IO dispatcher, while the collector stays on its
     * own.
     */
    private fun <T> call(block: suspend () -> T) = flow {
        emit(Resource.loading())
        emit(Resource.success(block()))
    }.catch { emit(Resource.error(it)) }.flowOn(Dispatchers.IO)

    fun getConnectionsByCode(code: String) = call { api.getConnectionsByCode(code, deviceInfo.mac) }

    fun getBackupConnections() = call { api.getBackupConnections(deviceInfo.mac) }

    fun saveConnection(profile: Profile) =
        call { api.saveConnection(deviceInfo.mac, "${profile.name}", "${profile.url}", "${profile.mac}") }

    fun registerDevice(profile: Profile) = call { api.registerDevice(deviceInfo.mac, "${profile.url}", "${profile.mac}") }
}
