/*
 * Supplies the Hilt plumbing that every hide-categories list shares, so the concrete lists only
 * name a binding and a layout. The component manager is made lazily under componentLock. The
 * context wrapper is made once, from the first base context seen, and both getContext and the
 * layout inflater hand out that wrapper. On the first attach the component is cast to
 * HideCategoryListInjector and asked to inject this fragment.
 */
package com.jalvavia.mytv.ui.settings.hidecategory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalvavia.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of the hide-categories lists (TV, movies, series): a component built on first use, a
 * wrapped context, the Hilt view-model factory, and injection once on attach.
 */
public abstract class BaseCategoryHideListFragment<T extends ViewDataBinding>
    extends BaseFragment<T> implements GeneratedComponentManager<Object> {

  /**
   * Volatile so the unlocked read in generatedComponent sees a fully built manager, which is
   * created at most once.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  /**
   * Set before injecting, so later attaches of the same instance never inject again.
   */
  public boolean injected = false;

  public BaseCategoryHideListFragment(int contentLayoutId) {
    super(contentLayoutId);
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

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Runs only while contextWrapper is null, so the flag is read from the same base context the
      // wrapper wraps.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without a base context, as before attach or after detach, null is returned unless the flag
    // read earlier is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((HideCategoryListInjector) generatedComponent()).inject(this);
    }
  }
}
