package device

/**
 * What the screens show about this device and build: its name, MAC address and serial, the app's
 * title and status line, and its version name.
 */
data class DeviceInfo(
    @JvmField val name: String,
    @JvmField val mac: String,
    @JvmField val serial: String,
    @JvmField val title: String,
    @JvmField val status: String,
    @JvmField val versionName: String
)
