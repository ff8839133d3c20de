package com.jalvavia.extension;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class FragmentExtensionsKt {
    public static void navigate(Fragment fragment, int destinationId, Bundle bundle, int defaultsMask) {
        // Bit 2 of the mask means the bundle argument was left at its default
        if ((defaultsMask & 2) != 0) {
            bundle = null;
        }
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try {
            // Navigation exceptions are logged and not rethrown.
            NavHostFragment.findNavController(fragment).navigate(destinationId, bundle, null, null);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
