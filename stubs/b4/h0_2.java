package b4;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;

/** Minified name of {@link DefaultRenderersFactory}. */
public class h0_2 extends DefaultRenderersFactory {
    public h0_2(Context context) {
        super(context);
    }
}
