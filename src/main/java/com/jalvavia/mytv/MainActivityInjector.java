package com.jalvavia.mytv;

/**
 * Injects the activity once its context becomes available.
 */
class MainActivityInjector implements a.b_2 {

    public final HiltBaseActivity activity;

    @Override
    public final void a() {
        // The flag makes repeated callbacks inject only once; it is set before injecting, so a
        // throwing injection is not retried.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityInjectorContract) activity.b())
                .injectMainActivity(((MainActivity) activity));
        }
    }

    public MainActivityInjector(HiltBaseActivity activity) {
        this.activity = activity;
    }
}
