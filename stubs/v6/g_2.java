// Minified name of play-services' Task (tasks.TaskResult is its other name): l() = isSuccessful,
// b(activity, listener) = addOnCompleteListener, handed on to the served Task.
package v6;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public final class g_2 implements tasks.TaskResult {
    public final Task<?> task;

    public g_2(Task<?> task) {
        this.task = task;
    }

    public boolean l() {
        return task.isSuccessful();
    }

    @Override
    public boolean isSuccessful() {
        return l();
    }

    public g_2 b(Activity activity, c listener) {
        task.addOnCompleteListener(activity, done -> listener.c(this));
        return this;
    }
}
