/*
 * Joins Markers and three other interfaces into one type; the nested Placeholder class is empty.
 */
package app.timer;

public interface Composite extends Markers, Component, Capability, Behavior {

    public static final class Placeholder {
    }
}
