package source

import android.content.Context
import api.StalkerApi
import com.jalvavia.stalker.repository.StalkerHeaderRepository
import com.jalvavia.stalker.repository.StalkerLoginRepository
import com.jalvavia.stalker.repository.StalkerPortalRepository
import com.jalvavia.stalker.repository.StalkerSeriesRepository
import com.jalvavia.stalker.repository.StalkerTvRepository
import retrofit2.Retrofit

/** Provides the Stalker portal API (each call names its portal URL) and the Stalker repositories. */
class StalkerModule {
    fun provideStalkerApi(retrofit: Retrofit): StalkerApi = retrofit.create(StalkerApi::class.java)

    fun provideHeaderRepository(api: StalkerApi) = StalkerHeaderRepository(api)

    fun providePortalRepository(api: StalkerApi) = StalkerPortalRepository(api)

    fun provideLoginRepository(api: StalkerApi, headerRepository: StalkerHeaderRepository, context: Context) =
        StalkerLoginRepository(api, headerRepository, context)

    fun provideTvRepository(headerRepository: StalkerHeaderRepository, context: Context) =
        StalkerTvRepository(headerRepository, context)

    fun provideSeriesRepository(headerRepository: StalkerHeaderRepository) = StalkerSeriesRepository(headerRepository)
}
