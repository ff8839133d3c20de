package com.jalvavia.mytv;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseActivity
    extends AppCompatActivity
    implements GeneratedComponentManager<Object>, GeneratedComponentManagerHolder {

    /**
     * Holder of the generated activity component, created lazily
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Lock guarding the lazy creation of the component holder
     */
    public final Object componentLock = new Object();

    /**
     * Whether the activity has already been injected
     */
    public boolean injected = false;

    /**
     * Get the generated component, creating its holder on first use.
     *
     * @return the generated component
     */
    @Override
    public final Object generatedComponent() {
        // The field is volatile and the second null check runs under the lock, so racing threads
        // create only one holder.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager
                        = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** The holder itself, as Hilt's fragment and view managers ask the activity for it. */
    @Override
    public final GeneratedComponentManager<?> componentManager() {
        generatedComponent();
        return componentManager;
    }

    public HiltBaseActivity() {
        // Registered in the constructor, before the activity has a context; the injector itself
        // runs later.
        addOnContextAvailableListener(new MainActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory original = super.getDefaultViewModelProviderFactory();
        if (getIntent() != null) {
            getIntent().getExtras();
        }
        // Wraps the default factory; Hilt throws if the superclass returns null instead of a
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, original);
    }


}
