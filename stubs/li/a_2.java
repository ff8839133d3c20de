package li;

/** Minified name of EventBus's SimpleSubscriberInfo: a subscriber class and its method infos. */
public final class a_2 {

    public final Class<?> subscriberClass;
    public final c[] methodInfos;

    public a_2(Class<?> subscriberClass, c[] methodInfos) {
        this.subscriberClass = subscriberClass;
        this.methodInfos = methodInfos;
    }
}
