/*
 * Connects a data-binding dialog fragment to Hilt dependency injection. Each onAttach overload
 * builds the wrapped context through initContextWrapper() and then injects once, using the
 * injected flag. The injector is the component from generatedComponent(), which creates its
 * FragmentComponentManager on first use under componentLock. getContext() and
 * onGetLayoutInflater() hand out contexts wrapped for this fragment, and
 * getDefaultViewModelProviderFactory() layers Hilt's fragment factory over the base one.
 */
package com.jalvavia.mytv.ui.movie.search;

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

/**
 * A fragment that inherits from {@link BaseDialogFragment}.
 */
public abstract class Hilt_MovieSearchFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements
    GeneratedComponentManager<Object> {

  /**
   * Null until initContextWrapper() first runs; after that, getContext() returns this wrapper
   * instead of the base context.
   */
  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  /**
   * Set in the same call that builds the wrapper; when true, getContext() stops returning null
   * once the base context is gone.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that a thread skipping the lock in generatedComponent() still sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Used only by generatedComponent(), so that two threads racing on a null manager create just
   * one.
   */
  public final Object componentLock = new Object();

  /**
   * Set before injecting, so inject runs once even if both onAttach overloads are called.
   */
  public boolean injected = false;

  public Hilt_MovieSearchFragment(int layout) {
    super(layout);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
    // Passes when no wrapper exists yet or when the wrapper belongs to the activity now attaching;
    // attaching to a second activity throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The component from generatedComponent() must implement MovieSearchInjector, or this cast throws.
      MovieSearchInjector injector = (MovieSearchInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped for this fragment rather than the plain inflater
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager under the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both fields are written together from the same base context, and the null check makes
      // later calls no-ops.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      MovieSearchInjector injector = (MovieSearchInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // With the fix enabled, a detached fragment reports null instead of a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

}
