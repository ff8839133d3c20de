package x0;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

/**
 * Stand-in for androidx.hilt.work's HiltWorkerFactory (minified name; the artifact is not
 * served). The app has no Hilt worker, so it creates none and WorkManager falls back to its
 * default reflective creation.
 */
public final class a_2 extends WorkerFactory {

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName,
            WorkerParameters workerParameters) {
        return null;
    }
}
