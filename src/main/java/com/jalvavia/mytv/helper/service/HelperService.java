/*
 * Background service that, on creation, posts a g_2 runnable to a Handler and keeps it in
 * pendingRunnable; onDestroy then drops every pending post on that Handler and prints a decoded
 * message. verifyDeviceKey reads two string preferences. Unless the first one matches a decoded
 * value, it turns keyHex into bytes, hashes them with FormulaRepository.salt and compares the
 * result with the second preference. It stops the service on a match and throws on a mismatch.
 * onBind returns null so clients cannot bind, and START_NOT_STICKY keeps the system from
 * recreating the service after killing it.
 */
package com.jalvavia.mytv.helper.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.activity.g_2;

import chars.CharChecks;

import collections.CollectionConversions;
import collections.CollectionSizes;

import com.jalvavia.extension.SharedPrefExtensionKt;
import com.jalvavia.formula.repository.FormulaRepository;
import com.jalvavia.utils.device.DeviceHashUtils;

import intrinsics.Checks;

import java.util.ArrayList;

import strings.StringDecoder;

import text.StringUtils;

public final class HelperService extends HiltServiceBase {
    public static final int DEFAULT_FLAG = 0;
    public final String keyHex = StringDecoder.decode(-48890527955974L);
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the service, so
     * every post and removal acts on that thread's queue.
     */
    public final Handler handler = new Handler();
    public g_2 pendingRunnable;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        g_2 runnable = new g_2(10, this);
        this.pendingRunnable = runnable;
        handler.post(runnable);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing with a null token removes every post, so the runnable queued in onCreate cannot
        // run after destruction if it has not run yet.
        handler.removeCallbacksAndMessages(null);
        final String message = StringDecoder.decode(-51802515782662L);
        System.out.println(message);
    }

    public final void verifyDeviceKey() {
        try {
            // When StringUtils.containsValue returns true, the whole key check is skipped and the
            // service keeps running.
            final boolean matches = StringUtils.containsValue(SharedPrefExtensionKt.getStringPref(getApplicationContext(), StringDecoder.decode(-51733796305926L)), StringDecoder.decode(-51948544670726L), false);
            if (!matches) {
                final String stored = SharedPrefExtensionKt.getStringPref(getApplicationContext(), StringDecoder.decode(-51819695651846L));

                DeviceHashUtils dvc = DeviceHashUtils.INSTANCE;

                // Turn the hex string into bytes, two characters per byte
                ArrayList<String> hexPairs = kotlin.text.c.y0(keyHex);
                ArrayList<Byte> keyBytes = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(hexPairs, 10));
                for (String hexPair : hexPairs) {
                    CharChecks.checkRadix(16);
                    // Each pair parses in base 16 and the cast keeps the low 8 bits: "7f" gives
                    // 127 and "ff" gives 255, stored as -1. A non-hex pair throws
                    // NumberFormatException, which leaves through sneakyThrow.
                    keyBytes.add(Byte.valueOf((byte) Integer.parseInt(hexPair, 16)));
                }
                byte[] byteKey = CollectionConversions.toByteArray(keyBytes);

                final String hashed = DeviceHashUtils.hash(dvc, byteKey, FormulaRepository.salt);
                // A mismatch throws a bare checked Exception; sneakyThrow lets it escape although
                // the method declares none.
                if (!Checks.areEqual(stored, hashed)) {
                    throw new Exception();
                }

                final String ok = StringDecoder.decode(-52034444016646L);
                System.out.println(ok);
                // The service stops itself only after a successful match.
                this.stopSelf();
            }
        } catch (Throwable error) {
            // sneakyThrow never returns; the throw around its call tells the compiler this path
            // ends.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
