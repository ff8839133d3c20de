package n6;

import android.os.Bundle;

/** Stand-in for the minified measurement log-event task: origin, event name and parameters. */
public final class l1_2 {

    public final s1_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromApp;

    public l1_2(s1_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }
}
