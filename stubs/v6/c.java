// Minified name of play-services' OnCompleteListener (tasks.CompletionListener is its other name): c(task) =
// onComplete.
package v6;

public interface c {
    void c(g_2 task);
}
