package com.jalvavia.mytv.based;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.y_2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import backpress.BackPressCallback;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mytv.plustv.R;
import com.jalvavia.extension.SharedPrefExtensionKt;
import com.jalvavia.mytv.config.AppConfig;
import com.jalvavia.mytv.util.lifecycle.FragmentEventBusLifecycle;
import com.jalvavia.mytv.util.lifecycle.log.FragmentLifecycleLogger;
import com.jalvavia.tvmanager.data.Profile;

import ih.a_2;
import ih.i_2;

import j6.b_2;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.Subscribe;

import keyevent.KeyDownEvent;

import kotlin.Pair;


import pg.f_2;
import pg.h_2;

/**
 * Base for data-binding fragments. It inflates layoutId, loads the stored AppConfig and Profile,
 * registers back handling, logs a screen view, and then calls the subclass hooks.
 */
public abstract class BaseSagaFragment<T extends ViewDataBinding> extends Fragment {
    public final int layoutId;
    public final LifecycleCoroutineScopeImpl lifecycleScope;
    public final FragmentLifecycleLogger lifecycleLogger;
    public final FragmentEventBusLifecycle eventBusLifecycle;
    public T binding;
    public AppConfig appConfig;
    public Profile profile;
    public LinkedHashMap cache = new LinkedHashMap();

    public BaseSagaFragment(int layoutId) {
        super();
        this.layoutId = layoutId;
        this.lifecycleScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
        this.lifecycleLogger = new FragmentLifecycleLogger();
        this.eventBusLifecycle = new FragmentEventBusLifecycle(ji.c.b());
    }

    public void registerBackCallback(androidx.activity.OnBackPressedCallback callback) {
    }

    public abstract boolean shouldShowBanner();

    public void onBindingReady() {
    }

    public void onViewReady() {
    }

    public void onKeyEvent(KeyDownEvent event) {
    }

    public void onResumeHook() {
    }

    public void onPauseHook() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        requireActivity().setTheme(R.style.DialogTheme);
        binding = DataBindingUtil.inflate(inflater, this.layoutId, container, false, null);
        if (binding != null) {
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
        Context ctx = requireContext();
        AppConfig appConfig1;
        try {
            String appConfigJson = SharedPrefExtensionKt.getPreferences(ctx).getString("appConfig", "");
            a_2 converter = new a_2(SharedPrefExtensionKt.getJson());
            f_2.c(appConfigJson);

            AppConfig config = (AppConfig) converter.c(b_2.r(converter.b, h_2.b(AppConfig.class)), appConfigJson);

            // A stored config without tvConfig is treated like a missing one and replaced by the
            // defaults.
            if (config.tvConfig == null) {
                appConfig1 = new AppConfig(0);
            } else {
                appConfig1 = config;
            }

        } catch (Exception e) {
            // Any read or parse failure falls back to defaults. The default config is serialized
            // and passed to the preferences under "appConfig", so a later read finds parseable
            // JSON.
            logging.Logger.error(e);
            appConfig1 = new AppConfig(0);
            SharedPreferences preferences = SharedPrefExtensionKt.getPreferences(ctx);
            a_2 serializer = new a_2(SharedPrefExtensionKt.getJson());
            a3.e_2.i(preferences, "appConfig", serializer.b(b_2.r(serializer.b, h_2.b(AppConfig.class)), appConfig1));
        }

        this.appConfig = appConfig1;

        //set profile
        String profileJson = SharedPrefExtensionKt.getPreferences(requireContext()).getString("generalProfile", "");
        i_2 profileConverter = new i_2(SharedPrefExtensionKt.getJson());
        f_2.c(profileJson);
        Profile profile1 = (Profile) y_2.h(Profile.class, profileConverter.b, profileConverter, profileJson);
        profile = profile1;

        //register back callback
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new BackPressCallback((BaseSagaFragment<ViewDataBinding>) (BaseSagaFragment) this));

        //logs
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(requireContext());
        // screen_name is the canonical class name and screen_class is the Class object of the
        // concrete subclass.
        Bundle screenBundle = s9.b_2.B(new Pair[]{new Pair("screen_name", getClass().getCanonicalName()), new Pair("screen_class", getClass())});
        instance.logEvent("screen_view", screenBundle);
        // lifecycleLogger and eventBusLifecycle are added here and removed in onDestroyView(). Keep
        // the two calls paired.
        getLifecycle().addObserver(lifecycleLogger);
        getLifecycle().addObserver(eventBusLifecycle);
        // Runs after binding, appConfig and profile are set, so subclasses may call getAppConfig
        // and getProfile here.
        onBindingReady();
        T t = binding;

        // Returns null when inflation produced no binding.
        if (t != null) {
            return t.getRoot();
        } else return null;
    }

    @Override
    public final void onViewCreated(
            View view, Bundle savedInstanceState) {
        //add fobem theme
        if (f_2.a("formula_plus_tv", "fobem")) {
            Context ctx = requireContext();
            view.setBackground(z.a_2.c.b(ctx, R.drawable.background_fobem));
        }
        // Subclass hook for the created view. The config is logged afterwards, and only when
        // logging.Logger.treeCount() is positive.
        onViewReady();
        if (logging.Logger.treeCount() > 0) {
            logging.Logger.info(this.getClass().getSimpleName() + ": " + getAppConfig());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * The lifecycle overrides are final, so subclasses react through onResumeHook and onPauseHook
     * instead.
     */
    @Override
    public final void onResume() {
        super.onResume();

        onResumeHook();
    }

    @Override
    public final void onPause() {
        super.onPause();

        onPauseHook();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this, binding is null until the next onCreateView. The observers are removed and
        // the cache emptied here.
        binding = null;
        getLifecycle().removeObserver(lifecycleLogger);
        getLifecycle().removeObserver(eventBusLifecycle);
        clearCache();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Every KeyDownEvent reaches onKeyEvent first. It is logged only when logging.Logger.treeCount() is positive.
     */
    @Subscribe
    public final void baseOnKeyDown(KeyDownEvent event) {
        onKeyEvent(event);
        if (logging.Logger.treeCount() > 0) {
            logging.Logger.info(getClass().getSimpleName() + ": " + event);
        }
    }

    /**
     * Called from onDestroyView(). Overrides should keep clearing cache.
     */
    public void clearCache() {
        cache.clear();
    }

    /**
     * Valid only after onCreateView has set appConfig. Before that, f_2.l is called and the method
     * throws.
     */
    public final AppConfig getAppConfig() {
        AppConfig appConfig1 = appConfig;

        if (appConfig1 == null) {
            f_2.l("appConfig");
            throw null;
        }
        return appConfig1;
    }

    /**
     * Throws the same way while profile is unset, including when the stored profile decoded to
     * null.
     */
    public final Profile getProfile() {
        Profile profile1 = profile;

        if (profile1 == null) {
            f_2.l("profile");
            throw null;
        }
        return profile1;
    }
}
