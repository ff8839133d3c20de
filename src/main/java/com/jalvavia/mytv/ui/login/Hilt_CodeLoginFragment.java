/*
 * Abstract base for CodeLoginFragment that ties the fragment into Hilt. On attach it wraps the
 * host context, builds the fragment's component and injects the subclass through
 * CodeLoginFragmentInjector. Both onAttach overloads run the same steps, and the injected flag
 * makes injection happen once per instance even when both are called. The wrapper in
 * componentContext is created lazily by injectIfNeeded. getContext returns that wrapper, and the
 * Activity overload uses it to reject an attach to a different activity. Layout inflation and the
 * default ViewModel factory are also routed through Hilt's fragment helpers.
 */
package com.jalvavia.mytv.ui.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalvavia.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CodeLoginFragment<T extends ViewDataBinding>
        extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Wrapper tied to this fragment. It is null until injectIfNeeded first runs, and nothing in
     * this class clears it afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Read once from the base context when the wrapper is made. When it is true, getContext hands
     * back the wrapper even after the base context is gone.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile, so a manager written inside the lock is visible to threads that read it on the
     * unlocked path in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before inject runs, so whichever onAttach overload comes first injects and the other one
     * skips.
     */
    public boolean injected = false;

    /**
     * The int goes straight to BaseDialogFragment.
     */
    public Hilt_CodeLoginFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A retained fragment must not be re-attached to a different activity.
        boolean attachedToSameActivity = false;
        // A null wrapper means this is the first attach, so there is no earlier activity to
        // compare against.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            attachedToSameActivity = true;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper has to exist before generatedComponent() builds the component, so it is created first.
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((CodeLoginFragmentInjector) generatedComponent()).inject((CodeLoginFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the framework inflater into a fragment context wrapper, so views inflated from it
        // get a context bound to this fragment instead of the bare host.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }



    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips locking once a manager exists. The inner test stops
        // a thread that waited on the lock from replacing a manager that another thread just
        // created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Only creates the wrapper, and only on the first call. It never injects; the onAttach
     * overloads do that. The fix flag is read from the same base context at that moment.
     */
    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path does not compare against an earlier activity.
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((CodeLoginFragmentInjector) generatedComponent()).inject((CodeLoginFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a fragment without a base context reports null like a plain
        // Fragment. With the fix disabled, execution falls through and the stored wrapper is
        // returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Builds the wrapper here if neither onAttach overload has built it yet.
        injectIfNeeded();
        return this.componentContext;
    }
}
