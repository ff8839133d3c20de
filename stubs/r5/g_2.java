package r5;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/** Minified name of {@link DefaultTrackSelector}. */
public class g_2 extends DefaultTrackSelector {
    public g_2(Context context) {
        super(context);
    }
}
