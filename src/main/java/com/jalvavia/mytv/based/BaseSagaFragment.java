/*
 * Base fragment that inflates a data-binding layout, loads the stored app config and profile from
 * shared preferences, registers a back-press callback, logs a screen_view analytics event and
 * attaches two lifecycle observers. Its framework lifecycle methods are final except
 * onDestroyView, and call into subclass hooks: onBindingReady ends onCreateView, onViewReady runs
 * from onViewCreated, onResumeHook and onPauseHook follow the framework calls, and onKeyEvent
 * receives each KeyDownEvent that reaches baseOnKeyDown. onDestroyView drops the binding, removes
 * both observers and clears the cache. appConfig and profile can be read through their getters
 * only after onCreateView has run.
 */
package com.jalvavia.mytv.based;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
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

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import keyevent.KeyDownEvent;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

import timber.log.Timber;

/**
 * T is the generated binding class for layoutId; binding holds it from onCreateView until
 * onDestroyView sets it back to null.
 */
public abstract class BaseSagaFragment<T extends ViewDataBinding> extends Fragment {
    public final int layoutId;
    /**
     * Taken from the fragment's own lifecycle rather than the view lifecycle, so coroutines
     * launched in it survive onDestroyView and are cancelled only when the fragment is destroyed.
     */
    public final LifecycleCoroutineScopeImpl lifecycleScope;
    public final FragmentLifecycleLogger lifecycleLogger;
    public final FragmentEventBusLifecycle eventBusLifecycle;
    public T binding;
    /**
     * appConfig and profile stay null until onCreateView fills them; read them through
     * getAppConfig and getProfile, which throw while they are null.
     */
    public AppConfig appConfig;
    public Profile profile;
    /**
     * Raw map left for subclass use; clearCache empties it on every onDestroyView.
     */
    public LinkedHashMap cache = new LinkedHashMap();

    public BaseSagaFragment(int layoutId) {
        super();
        this.layoutId = layoutId;
        this.lifecycleScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
        this.lifecycleLogger = new FragmentLifecycleLogger();
        // Wraps the process-wide default EventBus instance.
        this.eventBusLifecycle = new FragmentEventBusLifecycle(EventBus.getDefault());
    }

    public void registerBackCallback(androidx.activity.OnBackPressedCallback callback) {
    }

    /**
     * Every concrete subclass must implement this; no method in this class calls it.
     */
    public abstract boolean shouldShowBanner();

    /**
     * Runs as the last step of onCreateView, after appConfig, profile, the back callback and both
     * observers are in place.
     */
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
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, this.layoutId, container, false, null);
        if (binding != null) {
            // Ties binding observers to the view lifecycle, so they stop with the view and not
            // with the fragment.
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
        Context ctx = requireContext();
        AppConfig resolvedConfig;
        try {
            // A missing key yields an empty string, which fails to decode and lands in the catch
            // block below.
            String appConfigJson = SharedPrefExtensionKt.getPreferences(ctx).getString("appConfig", "");
            Json json = SharedPrefExtensionKt.getJson();
            Intrinsics.checkNotNull(appConfigJson);

            AppConfig config = (AppConfig) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(AppConfig.class)), appConfigJson);

            // A decoded config with a null tvConfig is replaced by defaults in memory only; the
            // stored value is left as it was.
            if (config.tvConfig == null) {
                resolvedConfig = new AppConfig(0);
            } else {
                resolvedConfig = config;
            }

        } catch (Exception e) {
            // Any read or decode failure falls back to default settings and writes them back, so
            // the next read decodes without error.
            Timber.e(e);
            resolvedConfig = new AppConfig(0);
            SharedPreferences preferences = SharedPrefExtensionKt.getPreferences(ctx);
            Json json = SharedPrefExtensionKt.getJson();
            preferences.edit().putString("appConfig", json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(AppConfig.class)), resolvedConfig)).apply();
        }

        this.appConfig = resolvedConfig;

        //set profile
        String profileJson = SharedPrefExtensionKt.getPreferences(requireContext()).getString("generalProfile", "");
        Json profileConverter = SharedPrefExtensionKt.getJson();
        Intrinsics.checkNotNull(profileJson);
        // Unlike appConfig there is no fallback here: a missing or undecodable generalProfile
        // makes decodeFromString throw out of onCreateView.
        Profile storedProfile = (Profile) profileConverter.decodeFromString(SerializersKt.serializer(profileConverter.getSerializersModule(), Reflection.typeOf(Profile.class)), profileJson);
        profile = storedProfile;

        //register back callback
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));

        //logs
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(requireContext());
        // screen_name carries the canonical class name, screen_class the Class object itself.
        Bundle screenBundle = BundleKt.bundleOf(new Pair[]{new Pair("screen_name", getClass().getCanonicalName()), new Pair("screen_class", getClass())});
        analytics.logEvent("screen_view", screenBundle);
        // lifecycleLogger and eventBusLifecycle are added here and removed in onDestroyView(). Keep
        // the two calls paired.
        getLifecycle().addObserver(lifecycleLogger);
        getLifecycle().addObserver(eventBusLifecycle);
        onBindingReady();
        T t = binding;

        // Returns null when inflation produced no binding, in which case the fragment has no view.
        if (t != null) {
            return t.getRoot();
        } else return null;
    }

    @Override
    public final void onViewCreated(
            View view, Bundle savedInstanceState) {
        //add fobem theme
        if (Intrinsics.areEqual("formula_plus_tv", "fobem")) {
            Context ctx = requireContext();
            view.setBackground(ContextCompat.getDrawable(ctx, R.drawable.background_fobem));
        }
        // Subclass hook for the created view. The config is logged afterwards, and only when
        // Timber has a tree planted.
        onViewReady();
        if (Timber.treeCount() > 0) {
            Timber.i(this.getClass().getSimpleName() + ": " + getAppConfig());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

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

    /**
     * Not final, unlike the other lifecycle methods; an override must call super or the binding,
     * observers and cache are not released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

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
     * Every KeyDownEvent reaches onKeyEvent first. It is logged only when Timber has a tree planted.
     */
    @Subscribe
    public final void baseOnKeyDown(KeyDownEvent event) {
        // The subclass hook runs before logging, so a hook that throws also skips the log line.
        onKeyEvent(event);
        if (Timber.treeCount() > 0) {
            Timber.i(getClass().getSimpleName() + ": " + event);
        }
    }

    /**
     * Called from onDestroyView(). Overrides should keep clearing cache.
     */
    public void clearCache() {
        cache.clear();
    }

    /**
     * Valid only after onCreateView has set appConfig. Before that, the method throws
     * UninitializedPropertyAccessException.
     */
    public final AppConfig getAppConfig() {
        AppConfig config = appConfig;

        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appConfig");
            throw null;
        }
        return config;
    }

    /**
     * Same contract as getAppConfig, for profile: it throws until onCreateView has decoded the
     * stored profile.
     */
    public final Profile getProfile() {
        Profile current = profile;

        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profile");
            throw null;
        }
        return current;
    }
}
