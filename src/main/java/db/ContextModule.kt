/*
 * Binds the Application itself as the Context, which lives as long as the process.
 */
package db

import android.app.Application
import android.content.Context

/**
 * Provides the application as the Context that the database and the repositories are built with.
 */
class ContextModule {
    fun provideContext(application: Application): Context = application
}
