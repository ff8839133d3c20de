/*
 * Builds the log effect for a TV-category ERROR. For example, the message "timeout" yields "Error
 * get Tv Categories timeout".
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.data.Resource

internal class TvCategoryErrorSupplier(
    private val resource: Resource<*>,
) : () -> ProfileLoadingContract.ProfileEffect.WriteLogEffect {
    override fun invoke(): ProfileLoadingContract.ProfileEffect.WriteLogEffect {
        return  ProfileLoadingContract.ProfileEffect.WriteLogEffect("Error get Tv Categories ${resource.message}")
    }
}
