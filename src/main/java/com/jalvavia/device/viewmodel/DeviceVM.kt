package com.jalvavia.device.viewmodel

import androidx.lifecycle.ViewModel
import com.jalvavia.device.repository.DeviceRepository

/** Holds the device service repository for the login screens. */
class DeviceVM(@JvmField val repository: DeviceRepository) : ViewModel()
