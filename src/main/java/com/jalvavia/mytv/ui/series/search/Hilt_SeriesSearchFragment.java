/*
 * Sets up injection for the series search dialog. onAttach wraps the context and, once per
 * instance, casts the lazily built component to SeriesSearchInjector and calls inject. getContext
 * and onGetLayoutInflater hand out the wrapped context, so views the fragment inflates see its
 * component. The injected flag and the double-checked componentManager ensure repeated attaches
 * and concurrent calls build a single component.
 */
package com.jalvavia.mytv.ui.series.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalvavia.base.BaseDialogFragment;
import com.jalvavia.mytv.databinding.FragmentSeriesSearchBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt base of {@link SeriesSearchFragment}, in the shape of the other screens' Hilt bases: it
 * wraps the fragment's context and injects the screen once, through {@link SeriesSearchInjector}.
 */
public abstract class Hilt_SeriesSearchFragment extends BaseDialogFragment<FragmentSeriesSearchBinding> implements
    GeneratedComponentManager<Object> {

  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  public boolean disableGetContextFix;

  /**
   * Declared volatile so that the null check outside the lock in generatedComponent sees a fully
   * built manager set by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SeriesSearchFragment(int layout) {
    super(layout);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag limits inject to the first attach; a fragment attached again after a detach is not
    // injected twice.
    if (!injected) {
      injected = true;
      ((SeriesSearchInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated from it get the component's
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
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
      // Built once from super.getContext(), so it must run after super.onAttach has set the host
      // context.
      componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // With no host context this returns null, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }
}
