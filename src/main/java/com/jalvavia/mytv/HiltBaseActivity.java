package com.jalvavia.mytv;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

public abstract class HiltBaseActivity
    extends androidx.appcompat.app.c
    implements kf.b_2, dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Holder of the generated activity component, created lazily
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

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
    public final Object b() {
        // The field is volatile and the second null check runs under the lock, so racing threads
        // create only one holder.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager
                        = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.b();
    }

    /** The holder itself, as Hilt's fragment and view managers ask the activity for it. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        b();
        return componentManager;
    }

    public HiltBaseActivity() {
        // Registered in the constructor, before the activity has a context; the injector itself
        // runs later.
        l(new MainActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory original = super.getDefaultViewModelProviderFactory();
        hf.a_2.c factories
            = ((hf.a_2.a_3) h6.a_2.r(
            hf.a_2.a_3.class,
            this
        )).a();
        if (getIntent() != null) {
            getIntent().getExtras();
        }
        // Wraps the default factory; requireNonNull throws if the superclass returns null instead
        // of a factory.
        return new hf.d_2(
            factories.a,
            Objects.requireNonNull(original),
            factories.b
        );
    }


}
