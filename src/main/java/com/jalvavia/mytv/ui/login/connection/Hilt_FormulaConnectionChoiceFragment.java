/*
 * Gives BaseChoiceFragment Hilt injection. On attach it wraps the host context, lazily builds the
 * fragment component, and casts it to ChoiceInjector to inject this fragment. getContext hands out
 * the wrapper rather than the raw host context. The inflater and the default ViewModel factory are
 * also routed through Hilt. Unlike the add variant, it takes no layout id and no binding type.
 */
package com.jalvavia.mytv.ui.login.connection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FormulaConnectionChoiceFragment extends BaseChoiceFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the first context. It
     * decides whether getContext may return the wrapper after the host context is gone.
     */
    public boolean contextIsHilt;
    public boolean injected = false;
    public final Object componentLock = new Object();

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Created once. Detaching does not clear it here, so the wrapper from the first attach
            // is reused.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextIsHilt) {
            // With no host context and the flag false, callers get null, just as a plain detached
            // fragment would give.
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The check is repeated inside the lock so two racing callers cannot each build a
        // FragmentComponentManager.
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a Hilt context wrapper around the inflater, which lets them reach
        // this fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads can fire on one attach; the flag ensures
        // injectFormulaConnectionChoiceFragment runs only once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ChoiceInjector choiceInjector = (ChoiceInjector) generatedComponent();
        choiceInjector.injectFormulaConnectionChoiceFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // A second attach to another activity throws through checkState. The first attach passes
        // because no wrapper exists yet.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ChoiceInjector choiceInjector = (ChoiceInjector) generatedComponent();
        choiceInjector.injectFormulaConnectionChoiceFragment();
    }
}
