/*
 * Base for a data-binding fragment that takes part in Hilt injection and hands out its context
 * through a Hilt fragment context wrapper. On the first attach, through either onAttach overload,
 * ensureContextWrapper builds the wrapper and the lazily created component, cast to
 * EpgFragmentInjector, runs its no-argument inject. getContext returns the cached wrapper, and
 * onGetLayoutInflater wraps each inflater, so views and lookups reach the fragment's component.
 * ViewModel creation goes through Hilt's fragment factory. componentManager is created once, under
 * double-checked locking on componentLock.
 */
package com.jalvavia.mytv.ui.tv.epg;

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

public abstract class Hilt_EpgFragment<T extends ViewDataBinding> extends BaseFragment<T>
    implements GeneratedComponentManager<Object> {
  /**
   * Created lazily in generatedComponent; volatile so a thread that sees it non-null also sees a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set only in ensureContextWrapper, from the base context at that moment; getContext reads it
   * once there is no base context.
   */
  public boolean disableGetContextFix;

  /**
   * Makes inject run once per instance even when both onAttach overloads run.
   */
  public boolean injected = false;

    /**
     * Null until the first ensureContextWrapper call; nothing in this class resets it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * The layout id goes straight to BaseFragment, so each subclass chooses its own layout.
     */
    public Hilt_EpgFragment(int contentLayoutId) {
        super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // The outer check skips the lock once the manager exists; the inner check stops two racing
    // threads from each building one.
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
    // Passes on the first attach (no wrapper yet) or when the wrapper's activity is this same
    // activity; reattaching the instance to another activity throws here.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((EpgFragmentInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((EpgFragmentInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is made on every call and is not cached, unlike the one getContext returns.
    ViewComponentManager.FragmentContextWrapper wrapper =
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
    return inflater.cloneInContext(wrapper);
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
        Context context = super.getContext();
        contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        // Both reads of super.getContext happen in one step, so the flag matches the context the
        // wrapper was built on.
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null is returned only when there is no base context and disableGetContextFix is false.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is layered over the superclass default, so ViewModels requested
    // without an explicit factory go through it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
