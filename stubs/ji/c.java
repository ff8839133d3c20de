package ji;

import org.greenrobot.eventbus.EventBus;

/** Minified name of EventBus; {@code b} is getDefault. */
public final class c {

    private c() {
    }

    public static EventBus b() {
        return EventBus.getDefault();
    }
}
