package li;

/**
 * Minified name of EventBus's SubscriberMethodInfo as the app's subscriber index builds it: only
 * the event type is given. EventBus itself finds the subscriber methods by their @Subscribe.
 */
public final class c {

    public final Class<?> eventType;

    public c(Class<?> eventType) {
        this.eventType = eventType;
    }
}
