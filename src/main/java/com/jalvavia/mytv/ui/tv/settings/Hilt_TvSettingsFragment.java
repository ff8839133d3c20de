package com.jalvavia.mytv.ui.tv.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.n0_2;

import com.jalvavia.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import contexts.ContextChecks;
import factories.ViewModelFactoryProvider;
import components.ComponentProvider;
import serializers.BuiltinSerializers;

/**
 * Injection base for the TV settings fragment, with a fixed layout.
 */
public abstract class Hilt_TvSettingsFragment<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentProvider {
    /**
     * Volatile so threads racing through generatedComponent never see a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean hasHiltContext;

    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public Hilt_TvSettingsFragment() {
        // The layout is fixed here; subclasses cannot choose another.
        super(com.mytv.plustv.R.layout.fragment_tv_settings);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two racing callers create only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void B(Activity activity) {
        V = true;
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A null wrapper means this is the first call; otherwise the activity must match or the
        // check throws.
        BuiltinSerializers.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        // B and C both reach here; the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((TvSettingsFragmentInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((TvSettingsFragmentInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater J(Bundle savedInstanceState) {
        LayoutInflater inflater = super.J(savedInstanceState);
        ViewComponentManager.FragmentContextWrapper wrapper =
                new ViewComponentManager.FragmentContextWrapper(inflater, this);
        // The clone carries the fragment wrapper, so inflated views resolve through it.
        return inflater.cloneInContext(wrapper);
    }

    public final void ensureContextWrapper() {
        // Both the wrapper and hasHiltContext are set once, from the base context at that moment.
        if (contextWrapper == null) {
            Context context = super.m();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            hasHiltContext = ContextChecks.isGetContextFixDisabled(super.m());
        }
    }

    @Override
    public final Context m() {
        // Returns null only when there is no base context and the ContextChecks flag is false.
        if (super.m() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final n0_2.b_2 c() {
        return ViewModelFactoryProvider.fragmentFactory(this, super.c());
    }
}
