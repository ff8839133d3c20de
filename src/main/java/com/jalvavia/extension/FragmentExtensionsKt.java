package com.jalvavia.extension;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

public final class FragmentExtensionsKt {
    public static void navigate(Fragment fragment, int destinationId, Bundle bundle, int defaultsMask) {
        // Bit 2 of the mask means the bundle argument was left at its default
        if ((defaultsMask & 2) != 0) {
            bundle = null;
        }
        pg.f_2.f("<this>", fragment);
        try {
            // Navigation exceptions go to Logger.error and are not rethrown.
            NavHostFragment.findNavController(fragment).navigate(destinationId, bundle, null, null);
        } catch (Exception e) {
            logging.Logger.error(e);
        }
    }
}
