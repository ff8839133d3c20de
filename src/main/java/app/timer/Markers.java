/*
 * Declares no methods; its only member is an empty nested Marker class.
 */
package app.timer;

public interface Markers {

    final class Marker {
    }
}
