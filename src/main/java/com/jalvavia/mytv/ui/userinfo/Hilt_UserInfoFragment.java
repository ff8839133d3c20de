/*
 * Base for UserInfoFragment on BaseDialogFragment, fixing the layout to fragment_user_info and
 * joining Hilt injection. The first onAttach builds a context wrapper via ensureContextWrapper,
 * then casts the lazily created component to UserInfoFragmentInjector and injects this instance as
 * a UserInfoFragment. getContext and onGetLayoutInflater hand out wrapped contexts, and ViewModels
 * are built through Hilt's fragment factory.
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

public abstract class Hilt_UserInfoFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created on demand in generatedComponent; volatile so the unlocked check is sound.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Controls whether getContext still returns the wrapper after the base context is gone.
     */
    public boolean disableGetContextFix;

    public boolean injected = false;
    /**
     * Cached wrapper shared by getContext and the onAttach activity check.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public Hilt_UserInfoFragment() {
        // The layout id is fixed here for every subclass.
        super(com.mytv.plustv.R.layout.fragment_user_info);
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops a racing thread from creating a second
        // manager.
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
        // An earlier wrapper must belong to this same activity, or attach fails.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        // The cast to UserInfoFragment requires the runtime instance to be that subclass;
        // injection then fills its fields, such as deviceInfo, before populateViews runs.
        if (!injected) {
            injected = true;
            ((UserInfoFragmentInjector) generatedComponent()).inject((UserInfoFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((UserInfoFragmentInjector) generatedComponent()).inject((UserInfoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps each inflater on demand; this wrapper is not stored.
        ViewComponentManager.FragmentContextWrapper wrapper =
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrapper);
    }

    public final void ensureContextWrapper() {
        // Built once from the base context at that moment, together with disableGetContextFix.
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
        // Once built, the same wrapper instance is returned on every call.
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
