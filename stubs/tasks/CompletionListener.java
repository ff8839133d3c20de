// play-services' OnCompleteListener under the name the loading screen's check implements (v6.c is its
// minified name, whose c(task) hands on to onComplete).
package tasks;

public interface CompletionListener extends v6.c {
    void onComplete(TaskResult result);

    @Override
    default void c(v6.g_2 task) {
        onComplete(task);
    }
}
