/*
 * Creates the Stalker Retrofit API and builds each Stalker repository around it, sharing one
 * header repository among the login, TV, series and movie repositories.
 */
package source

import android.content.Context
import api.StalkerApi
import com.jalvavia.stalker.repository.StalkerHeaderRepository
import com.jalvavia.stalker.repository.StalkerLoginRepository
import com.jalvavia.stalker.repository.StalkerMovieRepository
import com.jalvavia.stalker.repository.StalkerPortalRepository
import com.jalvavia.stalker.repository.StalkerSeriesRepository
import com.jalvavia.stalker.repository.StalkerTvRepository
import retrofit2.Retrofit

/** Provides the Stalker portal API (each call names its portal URL) and the Stalker repositories. */
class StalkerModule {
    /**
     * Retrofit builds the service from the interface's annotations.
     */
    fun provideStalkerApi(retrofit: Retrofit): StalkerApi = retrofit.create(StalkerApi::class.java)

    fun provideHeaderRepository(api: StalkerApi) = StalkerHeaderRepository(api)

    fun providePortalRepository(api: StalkerApi) = StalkerPortalRepository(api)

    fun provideLoginRepository(api: StalkerApi, headerRepository: StalkerHeaderRepository, context: Context) =
        StalkerLoginRepository(api, headerRepository, context)

    fun provideTvRepository(headerRepository: StalkerHeaderRepository, context: Context) =
        StalkerTvRepository(headerRepository, context)

    fun provideSeriesRepository(headerRepository: StalkerHeaderRepository) = StalkerSeriesRepository(headerRepository)

    /**
     * The movie repository's header is the one the Stalker login sets in the header repository, read
     * at each request, as the series repository reads it.
     */
    fun provideMovieRepository(api: StalkerApi, headerRepository: StalkerHeaderRepository) =
        StalkerMovieRepository(api).apply {
            // This is a live view rather than a copy: AbstractMap answers get, size and iteration
            // from entries, which re-reads the header repository every time.
            header = object : AbstractMap<String, String>() {
                // The view is read-only and has no put, so headers change only through the header
                // repository.
                override val entries get() = headerRepository.getHeader().entries
            }
        }
}
