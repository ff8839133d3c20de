/*
 * Base for the TV settings fragment: it fixes the layout to fragment_tv_settings, joins Hilt
 * injection and routes its context through a Hilt wrapper. The first onAttach builds the wrapper
 * via ensureContextWrapper and has the lazily made component, cast to TvSettingsFragmentInjector,
 * run a no-argument inject. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * ViewModel creation goes through Hilt's fragment factory. The component manager is created once,
 * with double-checked locking on componentLock.
 */
package com.jalvavia.mytv.ui.tv.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalvavia.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TvSettingsFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Decides whether getContext falls back to the wrapper once the base context is gone.
     */
    public boolean disableGetContextFix;

    public boolean injected = false;
    /**
     * Cached after the first ensureContextWrapper and reused on every later getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public Hilt_TvSettingsFragment() {
        // The layout is fixed here, so subclasses pass no layout id.
        super(com.mytv.plustv.R.layout.fragment_tv_settings);
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null; the second null check inside
        // decides which thread creates it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Only the Activity overload checks the activity: a wrapper from an earlier attach must
        // point at this same activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        // Both onAttach overloads reach here; the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((TvSettingsFragmentInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path checks no activity; it builds the wrapper and
        // runs the single injection.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((TvSettingsFragmentInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per inflater; it is not the cached contextWrapper.
        ViewComponentManager.FragmentContextWrapper wrapper =
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrapper);
    }

    public final void ensureContextWrapper() {
        // Both the wrapper and disableGetContextFix are set once, from the base context at that moment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and disableGetContextFix is false.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        // Returns the same cached wrapper on every call once it exists.
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default so injected ViewModels can be
        // built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
