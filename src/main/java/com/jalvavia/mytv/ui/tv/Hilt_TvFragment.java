/*
 * Gives the live TV screen its Hilt wiring on top of BaseSagaTvFragment. The component manager is
 * built lazily and shared by every caller. The fragment context wrapper is built on the first
 * attach, and getContext and the layout inflater both hand out that wrapper, so views and lookups
 * resolve through the fragment component. Injection happens once, on whichever onAttach overload
 * runs first, by casting the component to TvFragmentInjector.
 */
package com.jalvavia.mytv.ui.tv;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalvavia.mytv.ui.tv.base.BaseSagaTvFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The live TV screen's injection base, in the pattern of the other Hilt_ bases (what Hilt generates
 * for an @AndroidEntryPoint fragment).
 */
public abstract class Hilt_TvFragment extends BaseSagaTvFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked first check in generatedComponent never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean disableGetContextFix;

  /**
   * Guards injection: both onAttach overloads can run for one attach, and the flag keeps
   * injectTvFragment to a single call per instance.
   */
  public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: once the manager exists, the unlocked read skips the lock.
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
    // Throws when an instance that is kept is attached again to a different activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    // The subclass must be a TvFragment, or the cast throws on the first attach.
    if (!injected) {
      injected = true;
      ((TvFragmentInjector) generatedComponent()).injectTvFragment((TvFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // This overload makes no activity check; a reattach with a different context keeps the first
    // wrapper.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TvFragmentInjector) generatedComponent()).injectTvFragment((TvFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the inflater is made on every call, unlike the context wrapper kept
    // in contextWrapper.
    ViewComponentManager.FragmentContextWrapper wrapper =
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
    return inflater.cloneInContext(wrapper);
  }

  public final void ensureContextWrapper() {
    // Built once; later base context changes never replace the wrapper or recompute
    // disableGetContextFix.
    if (contextWrapper == null) {
        Context context = super.getContext();
        contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context and the flag false, callers get null instead of a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves Hilt view models and falls back to the default factory passed in for
    // the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
