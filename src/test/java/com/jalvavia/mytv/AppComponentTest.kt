/*
 * Checks the Hilt-generated AppComponent of MyTvApplication in three ways. It is one instance for
 * the application, and WorkManager's configuration uses the injected worker factory. Every
 * view-model key the component lists can also be built. The second test walks the same chain
 * HiltViewModelFactory walks when a screen asks for a view model: retained component, then
 * activity component, then the internal factory, then a view-model component. A missing binding
 * anywhere on that path fails here instead of on a screen.
 */
package com.jalvavia.mytv

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start: MyTvApplication builds AppComponent from its modules, as HiltBaseApplication joins them. */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    private val app = ApplicationProvider.getApplicationContext<MyTvApplication>()
    private val component = app.generatedComponent() as AppComponent

    @Test
    fun startInjectsTheApplicationAndItsWorkConfiguration() {
        // Calling generatedComponent a second time must give back the very same object, not a
        // newly built component.
        assertSame(component, app.generatedComponent())
        // Proves the configuration handed to WorkManager carries the factory Hilt injected into
        // the application, so workers are created through the component.
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
    }

    /** Every key of the factories' key set has a provider, reached the way HiltViewModelFactory reaches it. */
    @Test
    fun everyHiltViewModelKeyIsProvided() {
        // The factory keeps its ViewModelComponentBuilder in a private field, so it is read by
        // reflection under the name viewModelComponentBuilder. A rename of that field fails this
        // line with NoSuchFieldException.
        val builder: ViewModelComponentBuilder = component.retainedComponentBuilder().build()
            .let { EntryPoints.get(it, ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java) }
            .activityComponentBuilder().build()
            .let { (it as DefaultViewModelFactories.ActivityEntryPoint).hiltInternalFactoryFactory }
            .let { factories ->
                factories.javaClass.getDeclaredField("viewModelComponentBuilder")
                    .apply { isAccessible = true }.get(factories) as ViewModelComponentBuilder
            }
        // Builds one view-model component with an empty SavedStateHandle and its own retained
        // lifecycle. It then reads the map of view-model providers Hilt generates for that
        // component.
        val viewModels = EntryPoints.get(
            builder.savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build(),
            HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java
        ).hiltViewModelMap
        val keys = component.viewModelKeys()
        // Provider keys are class names as strings, so each is loaded with Class.forName, and an
        // unknown name throws ClassNotFoundException. Each class must also be a key of
        // viewModelKeys. Its provider must create an instance of exactly that class, and the !!
        // turns a missing provider into a NullPointerException.
        component.viewModelProviders().keys.map { Class.forName(it) }.forEach { key ->
            assertTrue(keys.containsKey(key))
            val viewModel: ViewModel = viewModels[key]!!.get()
            assertTrue(key.isInstance(viewModel))
        }
    }
}
