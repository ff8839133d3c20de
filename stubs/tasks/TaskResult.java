// play-services' Task under the name the loading screen's check reads it by (v6.g_2 is its minified name).
package tasks;

public interface TaskResult {
    boolean isSuccessful();
}
