/*
 * Builds the app's single window: it inflates the main layout, keeps a network indicator in step
 * with the system's default network, and starts the background service. Network state comes from
 * ConnectivityManager and passes through statusOf into NetworkViewModel. From the view model's
 * LiveData it reaches NetworkStatusObserver, which drives the icon, the text and the blink
 * animation. The first status is read directly in onCreate, later ones arrive through the
 * registered callback, and onDestroy unregisters that callback. Every key press is broadcast on
 * the default EventBus before the platform's own handling runs.
 */
package com.jalvavia.mytv

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.KeyEvent
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import com.jalvavia.mytv.network.NetworkViewModel
import com.jalvavia.mytv.service.broadcast.NetworkStatus
import com.jalvavia.mytv.service.broadcast.NetworkType
import com.jalvavia.mytv.service.broadcast.WifiSignalStrength
import com.jalvavia.mytv.service.foreground.MyService
import com.mytv.plustv.R
import dagger.hilt.android.AndroidEntryPoint
import events.FragmentBinder
import keyevent.KeyDownEvent
import org.greenrobot.eventbus.EventBus

/**
 * The app's only activity: it hosts the navigation graph (starting at the login screen), shows the
 * network indicator, starts the background MyService and hands each key press on to the screens.
 */
@AndroidEntryPoint
class MainActivity : HiltBaseActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so the last status survives a
     * configuration change.
     */
    private val networkViewModel: NetworkViewModel by viewModels()

    /**
     * Assigned in onCreate before the callback is registered, and needed again in onDestroy to
     * unregister it.
     */
    private lateinit var connectivityManager: ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            // The system calls these callbacks on its own thread, so each update is moved to the
            // UI thread, where the observer changes views.
            runOnUiThread { networkViewModel.updateStatus(statusOf(capabilities)) }
        }

        override fun onLost(network: Network) {
            runOnUiThread { networkViewModel.updateStatus(NetworkStatus.Disconnected) }
        }
    }

    /**
     * The observer is attached before the first updateStatus so that the starting status reaches
     * the indicator, and the layout must be set before findViewById can find the indicator's
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        networkViewModel.statusLiveData.observe(
            this,
            NetworkStatusObserver(
                findViewById(R.id.network_status_icon),
                findViewById(R.id.network_status_text),
                AnimationUtils.loadAnimation(this, R.anim.blink)
            )
        )
        connectivityManager = getSystemService(ConnectivityManager::class.java)
        // Reads the current state at once so the indicator is filled before any callback arrives;
        // null capabilities are shown as Disconnected.
        networkViewModel.updateStatus(statusOf(connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)))
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        // Runs on every creation; a service that is already running receives another start command
        // rather than a second instance being made.
        startService(Intent(this, MyService::class.java))
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate; without it the system would keep calling into a
        // destroyed activity.
        connectivityManager.unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    /**
     * The order of the checks decides ties. A network that has both Wi-Fi and another transport
     * counts as WIFI, and any transport other than Wi-Fi or Ethernet, such as cellular, is
     * reported as MOBILE. Only Wi-Fi carries a signal strength; the others get null.
     */
    private fun statusOf(capabilities: NetworkCapabilities?): NetworkStatus = when {
        capabilities == null -> NetworkStatus.Disconnected
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
            NetworkStatus.Connected(NetworkType.WIFI, WifiSignalStrength.of(capabilities.signalStrength))
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkStatus.Connected(NetworkType.ETHERNET, null)
        else -> NetworkStatus.Connected(NetworkType.MOBILE, null)
    }

    /**
     * Each key goes to the screens the ways they listen: as EventBus events (KeyDownEvent for
     * BaseSagaFragment, FragmentBinder with the key code for BaseFragment) and to the shown
     * screen's onKeyDown; then the default handling (Back) runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Both events are posted for every key, Back included, and the result is whatever the
        // default handling returns, so a key the screens act on is not reported as consumed
        // because of them.
        EventBus.getDefault().post(KeyDownEvent(keyCode, event))
        EventBus.getDefault().post(FragmentBinder(keyCode))
        return super.onKeyDown(keyCode, event)
    }
}
