/*
 * The componentManager field wraps an anonymous ComponentSupplier whose get assembles
 * AppComponent. It sets the ApplicationContextModule from this application and fills each of the
 * other fourteen module fields of AppComponent.Builder that is null with a new default instance.
 * It then checks the required context module and passes all fifteen modules to the AppComponent
 * constructor. generatedComponent returns whatever the manager holds, and onCreate casts that
 * component to MyTvApplicationInjectorContract to inject the application before the platform
 * onCreate runs.
 */
package com.jalvavia.mytv;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

import com.jalvavia.di.module.DeviceModule;
import com.jalvavia.di.module.RetrofitModule;

/**
 * Application base class that creates and holds the application component
 * and injects the application.
 */

public abstract class HiltBaseApplication
    extends Application
    implements GeneratedComponentManager<Object> {


    /**
     * Creates the application component on first use and holds it.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
        new ComponentSupplier(){

            // Each call starts from a new builder and constructs new modules and a new
            // AppComponent, so a single shared component depends on ApplicationComponentManager
            // creating it once and reusing the result.
            @Override
            public final AppComponent get() {

                AppComponent.Builder builder = new AppComponent.Builder();
                // Overwritten unconditionally, unlike the others: this is the one module built
                // from the application itself, and it has no default fallback below.
                builder.applicationContextModule = new ApplicationContextModule(HiltBaseApplication.this);
                // Each module follows the same pattern: a value the builder already holds is kept;
                // otherwise a default is created and written back into the builder. The write-back
                // matters because the constructor call at the end reads the builder fields, not
                // these locals, so skipping it would pass null.
                mediaplayer.MediaPlayerModule mediaPlayerModule = builder.mediaPlayerModule;
                if (mediaPlayerModule == null) {
                    mediaPlayerModule = new mediaplayer.MediaPlayerModule();
                    builder.mediaPlayerModule = mediaPlayerModule;
                }
                // Dagger's Preconditions.checkBuilderRequirement throws IllegalStateException
                // naming ApplicationContextModule when the field is null; after the assignment
                // above, it holds a value here.
                Preconditions.checkBuilderRequirement(
                    builder.applicationContextModule,
                    ApplicationContextModule.class
                );
                // The defaulting blocks can run in any order, since each touches only its own
                // field; only the constructor arguments below are order-sensitive.
                common.CommonModule commonModule = builder.commonModule;
                if (commonModule == null) {
                    commonModule = new common.CommonModule();
                    builder.commonModule = commonModule;
                }
                db.ContextModule contextModule = builder.contextModule;
                if (contextModule == null) {
                    contextModule = new db.ContextModule();
                    builder.contextModule = contextModule;
                }
                DeviceModule deviceModule = builder.deviceModule;
                if (deviceModule == null) {
                    deviceModule = new DeviceModule();
                    builder.deviceModule = deviceModule;
                }
                source.EpgModule epgModule = builder.epgModule;
                if (epgModule == null) {
                    epgModule = new source.EpgModule();
                    builder.epgModule = epgModule;
                }
                mediaplayer.XmlParserModule xmlParserModule = builder.xmlParserModule;
                if (xmlParserModule == null) {
                    xmlParserModule = new mediaplayer.XmlParserModule();
                    builder.xmlParserModule = xmlParserModule;
                }
                storage.DatabaseModule databaseModule = builder.databaseModule;
                if(databaseModule == null) {
                  databaseModule = new storage.DatabaseModule();
                  builder.databaseModule = databaseModule;
                }
                xstream.FormulaModule formulaModule = builder.formulaModule;
                if(formulaModule == null) {
                  formulaModule = new xstream.FormulaModule();
                  builder.formulaModule = formulaModule;
                }
                xstream.XstreamModule xstreamModule = builder.xstreamModule;
                if(xstreamModule == null) {
                  xstreamModule = new xstream.XstreamModule();
                  builder.xstreamModule = xstreamModule;
                }
                RetrofitModule retrofitModule = builder.retrofitModule;
                if(retrofitModule == null) {
                  retrofitModule = new RetrofitModule();
                  builder.retrofitModule = retrofitModule;
                }
                player.PlayerModule playerModule = builder.playerModule;
                if (playerModule == null) {
                    playerModule = new player.PlayerModule();
                    builder.playerModule = playerModule;
                }
                player.ExoPlayerModule exoPlayerModule = builder.exoPlayerModule;
                if (exoPlayerModule == null) {
                    exoPlayerModule = new player.ExoPlayerModule();
                    builder.exoPlayerModule = exoPlayerModule;
                }
                source.StalkerModule stalkerModule = builder.stalkerModule;
                if (stalkerModule == null) {
                    stalkerModule = new source.StalkerModule();
                    builder.stalkerModule = stalkerModule;
                }
                deviceinfo.DeviceInfoModule deviceInfoModule = builder.deviceInfoModule;
                if (deviceInfoModule == null) {
                    deviceInfoModule = new deviceinfo.DeviceInfoModule();
                    builder.deviceInfoModule = deviceInfoModule;
                }
                // Argument order must match the AppComponent constructor's parameter order.
                return new AppComponent(
                    builder.mediaPlayerModule,
                    builder.applicationContextModule,
                    builder.commonModule,
                    builder.contextModule,
                    builder.deviceModule,
                    builder.epgModule,
                    builder.xmlParserModule,
                    builder.databaseModule,
                    builder.formulaModule,
                    builder.xstreamModule,
                    builder.retrofitModule,
                    builder.playerModule,
                    builder.exoPlayerModule,
                    builder.stalkerModule,
                    builder.deviceInfoModule
                );
            }
    });

    /**
     * @return the generated application component held by {@link #componentManager}.
     */
    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, which yields the AppComponent built by the supplier above;
        // callers cast it to the contract they need.
        return componentManager.generatedComponent();
    }

    /**
     * The cast to MyTvApplication means this base works only for that subclass; any other subclass
     * gets a ClassCastException here.
     */
    @Override
    public void onCreate() {
        ((MyTvApplicationInjectorContract) generatedComponent())
            .injectApplication(((MyTvApplication) this));
        // Injection runs first, so the members it fills are set before the platform onCreate and
        // before any code a subclass runs after calling super.onCreate, as MyTvApplication does.
        super.onCreate();
    }
}
