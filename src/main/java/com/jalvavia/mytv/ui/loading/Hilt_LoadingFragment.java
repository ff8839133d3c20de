/*
 * Hilt plumbing for LoadingFragment, built the same way as its loading siblings. A lazily created
 * FragmentComponentManager backs the wrapped context, the cloned layout inflater and the default
 * ViewModel factory. Each onAttach overload first ensures the wrapper exists, then performs
 * injection if it has not happened yet. The inject call casts this to LoadingFragment, so only
 * that subclass attaches without a ClassCastException.
 */
package com.jalvavia.mytv.ui.loading;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalvavia.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Takes its layout id from the subclass. Injection goes through LoadingFragmentInjector, at most
 * once per instance.
 */
public abstract class Hilt_LoadingFragment<T extends ViewDataBinding> extends BaseFragment<T>
        implements GeneratedComponentManager<Object> {
    public Hilt_LoadingFragment(int i) {
        super(i);
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean baseContextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // The IllegalStateException here signals reattachment to a different activity while a
        // wrapper from the earlier one is still held.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            // The flag is flipped before inject and stays true for the life of the instance, so a
            // later attach skips injection.
            this.injected = true;
            ((LoadingFragmentInjector) generatedComponent()).inject((LoadingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The wrapper made here is new for each call and is not stored in contextWrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Only one manager is ever stored: the null check is repeated inside the lock so a second
        // racing caller sees the first one's instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when super.getContext() is null and baseContextAvailable is false.
        if (super.getContext() == null && !this.baseContextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once. Later calls keep this first wrapper, even if super.getContext() changes.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stored with the first wrapper. getContext consults it when super.getContext() is
            // null before deciding whether to return null.
            this.baseContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does not compare activities before building the
        // wrapper and injecting.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LoadingFragmentInjector) generatedComponent()).inject((LoadingFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one from the superclass, which it receives as its
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
