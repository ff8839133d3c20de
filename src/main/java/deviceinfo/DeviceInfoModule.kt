/*
 * Builds the DeviceInfo from the build model, the package manager and the device serial, and hands
 * it with the Retrofit device API to the device repository.
 */
package deviceinfo

import android.content.Context
import android.os.Build
import com.jalvavia.device.api.DeviceApi
import com.jalvavia.device.repository.DeviceRepository
import com.jalvavia.di.module.DeviceModule
import device.DeviceInfo
import retrofit2.Retrofit

/**
 * Provides what the screens show about this device (model, MAC from MacAddressProvider, serial, app title and
 * version) and the provider's device service that DeviceVM uses.
 */
class DeviceInfoModule {
    fun provideDeviceInfo(context: Context, mac: String): DeviceInfo {
        // The template turns a null versionName into the text "null" rather than failing, and the
        // same text feeds both status and versionName.
        val versionName = "${context.packageManager.getPackageInfo(context.packageName, 0).versionName}"
        return DeviceInfo(
            name = Build.MODEL,
            mac = mac,
            serial = DeviceModule.getSerialNumber(),
            title = context.applicationInfo.loadLabel(context.packageManager).toString(),
            status = "Version $versionName",
            versionName = versionName
        )
    }

    fun provideDeviceApi(retrofit: Retrofit): DeviceApi = retrofit.create(DeviceApi::class.java)

    fun provideDeviceRepository(api: DeviceApi, deviceInfo: DeviceInfo) = DeviceRepository(api, deviceInfo)
}
