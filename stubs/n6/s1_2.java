package n6;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the minified Play-services measurement client behind FirebaseAnalytics (not
 * served): {@code b} takes a log-event task and keeps it in {@code events}.
 */
public final class s1_2 {

    public final List<l1_2> events = new ArrayList<>();

    public synchronized void b(l1_2 task) {
        events.add(task);
    }
}
