/*
 * Creates the activation API with Retrofit and builds its repository from the device info, the
 * Xtream repository and the Context.
 */
package xstream

import android.content.Context
import api.FormulaApi
import com.jalvavia.formula.repository.FormulaRepository
import com.jalvavia.xstream.repository.XstreamRepository
import device.DeviceInfo
import retrofit2.Retrofit

/** Provides the activation API (at the base URL) and the activation repository. */
class FormulaModule {
    fun provideFormulaApi(retrofit: Retrofit): FormulaApi = retrofit.create(FormulaApi::class.java)

    fun provideFormulaRepository(
        api: FormulaApi,
        deviceInfo: DeviceInfo,
        repository: XstreamRepository,
        context: Context
    ) = FormulaRepository(api, api, deviceInfo, repository, context)
}
