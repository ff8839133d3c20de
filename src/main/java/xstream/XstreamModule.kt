/*
 * Creates the Xtream API from Retrofit and wraps it in the repository that the view model calls.
 */
package xstream

import com.jalvavia.xstream.repository.XstreamRepository
import retrofit2.Retrofit
import com.jalvavia.xstream.api.XstreamApi

/** Provides the Xtream Codes API and its repository. */
class XstreamModule {
    fun provideXstreamApi(retrofit: Retrofit): XstreamApi = retrofit.create(XstreamApi::class.java)

    fun provideXstreamRepository(api: XstreamApi) = XstreamRepository(api)
}
