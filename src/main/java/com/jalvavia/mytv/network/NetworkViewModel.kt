/*
 * Holds the latest network state as LiveData for observers. updateStatus stores a NetworkStatus
 * and maps it to a drawable resource id, while speedLiveData is filled from outside by
 * publishDownloadSpeed. Both paths assign value, so callers must be on the main thread.
 */
package com.jalvavia.mytv.network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mytv.plustv.R
import com.jalvavia.mytv.service.broadcast.NetworkStatus
import com.jalvavia.mytv.service.broadcast.NetworkType
import com.jalvavia.mytv.service.broadcast.WifiSignalStrength
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

// A ViewModel to store the latest network state
class NetworkViewModel : ViewModel() {
    /**
     * These fields are public and mutable, so anything holding the ViewModel can also set them
     * directly.
     */
    val statusLiveData = MutableLiveData<NetworkStatus>()
    val iconLiveData = MutableLiveData<Int>()
    val speedLiveData = MutableLiveData<String>()

    // Emission method for new status
    fun updateStatus(status: NetworkStatus) {
        statusLiveData.value = status
        // The when covers every status, network type and signal strength; a Wi-Fi connection with
        // a null strength shows the same lost-Wi-Fi icon as Disconnected.
        val icon = when (status) {
            is NetworkStatus.Connected -> when (status.networkType) {
                NetworkType.WIFI -> when (status.wifiSignalStrength) {
                    WifiSignalStrength.EXCELLENT -> R.drawable.ic_signal_wifi_4
                    WifiSignalStrength.GOOD -> R.drawable.ic_signal_wifi_3
                    WifiSignalStrength.FAIR -> R.drawable.ic_signal_wifi_2
                    WifiSignalStrength.POOR -> R.drawable.ic_signal_wifi_1
                    null -> R.drawable.ic_wifi_lost
                    WifiSignalStrength.BAD -> R.drawable.ic_signal_wifi_0
                }
                NetworkType.ETHERNET -> R.drawable.ic_ethernet
                NetworkType.MOBILE -> R.drawable.ic_cellular
            }
            NetworkStatus.Disconnected -> R.drawable.ic_wifi_lost
        }

        // Observers of the icon are notified after statusLiveData has already changed.
        iconLiveData.value = icon
    }

    init {
        viewModelScope.launch {

        }
    }

    override fun onCleared() {
        // Cancel the ViewModel's coroutines when it is cleared
        viewModelScope.cancel()
    }
}
