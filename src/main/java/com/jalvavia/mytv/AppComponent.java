/*
 * Builds the app's object graph from modules passed in once. Each app-wide dependency is a
 * provider field that calls a module method on its first get() and then returns that same
 * instance. Providers call one another, so asking for the formula repository also builds its API,
 * Retrofit and the OkHttp client. The nested component classes let Hilt's managers reach these
 * providers for activities, fragments, view models and services. View models come from one map of
 * class names to providers, built on demand, and its names form the key set Hilt checks.
 */
package com.jalvavia.mytv;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.inject.DoubleCheck;

import com.jalvavia.di.module.DeviceModule;
import com.jalvavia.di.module.MacAddressProvider;
import com.jalvavia.di.module.OkHttpClientProvider;
import com.jalvavia.di.module.RetrofitModule;
import com.jalvavia.device.viewmodel.DeviceVM;
import com.jalvavia.formula.viewmodel.FormulaViewModel;
import com.jalvavia.mytv.network.NetworkViewModelName;
import com.jalvavia.mytv.network.NetworkViewModelProvider;
import com.jalvavia.mytv.ui.login.connection.FormulaConnectionVM;
import com.jalvavia.mytv.ui.login.connection.ViewModelKeyProvider;
import com.jalvavia.mytv.ui.login.viewmodel.ProfileVM;
import com.jalvavia.mytv.ui.login.viewmodel.ProfileVMProvider;
import com.jalvavia.stalker.viewmodel.StalkerLoginVM;
import com.jalvavia.stalker.viewmodel.StalkerLoginVMProvider;
import com.jalvavia.stalker.viewmodel.StalkerMovieVM;
import com.jalvavia.stalker.viewmodel.StalkerMovieVMProvider;
import com.jalvavia.stalker.viewmodel.StalkerPortalVM;
import com.jalvavia.stalker.viewmodel.StalkerPortalVMProvider;
import com.jalvavia.stalker.viewmodel.StalkerTvVM;
import com.jalvavia.stalker.viewmodel.StalkerTvVMProvider;
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM;
import com.jalvavia.xstream.api.XstreamApi;
import com.jalvavia.xstream.viewmodel.XstreamViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The application's component, written by hand in the shape Hilt generates it (no annotation
 * processor runs): HiltBaseApplication builds it from its 15 modules through {@link Builder}, and
 * Hilt's own component managers reach the components below it (activity-retained, activity,
 * fragment, view-model, service, view) through their entry points.
 *
 * <p>Each component extends the ComponentHolders base it stands for, and its builder implements
 * that base's Builder.
 *
 * <ul>
 * <li>A binding of the app is a {@code Provider} field here, scoped to the application
 * ({@link DoubleCheck}), that calls its module's provide method; a class with an injectable
 * constructor is built the same way.</li>
 * <li>An injector contract is implemented in the component whose base lists it (fragments in
 * {@link FragmentCImpl}, services in {@link ServiceCImpl}): it sets the target's fields from the
 * providers.</li>
 * <li>A Hilt view model is one entry of {@link #viewModelProviders}: its class name (from its key
 * provider where the tree has one) and its provider; the key set that every HiltViewModelFactory
 * checks is that map's keys.</li>
 * </ul>
 */
public final class AppComponent extends ComponentHolders.SingletonComponentBase {

    // Set once, by the constructor (not final, so the providers below may read them).
    public mediaplayer.MediaPlayerModule mediaPlayerModule;
    /**
     * Every provider that needs a Context reaches it through this module, by way of application()
     * and context().
     */
    public ApplicationContextModule applicationContextModule;
    public common.CommonModule commonModule;
    public db.ContextModule contextModule;
    /**
     * Only the MAC provider reads this module.
     */
    public DeviceModule deviceModule;
    public source.EpgModule epgModule;
    public mediaplayer.XmlParserModule xmlParserModule;
    /**
     * Builds the database and every table repository over it.
     */
    public storage.DatabaseModule databaseModule;
    public xstream.FormulaModule formulaModule;
    public xstream.XstreamModule xstreamModule;
    public RetrofitModule retrofitModule;
    /**
     * Read only to make the load control that each new playback controller gets.
     */
    public player.PlayerModule playerModule;
    public player.ExoPlayerModule exoPlayerModule;
    public source.StalkerModule stalkerModule;
    /**
     * Supplies the DeviceInfo, the device API and the device repository.
     */
    public deviceinfo.DeviceInfoModule deviceInfoModule;

