/*
 * Sets the model's speed text by assigning value, so it must be called on the main thread.
 */
package com.jalvavia.mytv.network

internal fun publishDownloadSpeed(
    model: NetworkViewModel,
    speed: String
) {
    model.speedLiveData.value = speed
}
