package ff;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Minified name of Hilt's {@code FragmentGetContextFix}; {@code a} is isFragmentGetContextFixDisabled. */
public final class a_2 {

    private a_2() {
    }

    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** The entry point that the real check looks up on the application component. */
    public interface a_3 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    }
}