    /** The modules HiltBaseApplication sets. */
    public static final class Builder {
        public mediaplayer.MediaPlayerModule mediaPlayerModule;
        public ApplicationContextModule applicationContextModule;
        public common.CommonModule commonModule;
        public db.ContextModule contextModule;
        public DeviceModule deviceModule;
        public source.EpgModule epgModule;
        public mediaplayer.XmlParserModule xmlParserModule;
        public storage.DatabaseModule databaseModule;
        public xstream.FormulaModule formulaModule;
        public xstream.XstreamModule xstreamModule;
        public RetrofitModule retrofitModule;
        public player.PlayerModule playerModule;
        public player.ExoPlayerModule exoPlayerModule;
        public source.StalkerModule stalkerModule;
        public deviceinfo.DeviceInfoModule deviceInfoModule;

        /**
         * Every module field starts null until the caller assigns it.
         */
        public Builder() {
        }
    }

    /**
     * Only stores the modules and checks none for null. A null module fails only when a provider
     * that reads it first runs.
     */
    public AppComponent(mediaplayer.MediaPlayerModule mediaPlayerModule, ApplicationContextModule applicationContextModule,
            common.CommonModule commonModule, db.ContextModule contextModule, DeviceModule deviceModule,
            source.EpgModule epgModule, mediaplayer.XmlParserModule xmlParserModule,
            storage.DatabaseModule databaseModule, xstream.FormulaModule formulaModule,
            xstream.XstreamModule xstreamModule, RetrofitModule retrofitModule, player.PlayerModule playerModule,
            player.ExoPlayerModule exoPlayerModule, source.StalkerModule stalkerModule,
            deviceinfo.DeviceInfoModule deviceInfoModule) {
        // The provider fields are set up before these assignments run. That works only because
        // each lambda reads its module field when first called, not when it is created.
        this.mediaPlayerModule = mediaPlayerModule;
        this.applicationContextModule = applicationContextModule;
        this.commonModule = commonModule;
        this.contextModule = contextModule;
        this.deviceModule = deviceModule;
        this.epgModule = epgModule;
        this.xmlParserModule = xmlParserModule;
        this.databaseModule = databaseModule;
        this.formulaModule = formulaModule;
        this.xstreamModule = xstreamModule;
        this.retrofitModule = retrofitModule;
        this.playerModule = playerModule;
        this.exoPlayerModule = exoPlayerModule;
        this.stalkerModule = stalkerModule;
        this.deviceInfoModule = deviceInfoModule;
    }

    // ---- Application bindings -------------------------------------------------------------------

