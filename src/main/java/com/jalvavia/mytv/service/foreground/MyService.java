/*
 * Service that, once injected, reads the repository's formula type and either posts a HandlerTask
 * to its handler or stops itself. It cannot be bound because onBind returns null, and it is not
 * restarted after being killed because onStartCommand returns START_NOT_STICKY. On destroy it
 * removes every pending callback and message from the handler.
 */
package com.jalvavia.mytv.service.foreground;

import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.jalvavia.extension.FTypes;
import com.jalvavia.formula.repository.FormulaRepository;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;
import tasks.HandlerTask;

public final class MyService extends InjectableService {

    public final Handler handler = new Handler();
    private static final int INITIAL_STATE = 0;

    @Inject
    public FormulaRepository formulaRepository;

    public final AtomicInteger startCounter = new AtomicInteger(INITIAL_STATE);
    public HandlerTask scheduledTask;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        // super.onCreate performs the injection, so formulaRepository can only be read after this
        // call. If it is still null, the Kotlin intrinsic throws
        // UninitializedPropertyAccessException.
        super.onCreate();
        if (formulaRepository==null){
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-50106003700742L));
            throw null;
        }
        FTypes formulaType = formulaRepository.formulaType;
        // Only the first formula type runs the background task; any other stops the service.
        switch (formulaType.ordinal()) {
            case 0:
                scheduledTask = new HandlerTask(8, this);
                handler.post(scheduledTask);
                break;
            default:
                stopSelf();
                break;
        }
    }

    public MyService() {
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passing null removes all callbacks and messages, so a posted scheduledTask cannot run
        // after the service is gone.
        handler.removeCallbacksAndMessages(null);
        System.out.println(StringDecoder.decode(-50136068471814L));
    }

}
