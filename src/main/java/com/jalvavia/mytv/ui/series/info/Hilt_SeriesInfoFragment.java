/*
 * Hooks BaseSeriesInfoFragment into Hilt injection. Either onAttach overload creates the wrapped
 * fragment context once, then injects once via the component that generatedComponent() builds on
 * first use. getContext() and onGetLayoutInflater() share that wrapped context, and the view model
 * factory wraps the base factory with Hilt's fragment factory.
 */
package com.jalvavia.mytv.ui.series.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A fragment that inherits from {@link BaseSeriesInfoFragment}.
 */
public abstract class Hilt_SeriesInfoFragment extends BaseSeriesInfoFragment implements
    GeneratedComponentManager<Object> {

  /**
   * Created once by initContextWrapper(); getContext() hands it out in place of the base context.
   */
  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  /**
   * When true, getContext() returns the wrapper even after the base context has become null.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that a reader skipping the lock in generatedComponent() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Second check inside this lock stops two threads from each building a manager.
   */
  public final Object componentLock = new Object();

  /**
   * Flipped before the injector runs, so the second onAttach overload skips injection.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
    // A retained fragment re-attached to a different activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The component from generatedComponent() must implement SeriesInfoInjector, or this cast throws.
      SeriesInfoInjector injector = (SeriesInfoInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the fragment-scoped wrapper as their context.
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
      // Paired with the wrapper: both come from one base context in one call.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      SeriesInfoInjector injector = (SeriesInfoInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Detached and fix enabled means null is returned rather than the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

}