    public Application application() {
        // Not cached here: application() and context() call their modules on every use, unlike the
        // DoubleCheck providers.
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    public Context context() {
        // Hands the Application to the context module, which returns the Context that the
        // database, formula and Stalker providers use.
        return contextModule.provideContext(application());
    }

    /**
     * Read once and reused, so DeviceInfo and every device request see the same MAC.
     */
    public final Provider<String> macAddressProvider =
            new DoubleCheck<>(() -> MacAddressProvider.provideMacAddress(deviceModule));

    /**
     * Needs the MAC first, so the first get() here also fills macAddressProvider.
     */
    public final Provider<device.DeviceInfo> deviceInfoProvider =
            new DoubleCheck<>(() -> deviceInfoModule.provideDeviceInfo(context(), macAddressProvider.get()));

    /**
     * The Retrofit module supplies the client builder, and it is built once; the only client goes
     * into the one Retrofit below.
     */
    public final Provider<OkHttpClient> okHttpClientProvider =
            new DoubleCheck<>(() -> OkHttpClientProvider.provideOkHttpClientBuilder(retrofitModule).build());

    /**
     * One Retrofit serves every API below (Xstream, formula, Stalker, device), so all of them
     * share this OkHttp client.
     */
    public final Provider<Retrofit> retrofitProvider =
            new DoubleCheck<>(() -> retrofitModule.provideRetrofit(okHttpClientProvider.get()));

    /**
     * One database instance; each repository provider below wraps it, so all of them work on the
     * same database.
     */
    public final Provider<com.jalvavia.tvmanager.database.AppDatabase> appDatabaseProvider =
            new DoubleCheck<>(() -> databaseModule.provideDatabase(context()));

    public final Provider<com.jalvavia.tvmanager.repository.ProfileRepository> profileRepositoryProvider =
            new DoubleCheck<>(() -> databaseModule.provideProfileRepository(appDatabaseProvider.get()));

    public final Provider<com.jalvavia.tvmanager.repository.CategoryRepository> categoryRepositoryProvider =
            new DoubleCheck<>(() -> databaseModule.provideCategoryRepository(appDatabaseProvider.get()));

    public final Provider<com.jalvavia.tvmanager.repository.CategorySortRepository> categorySortRepositoryProvider =
            new DoubleCheck<>(() -> databaseModule.provideCategorySortRepository(appDatabaseProvider.get()));

    public final Provider<com.jalvavia.tvmanager.repository.ChannelRepository> channelRepositoryProvider =
            new DoubleCheck<>(() -> databaseModule.provideChannelRepository(appDatabaseProvider.get()));

    public final Provider<com.jalvavia.tvmanager.repository.ChannelSortRepository> channelSortRepositoryProvider =
            new DoubleCheck<>(() -> databaseModule.provideChannelSortRepository(appDatabaseProvider.get()));

    public final Provider<com.jalvavia.tvmanager.repository.MovieLocalRepository> movieLocalRepositoryProvider =
            new DoubleCheck<>(() -> databaseModule.provideMovieLocalRepository(appDatabaseProvider.get()));

    public final Provider<com.jalvavia.tvmanager.repository.MovieWatchHistoryRepository> movieWatchHistoryRepositoryProvider =
            new DoubleCheck<>(() -> databaseModule.provideMovieWatchHistoryRepository(appDatabaseProvider.get()));

    public final Provider<com.jalvavia.tvmanager.repository.SeriesHistoryRepository> seriesHistoryRepositoryProvider =
            new DoubleCheck<>(() -> databaseModule.provideSeriesHistoryRepository(appDatabaseProvider.get()));

    public final Provider<com.jalvavia.tvmanager.repository.FavouriteRepository> favouriteRepositoryProvider =
            new DoubleCheck<>(() -> databaseModule.provideFavouriteRepository(appDatabaseProvider.get()));

    /**
     * One Xstream repository serves several view models and the formula repository.
     */
    public final Provider<XstreamApi> xstreamApiProvider =
            new DoubleCheck<>(() -> xstreamModule.provideXstreamApi(retrofitProvider.get()));

    public final Provider<com.jalvavia.xstream.repository.XstreamRepository> xstreamRepositoryProvider =
            new DoubleCheck<>(() -> xstreamModule.provideXstreamRepository(xstreamApiProvider.get()));

    public final Provider<api.FormulaApi> formulaApiProvider =
            new DoubleCheck<>(() -> formulaModule.provideFormulaApi(retrofitProvider.get()));

    /**
     * Its first get() also builds the formula API, the DeviceInfo with its MAC, the Xstream
     * repository and the context, so much of the network graph comes up here.
     */
    public final Provider<com.jalvavia.formula.repository.FormulaRepository> formulaRepositoryProvider =
            new DoubleCheck<>(() -> formulaModule.provideFormulaRepository(formulaApiProvider.get(),
                    deviceInfoProvider.get(), xstreamRepositoryProvider.get(), context()));

    /**
     * The header repository built over this API is shared by the login, TV, series and movie
     * repositories.
     */
    public final Provider<api.StalkerApi> stalkerApiProvider =
            new DoubleCheck<>(() -> stalkerModule.provideStalkerApi(retrofitProvider.get()));

    public final Provider<com.jalvavia.stalker.repository.StalkerHeaderRepository> stalkerHeaderRepositoryProvider =
            new DoubleCheck<>(() -> stalkerModule.provideHeaderRepository(stalkerApiProvider.get()));

    public final Provider<com.jalvavia.stalker.repository.StalkerPortalRepository> stalkerPortalRepositoryProvider =
            new DoubleCheck<>(() -> stalkerModule.providePortalRepository(stalkerApiProvider.get()));

    public final Provider<com.jalvavia.stalker.repository.StalkerLoginRepository> stalkerLoginRepositoryProvider =
            new DoubleCheck<>(() -> stalkerModule.provideLoginRepository(stalkerApiProvider.get(),
                    stalkerHeaderRepositoryProvider.get(), context()));

    /**
     * Unlike login and movie, this one gets no StalkerApi, only the shared header repository and
     * the context.
     */
    public final Provider<com.jalvavia.stalker.repository.StalkerTvRepository> stalkerTvRepositoryProvider =
            new DoubleCheck<>(() -> stalkerModule.provideTvRepository(stalkerHeaderRepositoryProvider.get(), context()));

    /**
     * Built from the shared header repository alone.
     */
    public final Provider<com.jalvavia.stalker.repository.StalkerSeriesRepository> stalkerSeriesRepositoryProvider =
            new DoubleCheck<>(() -> stalkerModule.provideSeriesRepository(stalkerHeaderRepositoryProvider.get()));

    public final Provider<com.jalvavia.stalker.repository.StalkerMovieRepository> stalkerMovieRepositoryProvider =
            new DoubleCheck<>(() -> stalkerModule.provideMovieRepository(stalkerApiProvider.get(), stalkerHeaderRepositoryProvider.get()));

    /**
     * Comes from the same Retrofit as the other APIs.
     */
    public final Provider<com.jalvavia.device.api.DeviceApi> deviceApiProvider =
            new DoubleCheck<>(() -> deviceInfoModule.provideDeviceApi(retrofitProvider.get()));

    /**
     * Gets the shared DeviceInfo, so every device call sends the MAC that was read once above.
     */
    public final Provider<com.jalvavia.device.repository.DeviceRepository> deviceRepositoryProvider =
            new DoubleCheck<>(() -> deviceInfoModule.provideDeviceRepository(deviceApiProvider.get(), deviceInfoProvider.get()));

    // Unscoped: each screen that plays gets its own player.
    public final Provider<app.player2.PlaybackController> playbackControllerProvider =
            () -> exoPlayerModule.providePlaybackController(context(), mediaplayer.LoadControlFactory.createLoadControl(playerModule));

    /**
     * Also unscoped: each get() calls the module again and nothing is reused here.
     */
    public final Provider<app.player.MediaPlayerWrapper> mediaPlayerWrapperProvider =
            () -> mediaPlayerModule.provideMediaPlayerWrapper();

    // ---- View models ----------------------------------------------------------------------------

    /**
     * The Hilt view models by class name, each with its provider (the view-model component's map);
     * its keys are the key set that HiltViewModelFactory checks.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<String, Provider<ViewModel>> viewModelProviders() {
        // Built afresh on each call. A second put under a name already present would silently
        // replace the first provider.
        Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
        // Some keys come from key-provider objects instead of Class.getName(); the cast requires
        // their get() to return a String. Here the provider object itself is the map value.
        map.put((String) new NetworkViewModelName().get(), new NetworkViewModelProvider());
        // Each lambda makes a new view model on every get(), but the repositories come from the
        // scoped providers, so every instance shares them.
        map.put((String) new ProfileVMProvider().get(), () -> new ProfileVM(profileRepositoryProvider.get()));
        // FormulaConnectionVM takes only the context, no repository.
        map.put((String) new ViewModelKeyProvider().get(), () -> new FormulaConnectionVM(context()));
        // Here the key is the class name itself.
        map.put(CategoryVM.class.getName(), () -> new CategoryVM(categoryRepositoryProvider.get()));
        map.put(DeviceVM.class.getName(), () -> new DeviceVM(deviceRepositoryProvider.get()));
        map.put(XstreamViewModel.class.getName(), () -> new XstreamViewModel(xstreamRepositoryProvider.get()));
        map.put(FormulaViewModel.class.getName(), () -> new FormulaViewModel(formulaRepositoryProvider.get()));
        map.put((String) new StalkerLoginVMProvider().get(), () -> new StalkerLoginVM(stalkerLoginRepositoryProvider.get()));
        map.put((String) new StalkerTvVMProvider().get(), () -> new StalkerTvVM(stalkerTvRepositoryProvider.get()));
        // ChannelVM joins the Stalker TV repository with three database repositories, so its first
        // creation may also open the database.
        map.put((String) new com.jalvavia.mytv.ui.tv.viewmodel.ChannelVMProvider().get(), () -> new com.jalvavia.mytv.ui.tv.viewmodel.ChannelVM(
                stalkerTvRepositoryProvider.get(), categoryRepositoryProvider.get(), channelRepositoryProvider.get(),
                channelSortRepositoryProvider.get()));
        map.put((String) new StalkerPortalVMProvider().get(), () -> new StalkerPortalVM(stalkerPortalRepositoryProvider.get()));
        map.put((String) new StalkerMovieVMProvider().get(), () -> new StalkerMovieVM(stalkerMovieRepositoryProvider.get()));
        // SeriesVM joins the Xstream repository with the favourites and series-history
        // repositories.
        map.put(com.jalvavia.mytv.ui.series.viewmodel.SeriesVM.class.getName(), () -> new com.jalvavia.mytv.ui.series.viewmodel.SeriesVM(
                xstreamRepositoryProvider.get(), favouriteRepositoryProvider.get(), seriesHistoryRepositoryProvider.get()));
        // MovieVM takes the Stalker movie and Xstream repositories as well as the local movie and
        // watch-history repositories.
        map.put((String) new com.jalvavia.mytv.ui.movie.viewmodel.MovieVMKeyProvider().get(), () -> new com.jalvavia.mytv.ui.movie.viewmodel.MovieVM(
                stalkerMovieRepositoryProvider.get(), xstreamRepositoryProvider.get(), movieLocalRepositoryProvider.get(),
                movieWatchHistoryRepositoryProvider.get()));
        // Fourteen entries. A view model missing here is also missing from viewModelKeys.
        return map;
    }

    /**
     * Builds the whole provider map only to read its names, and marks each one true, so the result
     * works as a set of the Hilt view models.
     */
    public Map<Class<?>, Boolean> viewModelKeys() {
        Map<String, Boolean> keys = new HashMap<>();
        for (String name : viewModelProviders().keySet()) {
            keys.put(name, true);
        }
        // LazyClassKeyMap lets callers look up by Class while the map itself holds class names.
        return LazyClassKeyMap.of(keys);
    }

    // ---- Singleton contracts --------------------------------------------------------------------

    @Override
    public void injectApplication(MyTvApplication myTvApplication) {
        // The app has no Worker classes, so the worker factory gets an empty map.
        myTvApplication.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(Collections.emptyMap());
    }

    /**
     * An empty set leaves Hilt's default for the fragment getContext fix in place.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * A new builder on each call, so each activity-retained scope gets a component of its own.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder();
    }

    /**
     * A new builder on each call, so each service gets a component of its own.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder();
    }

    // ---- Activity-retained component ------------------------------------------------------------

    final class ActivityRetainedCBuilder implements ComponentHolders.ActivityRetainedComponentBase.Builder {
        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Each build yields a new component, with its own lifecycle object below.
            return new ActivityRetainedCImpl();
        }
    }

    final class ActivityRetainedCImpl extends ComponentHolders.ActivityRetainedComponentBase {
        /**
         * Returned to Hilt as this retained scope's lifecycle; there is one for each component
         * instance.
         */
        final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder on each call; the activity components below read their bindings
            // straight from AppComponent's providers.
            return new ActivityCBuilder();
        }
    }

    // ---- Activity component ---------------------------------------------------------------------

    final class ActivityCBuilder implements ComponentHolders.ActivityComponentBase.Builder {
        Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new ActivityCImpl();
        }
    }

    final class ActivityCImpl extends ComponentHolders.ActivityComponentBase {
        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            // MainActivity declares no injected field.
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Gives Hilt the view-model key set and a fresh view-model builder, so the activity's
            // factory can tell a Hilt view model from any other.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), new ViewModelCBuilder());
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // A new builder on each call, one for each fragment.
            return new FragmentCBuilder();
        }
    }

    // ---- Fragment component ---------------------------------------------------------------------

    final class FragmentCBuilder implements ComponentHolders.FragmentComponentBase.Builder {
        Fragment fragment;

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new FragmentCImpl();
        }
    }

    final class FragmentCImpl extends ComponentHolders.FragmentComponentBase {
        // The screens below declare no injected field.
        @Override
        public void inject() {
        }

        /**
         * Each TV fragment injection gets a new playback controller, since that provider is
         * unscoped.
         */
        @Override
        public void injectTvFragment(com.jalvavia.mytv.ui.tv.TvFragment fragment) {
            fragment.smartExoPlayer = playbackControllerProvider.get();
        }

        @Override
        public void inject(com.jalvavia.mytv.ui.tv.epg.EpgPlayerFragment fragment) {
            // The EPG player also gets a controller of its own, not the TV fragment's one.
            fragment.smartExoPlayer = playbackControllerProvider.get();
        }

        @Override
        public void injectFormulaConnectionAddFragment() {
        }

        @Override
        public void injectFormulaConnectionChoiceFragment() {
        }

        @Override
        public void inject(com.jalvavia.mytv.ui.userinfo.UserInfoFragment fragment) {
            // The same DeviceInfo instance that every other screen gets, from the scoped provider.
            fragment.deviceInfo = deviceInfoProvider.get();
        }

        /**
         * One method takes every hide-list subtype, so the runtime type check picks the TV list,
         * whose channelRepository field receives the channel sort repository; the other lists pass
         * through unchanged.
         */
        @Override
        public void inject(com.jalvavia.mytv.ui.settings.hidecategory.BaseCategoryHideListFragment<?> fragment) {
            // Of the hide lists only the TV one declares an injected field.
            if (fragment instanceof com.jalvavia.mytv.ui.settings.hidecategory.TvCategoryHideListFragment) {
                ((com.jalvavia.mytv.ui.settings.hidecategory.TvCategoryHideListFragment) fragment).channelRepository = channelSortRepositoryProvider.get();
            }
        }

        @Override
        public void inject(com.jalvavia.mytv.ui.menu.MainMenuFragment fragment) {
            fragment.deviceInfo = deviceInfoProvider.get();
        }

        @Override
        public void inject(com.jalvavia.mytv.ui.loading.LoadingFragment fragment) {
            // The loading screen gets the shared formula repository together with the category and
            // channel sort repositories, the same instances that the view models use.
            fragment.formulaRepository = formulaRepositoryProvider.get();
            fragment.categorySortRepository = categorySortRepositoryProvider.get();
            fragment.tvSortRepository = channelSortRepositoryProvider.get();
        }

        @Override
        public void inject(com.jalvavia.mytv.ui.loading.DirectLoadingFragment fragment) {
            // Gets the same formula repository as LoadingFragment, nothing else.
            fragment.formulaRepository = formulaRepositoryProvider.get();
        }

        @Override
        public void inject(com.jalvavia.mytv.ui.login.LoginFragment fragment) {
            // Only DeviceInfo, the same instance the menu and user-info screens get.
            fragment.deviceInfo = deviceInfoProvider.get();
        }

        @Override
        public void inject(com.jalvavia.mytv.ui.login.CodeLoginFragment fragment) {
            // Code login needs both the device identity and the formula repository.
            fragment.deviceInfo = deviceInfoProvider.get();
            fragment.formulaRepository = formulaRepositoryProvider.get();
        }

        @Override
        public void inject(com.jalvavia.mytv.ui.movie.player.MoviePlayerFragment fragment) {
            // The ExoPlayer movie screen gets a new playback controller.
            fragment.smartExoPlayer = playbackControllerProvider.get();
        }

        @Override
        public void inject(com.jalvavia.mytv.ui.movie.player.MovieAndroidPlayerFragment fragment) {
            // The Android-player movie screen gets a MediaPlayerWrapper instead of a playback
            // controller.
            fragment.smartAndroidPlayer = mediaPlayerWrapperProvider.get();
        }

        @Override
        public void injectSeriesPlayer(com.jalvavia.mytv.ui.series.player.SeriesPlayerFragment fragment) {
            // A new playback controller for each series player injection.
            fragment.smartExoPlayer = playbackControllerProvider.get();
        }

        @Override
        public void injectSeriesAndroidPlayer(com.jalvavia.mytv.ui.series.player.SeriesAndroidPlayerFragment fragment) {
            fragment.smartAndroidPlayer = mediaPlayerWrapperProvider.get();
            // AppSettings is created with new on each injection, not through a provider, so each
            // Android series player gets its own.
            fragment.appSettings = new settings.AppSettings();
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Same as the activity's, so a fragment's view models draw on the same key set and
            // provider map.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), new ViewModelCBuilder());
        }
    }

    // ---- View-model component -------------------------------------------------------------------

    final class ViewModelCBuilder implements ComponentHolders.ViewModelComponentBase.Builder {
        SavedStateHandle savedStateHandle;
        ViewModelLifecycle viewModelLifecycle;

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = viewModelLifecycle;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Each build yields a component whose map is built afresh from viewModelProviders().
            return new ViewModelCImpl();
        }
    }

    final class ViewModelCImpl extends ComponentHolders.ViewModelComponentBase {
        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Turns the name-keyed provider map into class keys. HiltViewModelFactory looks up the
            // requested class here and calls get() for a new instance.
            return LazyClassKeyMap.of(viewModelProviders());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Empty, since no view model here takes assisted arguments.
            return Collections.emptyMap();
        }
    }

    // ---- Service component ----------------------------------------------------------------------

    final class ServiceCBuilder implements ComponentHolders.ServiceComponentBase.Builder {
        Service service;

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public ServiceComponent build() {
            // A new service component on each build.
            return new ServiceCImpl();
        }
    }

    final class ServiceCImpl extends ComponentHolders.ServiceComponentBase {
        @Override
        public void inject() {
            // HelperService declares no injected field.
        }

        @Override
        public void injectMyService(com.jalvavia.mytv.service.foreground.MyService myService) {
            // MyService gets the same formula repository instance as the loading and code-login
            // screens.
            myService.formulaRepository = formulaRepositoryProvider.get();
        }
    }

    // ---- View components (no view of the app is an entry point) --------------------------------

    final class ViewCImpl extends ComponentHolders.ViewComponentBase {
    }

    /**
     * Empty, like ViewCImpl: no view-scoped binding exists to expose.
     */
    final class ViewWithFragmentCImpl extends ComponentHolders.ViewWithFragmentComponentBase {
    }
}
