/*
 * Base for the Stalker user-info fragment on BaseDialogFragment: it fixes the layout to
 * fragment_user_info, joins Hilt injection and gives out a wrapped context. The first onAttach
 * builds the wrapper through ensureContextWrapper and casts the lazily made component to
 * StalkerUserInfoFragmentInjector for a no-argument inject. getContext and onGetLayoutInflater
 * return contexts tied to the fragment component, and ViewModels come through Hilt's fragment
 * factory.
 */
package com.jalvavia.mytv.ui.userinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalvavia.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StalkerUserInfoFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Made once in generatedComponent; volatile for the unlocked first null check.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set together with contextWrapper; getContext uses it once the base context is null.
     */
    public boolean disableGetContextFix;

    public boolean injected = false;
    /**
     * Null before the first attach; afterwards reused for getContext and for the activity check on
     * a repeated attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public Hilt_StalkerUserInfoFragment() {
        // Shares the fragment_user_info layout id; subclasses pass none.
        super(com.mytv.plustv.R.layout.fragment_user_info);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the thread that finds the manager null inside the lock
        // creates it.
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
        // Rejects a reattach to a different activity while an earlier wrapper still exists.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        // Reached from both onAttach overloads; the flag keeps injection to one run.
        if (!injected) {
            injected = true;
            ((StalkerUserInfoFragmentInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload checks no activity; it builds the wrapper if needed, then injects once.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((StalkerUserInfoFragmentInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's wrapper is made per call and is separate from the cached contextWrapper.
        ViewComponentManager.FragmentContextWrapper wrapper =
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrapper);
    }

    public final void ensureContextWrapper() {
        // Runs its body only the first time; later calls keep the first wrapper and flag even if
        // the base context has changed.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when there is no base context and disableGetContextFix is false.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's fragment factory over the superclass default for injected ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
