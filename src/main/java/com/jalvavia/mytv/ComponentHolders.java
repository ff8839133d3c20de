/*
 * Declares the abstract bases for the Hilt components, most of which tie a Hilt component
 * interface to the injector interfaces of the classes injected at that level. The bases link
 * through builder entry points: the singleton base exposes the activity-retained and service
 * builders, the activity-retained base exposes the activity builder, and the activity base exposes
 * the fragment builder, so each of those components is created from its parent. The view and
 * view-with-fragment bases implement only GeneratedComponent, and their Builders extend no Hilt
 * builder. Because every base is abstract, a concrete subclass must implement every injector
 * method its base lists.
 */
package com.jalvavia.mytv;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * HiltBaseApplication.onCreate casts the application component to MyTvApplicationInjectorContract,
 * and MainActivityInjector casts the activity component to MainActivityInjectorContract. Those
 * casts rely on the components extending SingletonComponentBase and ActivityComponentBase, the
 * bases here that declare those contracts. SingletonComponentBase is also the only base without a
 * nested Builder.
 */
public final class ComponentHolders {

    /**
     * Private constructor to prevent instantiation
     */
    private ComponentHolders() {
    }

    /**
     * Component holder for views hosted in fragments
     */
    public abstract static class ViewWithFragmentComponentBase
        implements GeneratedComponent {

        /**
         * Interface to build component
         */
        public interface Builder {
        }

    }

    /**
     * Component holder for fragments
     */
    public abstract static class FragmentComponentBase
        implements com.jalvavia.mytv.ui.loading.LoadingInjector,
        com.jalvavia.mytv.ui.loading.LoadingFragmentInjector,
        com.jalvavia.mytv.ui.loading.DirectLoadingFragmentInjector,
        com.jalvavia.mytv.ui.login.LoginFragmentInjector,
        com.jalvavia.mytv.ui.login.CodeLoginFragmentInjector,
        com.jalvavia.mytv.ui.login.connection.FragmentInjector,
        com.jalvavia.mytv.ui.login.connection.ChoiceInjector,
        com.jalvavia.mytv.ui.login.web.BaseWebFragmentInjector,
        com.jalvavia.mytv.ui.menu.MainMenuInjector,
        com.jalvavia.mytv.ui.movie.MovieFragmentInjector,
        com.jalvavia.mytv.ui.movie.info.MovieInfoInjector,
        com.jalvavia.mytv.ui.movie.player.MoviePlayerChoiceInjector,
        com.jalvavia.mytv.ui.movie.player.MovieAndroidPlayerInjector,
        com.jalvavia.mytv.ui.movie.player.MoviePlayerInjector,
        com.jalvavia.mytv.ui.movie.search.MovieSearchInjector,
        com.jalvavia.mytv.ui.series.SeriesFragmentInjector,
        com.jalvavia.mytv.ui.series.info.SeriesInfoInjector,
        com.jalvavia.mytv.ui.series.player.SeriesAndroidPlayerInjector,
        com.jalvavia.mytv.ui.series.player.SeriesPlayerInjector,
        com.jalvavia.mytv.ui.series.search.SeriesSearchInjector,
        com.jalvavia.mytv.ui.series.season.SeasonInjector,
        com.jalvavia.mytv.ui.settings.hidecategory.HideCategoryInjector,
        com.jalvavia.mytv.ui.settings.hidecategory.HideCategoryDialogInjector,
        com.jalvavia.mytv.ui.settings.hidecategory.HideCategoryListInjector,
        com.jalvavia.mytv.ui.tv.TvFragmentInjector,
        com.jalvavia.mytv.ui.tv.category.CategoryInjector,
        com.jalvavia.mytv.ui.tv.category.CategoryListInjector,
        com.jalvavia.mytv.ui.tv.epg.EpgFragmentInjector,
        com.jalvavia.mytv.ui.tv.epg.EpgPlayerFragmentInjector,
        com.jalvavia.mytv.ui.tv.settings.TvSettingsFragmentInjector,
        com.jalvavia.mytv.ui.userinfo.StalkerUserInfoFragmentInjector,
        com.jalvavia.mytv.ui.userinfo.UserInfoFragmentInjector,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {

        /**
         * Interface to build component
         */
        public interface Builder extends FragmentComponentBuilder {
        }


    }

    /**
     * Component holder for views
     */
    public abstract static class ViewComponentBase
        implements GeneratedComponent {

        /**
         * Interface to build component
         */
        public interface Builder {
        }

    }

    /**
     * Component holder for view models
     */
    public abstract static class ViewModelComponentBase
        implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {

        /**
         * Interface to build component
         */
        public interface Builder extends ViewModelComponentBuilder {
        }

    }

    /**
     * Component holder for activities
     */
    public abstract static class ActivityComponentBase
        implements MainActivityInjectorContract,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {

        /**
         * Interface to build component
         */
        public interface Builder extends ActivityComponentBuilder {
        }

    }

    /**
     * Component holder retained across activity recreation
     */
    public abstract static class ActivityRetainedComponentBase
        implements ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {

        /**
         * Interface to build component
         */
        public interface Builder extends ActivityRetainedComponentBuilder {
        }

    }

    /**
     * Component holder for services
     */
    public abstract static class ServiceComponentBase
        implements com.jalvavia.mytv.helper.service.HelperServiceInjector,
        com.jalvavia.mytv.service.foreground.ForegroundServiceInjector,
        com.jalvavia.tvmanager.service.TvManagerServiceInjector,
        ServiceComponent,
        GeneratedComponent {

        /**
         * Interface to build component
         */
        public interface Builder extends ServiceComponentBuilder {
        }

    }

    /**
     * Component holder for the application
     */
    public abstract static class SingletonComponentBase
        implements MyTvApplicationInjectorContract,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {

    }

    /**
     * Seven empty interfaces follow, one named after each base that declares a nested Builder;
     * none declares a member. This one pairs by name with ViewWithFragmentComponentBase.
     */
    public interface ViewWithFragmentBuilderModule {
    }

    /**
     * Pairs by name with FragmentComponentBase, whose Builder extends Hilt's
     * FragmentComponentBuilder.
     */
    public interface FragmentBuilderModule {
    }

    /**
     * Pairs with ViewComponentBase, whose Builder extends no Hilt builder interface.
     */
    public interface ViewBuilderModule {
    }

    /**
     * Pairs with ViewModelComponentBase, whose Builder extends ViewModelComponentBuilder.
     */
    public interface ViewModelBuilderModule {
    }

    /**
     * Pairs with ActivityComponentBase, whose Builder extends ActivityComponentBuilder, the type
     * the activity-retained base's entry point supplies.
     */
    public interface ActivityBuilderModule {
    }

    /**
     * Pairs with ActivityRetainedComponentBase, whose Builder is reached through the singleton
     * base's entry point.
     */
    public interface ActivityRetainedBuilderModule {
    }

    /**
     * Pairs with ServiceComponentBase, whose Builder extends ServiceComponentBuilder.
     */
    public interface ServiceBuilderModule {
    }

}
